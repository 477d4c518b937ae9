package com.galbedex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The withdrawal amount check (MoneyUtil.isNumber, CashOutActivity) and the masked bank card
 * number (StringUtil.replaceBankCard, MeFragment).
 */
public class MoneyRulesTest {

    @Test
    public void amountHasDigitsAndAtMostTwoDecimals() {
        assertTrue(MoneyUtil.isNumber("100"));
        assertTrue(MoneyUtil.isNumber("0.5"));
        assertTrue(MoneyUtil.isNumber("99.99"));

        assertFalse("three decimals", MoneyUtil.isNumber("12.345"));
        assertFalse("a point alone", MoneyUtil.isNumber("."));
        assertFalse("two points", MoneyUtil.isNumber("1..2"));
        assertFalse("a letter", MoneyUtil.isNumber("12a"));
        assertFalse("empty", MoneyUtil.isNumber(""));
    }

    @Test
    public void bankCardShowsOnlyItsLastFourDigits() {
        assertEquals("**** **** **** 7890", StringUtil.replaceBankCard("6222021234567890"));
        // No card number in the bank screen's answer: the label is emptied, not crashed on.
        assertEquals("", StringUtil.replaceBankCard(null));
    }
}
