/*
 * Carries login input for both password and third-party sign-in: phone, password, an int code, a
 * push registration id, a login type string and the identity fields that go with it.
 */
package com.galbedex.common.net.model.request;

public class RequestLoginInfo {
    public String phoneNumber;// 手机号
    public String password;// 密码
    public int verifyCode;
    public String registerId;
    public String type; //账号登录方式 APPLE,QQ,WX,ACCOUNT
    public String openId;
    public String fullName; //全名-姓名
    public String authorizationCode; //验证token
    public String identityToken; //身份id
}
