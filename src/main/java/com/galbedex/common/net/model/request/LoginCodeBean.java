/*
 * Pairs a phone number with a code, as two public string fields.
 */
package com.galbedex.common.net.model.request;

public class LoginCodeBean {
    public String code;
    public String phone;

}
