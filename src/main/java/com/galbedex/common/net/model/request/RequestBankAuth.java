/*
 * Carries bank-card details for verification: card number, reserved phone and verification code,
 * bank and branch names, card photo URL, and an int shop id. It is Serializable so it can be
 * passed whole.
 */
package com.galbedex.common.net.model.request;

import java.io.Serializable;

public class RequestBankAuth implements Serializable {

    /**
     * 银行卡号
     */
    public String bankCardNumber;
    /**
     * 手机号码
     */
    public String phoneNumber;
    /**
     *银行名字
     */
    public String bankName;
    /**
     * 验证码
     */
    public String verifyCode;

    /**
     * 银行分行
     */
    public String bankBranch;

    /**
     * 银行卡照片
     */
    public String bankCardUrl;

    /**
     * 商店id
     */
    public int id;

}
