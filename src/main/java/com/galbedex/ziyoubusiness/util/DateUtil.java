/*
 * Static helpers that turn Date values and epoch-millisecond timestamps into text with
 * SimpleDateFormat patterns, plus a relative "time ago" string. Each call builds its own formatter
 * in the default locale and time zone, so no formatter is shared between calls.
 */
package com.galbedex.ziyoubusiness.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期相关的类
 */
public class DateUtil {
    /**
     * Public non-final patterns for callers to pass to dateToString and stringToDate; none of the
     * methods below read them.
     */
    public static String FORMAT_SHORT = "yyyy-MM-dd";

    public static String FORMAT_LONG_NEW = "yyyy-MM-dd HH:mm";

    public static String FORMAT_FULL = "yyyy-MM-dd HH:mm:ss.S";

    public static String FORMAT_SHORT_CN = "yyyy年MM月dd日";

    public static String FORMAT_LONG_CN = "yyyy年MM月dd日  HH时mm分ss秒";

    public static String FORMAT_FULL_CN = "yyyy年MM月dd日  HH时mm分ss秒SSS毫秒";

    public static String FORMAT_SPEFULL_CN = "yyyy年MM月dd日  HH:mm";

    public static String FORMAT_SHORT_SPE = "yyyyMMdd";

    public static String FORMAT_SHORT_SPE_HM = "HH:mm";

    public static String FORMAT_SHORT_CN_MINI = "MM/dd HH:mm";

    public static String FORMAT_MONTH_DAY = "MM-dd";

    public static String FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 将Date转换成字符串表示的日期时间 yyyy-MM-dd HH:mm:ss
     *
     * @return String yyyy-MM-dd HH:mm:ss
     */
    public static String getNowDate(Date d) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(d);
    }

    /**
     * 获取前N天的时间
     *
     * @param x 负数代表剩X天、正数代表X天以后多少天
     * @param d 基准时间
     */
    public static String getOldDate(int x, Date d) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(d);
        // Calendar is lenient by default, so the day rolls across months: 30 January plus x = 3
        // gives 2 February.
        calendar1.set(Calendar.DATE, calendar1.get(Calendar.DATE) + x);
        Date d2 = null;
        try {
            // Formatting and parsing with the same pattern drops milliseconds; the result is that
            // text formatted once more.
            d2 = format.parse(format.format(calendar1.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format.format(d2);
    }

    /**
     * 某个以某个时间为起始点，获取这个时间距离现在的描述时间：X分钟之前，10天以前。。
     */
    public static String getDifferTime(long timeMillis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long currentMillis = System.currentTimeMillis();
        // A future timestamp gives a negative difference, which falls into the first branch.
        int secDiffer = (int) ((currentMillis - timeMillis) / 1000);
        String result;
        // Examples: 45 s gives "1分钟之前", 7200 s gives "2小时之前", 3 days gives "3天之前", and 10 days or
        // more falls through to a yyyy-MM-dd date.
        if (secDiffer < 60) {
            result = "1分钟之前";
        } else {
            int minDiffer = secDiffer / 60;
            if (minDiffer < 60) {
                result = minDiffer + "分钟之前";
            } else {
                int hourDiffer = minDiffer / 60;
                if (hourDiffer < 24) {
                    result = hourDiffer + "小时之前";
                } else {
                    int dayDiffer = hourDiffer / 24;
                    if (dayDiffer < 10) {
                        result = (dayDiffer + "天之前");
                    } else {
                        // format(Object) accepts the long as a Number of epoch milliseconds.
                        result = format.format(timeMillis);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 将Date转换成指定格式的字符串
     */
    public static String dateToString(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * 将时间戳转换成指定格式的字符串
     */
    public static String stringToDate(String date, String pattern) {
        // date is an epoch-millisecond string despite the name; empty or null gives "", and
        // non-numeric text throws NumberFormatException from the Long constructor.
        if (TextUtils.isEmpty(date)) return "";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date(new Long(date)));
    }
}
