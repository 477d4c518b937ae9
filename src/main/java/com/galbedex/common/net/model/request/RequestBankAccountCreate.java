/*
 * Carries the bank name, card number and phone number for adding a bank account.
 */
package com.galbedex.common.net.model.request;

public class RequestBankAccountCreate {
    public String bankName;
    public String bankCardNumber; // 银行卡
    public String phoneNumber; // 手机号
}
