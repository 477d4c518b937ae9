/*
 * Bank name, card number and phone number, all as text.
 */
package com.galbedex.common.net.model.response;

public class ResponseBankInfo {

    public String bankName;
    public String bankCardNumber;
    public String phoneNumber;
}
