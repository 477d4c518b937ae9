package com.galbedex.common.utils;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What a user can type into a money field: the withdrawal amount (CashierInputFilter) and the
 * coupon amounts (DecimalInputTextWatcher with 4 integer and 2 decimal digits). Keys are typed one
 * at a time at the end of the field, as a keyboard does.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyInputTest {

    private static EditText cashierField() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new CashierInputFilter()});
        return field;
    }

    private static EditText couponField() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new DecimalInputTextWatcher(field, 4, 2));
        return field;
    }

    private static String type(EditText field, String keys) {
        for (char key : keys.toCharArray()) {
            field.append(String.valueOf(key));
        }
        return field.getText().toString();
    }

    private static String backspace(EditText field) {
        Editable text = field.getText();
        text.delete(text.length() - 1, text.length());
        return text.toString();
    }

    @Test
    public void cashierFieldTakesDigitsAndOnePoint() {
        EditText field = cashierField();
        assertEquals("12.3", type(field, "12a.3."));
    }

    @Test
    public void cashierFieldTakesAtMostTwoDecimals() {
        EditText field = cashierField();
        assertEquals("0.12", type(field, "0.125"));
    }

    @Test
    public void cashierFieldRefusesALeadingZero() {
        EditText field = cashierField();
        assertEquals("0", type(field, "05"));
        assertEquals("0.5", type(field, ".5"));
    }

    /** A wrong amount is cleared by the screen (setText("")) and can be corrected key by key. */
    @Test
    public void cashierFieldCanBeCorrectedAndCleared() {
        EditText field = cashierField();
        type(field, "12.34");
        assertEquals("12.3", backspace(field));
        field.setText("");
        assertEquals("", field.getText().toString());
    }

    @Test
    public void couponAmountKeepsFourIntegerDigitsWithoutLeadingZero() {
        EditText field = couponField();
        assertEquals("1234", type(field, "12345"));

        EditText other = couponField();
        assertEquals("5", type(other, "05"));
    }

    @Test
    public void couponAmountKeepsTwoDecimals() {
        EditText field = couponField();
        assertEquals("1234.56", type(field, "1234.567"));
    }

    @Test
    public void couponAmountStartingWithPointGetsAZero() {
        EditText field = couponField();
        assertEquals("0.5", type(field, ".5"));
    }
}
