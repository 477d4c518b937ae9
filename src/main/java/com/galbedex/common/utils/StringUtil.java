package com.galbedex.common.utils;

/**
 * Text helpers.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * A bank card number with only its last four digits shown, e.g. "6222021234567890" gives
     * "**** **** **** 7890"; null gives "".
     */
    public static String replaceBankCard(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        String digits = cardNo.replace(" ", "");
        if (digits.length() <= 4) {
            return digits;
        }
        return "**** **** **** " + digits.substring(digits.length() - 4);
    }
}
