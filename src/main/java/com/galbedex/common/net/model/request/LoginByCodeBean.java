/*
 * Carries a phone number and the verification code sent to it, for logging in.
 */
package com.galbedex.common.net.model.request;

public class LoginByCodeBean {

    public String verifyCode; //验证码
    public String phoneNumber; //手机号码
}
