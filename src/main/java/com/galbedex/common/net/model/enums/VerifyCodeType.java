/*
 * Names the purposes a verification code can be requested for, such as registering, logging in,
 * changing a phone number, binding a card or withdrawing cash, and gives each a text tag.
 */
package com.galbedex.common.net.model.enums;

public enum VerifyCodeType {
    REGISTER, LOGIN, FORGET_PASSWORD,
    CHANGE_PHONE_NUMBER_OLD, CHANGE_PHONE_NUMBER_NEW,APPLICATION_MERCHANT,//申请成为商家
    DONATE_BONUS, WITHDRAW_CASH,BIND_BANK_CARD;

    /**
     * Returns the constant's exact name, e.g. CHANGE_PHONE_NUMBER_OLD gives
     * "CHANGE_PHONE_NUMBER_OLD". All nine constants have cases, so the default throws only for a
     * constant added without one.
     */
    public String getType() {
        switch (this) {
            case REGISTER:
                return "REGISTER";
            case LOGIN:
                return "LOGIN";
            case FORGET_PASSWORD:
                return "FORGET_PASSWORD";
            case CHANGE_PHONE_NUMBER_OLD:
                return "CHANGE_PHONE_NUMBER_OLD";
            case CHANGE_PHONE_NUMBER_NEW:
                return "CHANGE_PHONE_NUMBER_NEW";
            case APPLICATION_MERCHANT:
                return "APPLICATION_MERCHANT";
            case DONATE_BONUS:
                return "DONATE_BONUS";
            case WITHDRAW_CASH:
                return "WITHDRAW_CASH";
            case BIND_BANK_CARD:
                return "BIND_BANK_CARD";
            default:
                throw new IllegalStateException("Invalid gravity constant");
        }
    }

}
