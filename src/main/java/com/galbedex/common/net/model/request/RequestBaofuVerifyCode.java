/*
 * Carries the bank-reserved phone, card number and next-page URL for requesting a payment-channel
 * verification code.
 */
package com.galbedex.common.net.model.request;

public class RequestBaofuVerifyCode {
    public String bankMobile; //银行预留手机号
    public String cardNo; //银行卡号
    public String pageUrl; //下一页跳转链接
}
