package com.galbedex.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Input filter of a money field: digits and one point, at most two decimals, no leading zeros
 * ("05"), and at most MAX_VALUE.
 */
public class CashierInputFilter implements InputFilter {

    public static final double MAX_VALUE = 99999999.99;

    private static final Pattern AMOUNT = Pattern.compile("^(0|[1-9]\\d*)?(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!AMOUNT.matcher(result).matches()) {
            return dest.subSequence(dstart, dend);
        }
        if (!".".equals(result) && !result.startsWith(".") && Double.parseDouble(result) > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
