/*
 * Carries a withdrawal amount with the available balance, the verifying phone and code, a card
 * number and a shop id.
 */
package com.galbedex.common.net.model.request;

public class RequestCashOut {

    public double amount;
    public double nowAmount;//当前可提现金额
    public String phoneNumber;//提现时需要验证码的手机号
    public String verificationCode;//提现验证码
    public String cardNO;
    public String shopId;

}
