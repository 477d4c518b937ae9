/*
 * Rewrites an amount field after each edit so that it stays within the digit limits. The text is
 * split at the first point, the integer part loses leading zeros and is cut, the decimal part
 * loses extra points and is cut, and then the parts are joined again. The field is written only
 * when the result differs from what was typed.
 */
package com.galbedex.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field to at most maxIntegerDigits digits before the point and maxDecimalDigits
 * after it, e.g. (4, 2) lets "1234.56" through and trims "12345" to "1234" and "1.234" to "1.23".
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private final EditText editText;
    private final int maxIntegerDigits;
    private final int maxDecimalDigits;

    public DecimalInputTextWatcher(EditText editText, int maxIntegerDigits, int maxDecimalDigits) {
        this.editText = editText;
        this.maxIntegerDigits = maxIntegerDigits;
        this.maxDecimalDigits = maxDecimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String fixed = text;
        // A leading point gets a zero in front, so ".5" becomes "0.5".
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int point = fixed.indexOf('.');
        String integer = point < 0 ? fixed : fixed.substring(0, point);
        // Later points are dropped, so "1.2.3" leaves the decimal part "23".
        String decimal = point < 0 ? null : fixed.substring(point + 1).replace(".", "");
        // No leading zeros: "05" becomes "5".
        while (integer.length() > 1 && integer.startsWith("0")) {
            integer = integer.substring(1);
        }
        if (integer.length() > maxIntegerDigits) {
            integer = integer.substring(0, maxIntegerDigits);
        }
        if (decimal != null && decimal.length() > maxDecimalDigits) {
            decimal = decimal.substring(0, maxDecimalDigits);
        }
        // An empty decimal part is kept, so "12." survives while the user types. With
        // maxDecimalDigits 0 the point is dropped, and "007.5" with (4, 0) ends as "7".
        fixed = decimal == null || maxDecimalDigits <= 0 ? integer : integer + "." + decimal;
        if (!fixed.equals(text)) {
            // Detached during the replace, because replace would call afterTextChanged again on
            // this watcher.
            editText.removeTextChangedListener(this);
            editable.replace(0, editable.length(), fixed);
            editText.addTextChangedListener(this);
        }
    }
}
