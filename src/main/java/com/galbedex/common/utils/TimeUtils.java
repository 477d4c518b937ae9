package com.galbedex.common.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time helpers. Formats are SimpleDateFormat patterns; the constants are the app's formats.
 */
public final class TimeUtils {

    /** Date only, e.g. 2024-03-05. */
    public static final String DEFAULT_FORMAT_SIMPLE = "yyyy-MM-dd";
    /** Date and time without seconds. */
    public static final String DEFAULT_NOSECOND_FORMAT = "yyyy-MM-dd HH:mm";
    /** Full date and time; the format of the one-argument date2String. */
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** Hour and minute of a day (business hours, today's times). */
    public static final String DEFAULT_FORMAT_HHMM_RECORD_hm = "HH:mm";
    /** A duration (video length, time left to pay); millis are read as a span, not a clock time. */
    public static final String DEFAULT_FORMAT_HHMM_RECORD = "HH:mm:ss";
    /** Time of a points record. */
    public static final String DEFAULT_FORMAT_SIMPLE_RECORD = "yyyy-MM-dd HH:mm";
    /** A time within the current year, so without the year. */
    public static final String DEFAULT_FORMAT_SIMPLE_RECORD1 = "MM-dd HH:mm";

    private TimeUtils() {
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        if (DEFAULT_FORMAT_HHMM_RECORD.equals(pattern)) {
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        return format;
    }

    public static String millis2String(long millis, String pattern) {
        return format(pattern).format(new Date(millis));
    }

    /**
     * @return the millis, or -1 when the text does not match the pattern
     */
    public static long string2Millis(String time, String pattern) {
        Date date = string2Date(time, pattern);
        return date == null ? -1 : date.getTime();
    }

    /**
     * @return the date, or null when the text does not match the pattern
     */
    public static Date string2Date(String time, String pattern) {
        if (time == null) {
            return null;
        }
        try {
            return format(pattern).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String date2String(Date date) {
        return date2String(date, DEFAULT_FORMAT);
    }

    public static String date2String(Date date, String pattern) {
        return format(pattern).format(date);
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static String getNowString(String pattern) {
        return millis2String(System.currentTimeMillis(), pattern);
    }

    public static boolean isToday(long millis) {
        return isSame(millis, Calendar.DAY_OF_YEAR);
    }

    /**
     * Whether the time falls in the current calendar year.
     */
    public static boolean isYear(long millis) {
        return isSame(millis, Calendar.YEAR);
    }

    private static boolean isSame(long millis, int field) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && (field == Calendar.YEAR || now.get(field) == time.get(field));
    }

    /**
     * A span as text in its largest units, e.g. 10 days 3 hours with precision 1 gives "10天" and
     * with precision 2 "10天3小时". precision 1..5 = 天, 小时, 分钟, 秒, 毫秒.
     */
    public static String millis2FitTimeSpan(long millis, int precision) {
        String[] units = {"天", "小时", "分钟", "秒", "毫秒"};
        long[] unitLen = {86400000L, 3600000L, 60000L, 1000L, 1L};
        precision = Math.max(1, Math.min(precision, units.length));
        StringBuilder sb = new StringBuilder();
        if (millis < 0) {
            sb.append('-');
            millis = -millis;
        }
        boolean any = false;
        for (int i = 0; i < precision; i++) {
            if (millis >= unitLen[i]) {
                long count = millis / unitLen[i];
                millis -= count * unitLen[i];
                sb.append(count).append(units[i]);
                any = true;
            }
        }
        if (!any) {
            sb.append(0).append(units[precision - 1]);
        }
        return sb.toString();
    }

    /**
     * The time given as text plus a number of days, in millis; -1 when the text does not match.
     */
    public static long addDayForLong(String date, int days, String pattern) {
        Date start = string2Date(date, pattern);
        if (start == null) {
            return -1;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }
}
