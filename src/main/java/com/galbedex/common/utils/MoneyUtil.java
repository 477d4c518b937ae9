package com.galbedex.common.utils;

import java.util.regex.Pattern;

/**
 * Money amount checks.
 */
public final class MoneyUtil {

    private static final Pattern AMOUNT = Pattern.compile("^\\d+(\\.\\d{1,2})?$");

    private MoneyUtil() {
    }

    /**
     * Whether the text is an amount: digits with at most two decimals ("12", "12.5", "12.50").
     */
    public static boolean isNumber(String text) {
        return text != null && AMOUNT.matcher(text).matches();
    }
}
