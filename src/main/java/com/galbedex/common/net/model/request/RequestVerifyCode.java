/*
 * Asks for a verification code to be sent to a phone, for the purpose given as a text type.
 */
package com.galbedex.common.net.model.request;

public class RequestVerifyCode {
    public String phoneNumber;
    public String type;//验证码类型
}
