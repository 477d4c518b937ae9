/*
 * Request number, verification code and URL of a card binding, all text.
 */
package com.galbedex.common.net.model.response;

/**
 * 绑卡基本信息
 */

public class BindBankInfo {
    public String requestNo;
    public String verifyCode;
    public String url;
}
