/*
 * Carries sign-up input: phone, code and password, plus optional invite, tenant and promotion
 * codes and the push id.
 */
package com.galbedex.common.net.model.request;

public class RequestRegister {

    public String phoneNumber;
    public String verifyCode;
    public String password;
    public String inviteCode;
    public String registerId;//推送消息ID给后台用
    public String tenantCode;//商户code
    public String extensionCode;//推广二维码

}
