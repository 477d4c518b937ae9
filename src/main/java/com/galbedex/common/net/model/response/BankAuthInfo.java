/*
 * Serializable bank card binding details: card number, bank name and icon, plus agreement number,
 * bank number, card type and a phone number, all as text.
 */
package com.galbedex.common.net.model.response;

import java.io.Serializable;

public class BankAuthInfo implements Serializable {

    /**
     * 银行账户
     */
    public String bankCardNumber;
    /**
     * 银行名称
     */
    public String bankName;
    /**
     * 银行图标
     */
    public String bankIcon;

    public String agreementNo;

    public String bankNo;

    public String cardType;

    public String phoneNumber;
}
