/*
 * Bank account certification: card number, branch, card image URL, bank name, phone and an int id.
 */
package com.galbedex.common.net.model.response;

public class ResponseBankAuth {

    public String bankCardNumber;
    public String bankBranch;
    public String bankCardUrl;
    public String bankName;
    public String phoneNumber;
    public int id;
}
