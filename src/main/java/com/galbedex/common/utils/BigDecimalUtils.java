/*
 * Static helpers parse decimal strings or ints into BigDecimal, apply one arithmetic operation or
 * a comparison, and return the result as a String; the double round and compare are the
 * exceptions. Each method that takes a scale first clamps a negative scale to 0 and then rounds
 * half up, and only div offers truncation instead. A non-numeric string makes the BigDecimal
 * constructor throw NumberFormatException.
 */
package com.galbedex.common.utils;

import java.math.BigDecimal;

/**
 * BigDecimal 运算工具类
 */
public class BigDecimalUtils {

    /**
     * 乘法
     */
    public static String mul(int x, int y, int newScale) {
        // The ints become decimal strings, so the String overload does the clamping and rounding.
        return mul("" + x, "" + y, newScale);
    }

    /**
     * 加法
     */
    public static String add(String x, String y, int newScale) {
        if (newScale < 0) {
            newScale = 0;
        }
        BigDecimal brx = new BigDecimal(x);
        BigDecimal bry = new BigDecimal(y);
        // Rounding is applied to the exact sum. For example, add("1.005", "0", 2) gives "1.01",
        // and add("1", "2", 2) pads to "3.00".
        return brx.add(bry).setScale(newScale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 减法
     */
    public static String sub(String x, String y, int newScale) {
        if (newScale < 0) {
            newScale = 0;
        }
        BigDecimal brx = new BigDecimal(x);
        BigDecimal bry = new BigDecimal(y);
        return brx.subtract(bry).setScale(newScale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 乘法
     */
    public static String mul(String x, String y, int newScale) {
        if (newScale < 0) {
            newScale = 0;
        }
        BigDecimal brx = new BigDecimal(x);
        BigDecimal bry = new BigDecimal(y);
        return brx.multiply(bry).setScale(newScale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 除法
     */
    public static String div(int x, int y, int newScale, boolean isRoundHalfUp) {
        return div("" + x, "" + y, newScale, isRoundHalfUp);
    }

    /**
     * 除法
     *
     * @param newScale 设置精度
     * @param isRoundHalfUp true:四舍五入,  false:抛弃
     */
    public static String div(String x, String y, int newScale, boolean isRoundHalfUp) {
        if (newScale < 0) {
            newScale = 0;
        }
        BigDecimal brx = new BigDecimal(x);
        BigDecimal bry = new BigDecimal(y);
        // Passing a scale keeps divide from throwing on non-terminating quotients, though a zero
        // divisor still throws. For 2/3 at scale 2, half-up gives "0.67" and ROUND_DOWN gives
        // "0.66".
        if (isRoundHalfUp) {
            return brx.divide(bry, newScale, BigDecimal.ROUND_HALF_UP).toString();
        } else {
            return brx.divide(bry, newScale, BigDecimal.ROUND_DOWN).toString();
        }
    }

    /**
     * 四舍五入
     */
    public static double round(double v, int newScale) {
        if (newScale < 0) {
            newScale = 0;
        }
        // Going through Double.toString keeps the short decimal form, so 2.675 rounds to 2.68.
        // Built directly from the double, the value would be 2.67499... and would round to 2.67.
        BigDecimal b = new BigDecimal(Double.toString(v));
        return b.setScale(newScale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 四舍五入
     */
    public static String round(String v, int newScale) {
        if (newScale < 0) {
            newScale = 0;
        }
        BigDecimal b = new BigDecimal(v);
        return b.setScale(newScale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 除法取余
     */
    public static String remainder(String a, String b, int newScale) {
        if (newScale < 0) {
            newScale = 0;
        }
        BigDecimal a1 = new BigDecimal(a);
        BigDecimal b1 = new BigDecimal(b);
        // The remainder takes the dividend's sign, so remainder("-7", "3", 0) gives "-1".
        return a1.remainder(b1).setScale(newScale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 比较 x > y
     */
    public static boolean compare(String x, String y) {
        BigDecimal bigDecimal1 = new BigDecimal(x);
        BigDecimal bigDecimal2 = new BigDecimal(y);
        // compareTo ignores scale, so compare("1.0", "1.00") is false; the result is true only
        // when x is strictly greater.
        return bigDecimal1.compareTo(bigDecimal2) > 0;
    }

}
