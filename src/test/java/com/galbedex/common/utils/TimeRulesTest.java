package com.galbedex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * How the screens turn times into text and back with TimeUtils and the app's formats. Runs in the
 * users' time zone (UTC+8), so a clock time and a duration can't be mixed up by a UTC host.
 */
public class TimeRulesTest {

    private TimeZone hostZone;

    @Before
    public void setUp() {
        hostZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(hostZone);
    }

    private static long millis(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, 0);
        return c.getTimeInMillis();
    }

    /** Coupon, discount and reduction times: picked date shown as text, the text sent as millis. */
    @Test
    public void dateTimeWithoutSecondsGoesToTextAndBack() {
        long time = millis(2024, 3, 5, 14, 30);

        assertEquals("2024-03-05 14:30", TimeUtils.date2String(new Date(time), TimeUtils.DEFAULT_NOSECOND_FORMAT));
        assertEquals("2024-03-05 14:30", TimeUtils.millis2String(time, TimeUtils.DEFAULT_NOSECOND_FORMAT));
        assertEquals(time, TimeUtils.string2Millis("2024-03-05 14:30", TimeUtils.DEFAULT_NOSECOND_FORMAT));
        assertEquals(time, TimeUtils.string2Date("2024-03-05 14:30", TimeUtils.DEFAULT_NOSECOND_FORMAT).getTime());
    }

    /** Order list filters build "y-M-d" from Calendar fields (no leading zeros) and send its midnight. */
    @Test
    public void dateBuiltFromCalendarFieldsIsItsMidnight() {
        assertEquals(millis(2024, 3, 5, 0, 0), TimeUtils.string2Date("2024-3-5", TimeUtils.DEFAULT_FORMAT_SIMPLE).getTime());
        assertEquals(millis(2024, 3, 5, 0, 0), TimeUtils.date2Millis(TimeUtils.string2Date("2024-03-05", TimeUtils.DEFAULT_FORMAT_SIMPLE)));
        assertEquals("2024-03-05", TimeUtils.millis2String(millis(2024, 3, 5, 23, 59), TimeUtils.DEFAULT_FORMAT_SIMPLE));
    }

    /**
     * The pickers' last day: start + 90 days, or today + 365 where "today" is the one-argument
     * date2String text (with seconds) read with the no-seconds format.
     */
    @Test
    public void addDayForLongIsTheStartPlusDays() {
        assertEquals(millis(2024, 6, 3, 14, 30),
                TimeUtils.addDayForLong("2024-03-05 14:30", 90, TimeUtils.DEFAULT_NOSECOND_FORMAT));

        Date now = new Date(millis(2024, 3, 5, 14, 30) + 45_000);
        assertEquals(millis(2025, 3, 5, 14, 30),
                TimeUtils.addDayForLong(TimeUtils.date2String(now), 365, TimeUtils.DEFAULT_NOSECOND_FORMAT));
    }

    /** Business hours: HH:mm rows are compared and sorted by their millis; 24:00 ends the day. */
    @Test
    public void hourMinuteTimesKeepTheirOrderWithinTheDay() {
        long nine = TimeUtils.string2Millis("09:00", TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm);
        long eleven = TimeUtils.string2Millis("11:00", TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm);
        long noon = TimeUtils.string2Millis("12:00", TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm);
        assertTrue(nine < eleven && eleven < noon);
        assertEquals(3 * 3_600_000L, noon - nine);

        long lastMinute = TimeUtils.string2Date("23:59", TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm).getTime();
        long endOfDay = TimeUtils.string2Date("24:00", TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm).getTime();
        assertEquals(60_000L, endOfDay - lastMinute);

        assertEquals("09:00", TimeUtils.date2String(new Date(nine), TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm));
    }

    /** Video length and the time left to pay are spans, shown as h:m:s whatever the time zone. */
    @Test
    public void durationIsShownAsASpan() {
        assertEquals("00:00:12", TimeUtils.millis2String(12_500, TimeUtils.DEFAULT_FORMAT_HHMM_RECORD));
        assertEquals("01:02:03", TimeUtils.millis2String(3_723_000, TimeUtils.DEFAULT_FORMAT_HHMM_RECORD));
    }

    /**
     * The licence warning shows whole days left: the span in days, whose last character (天) the
     * home page cuts off.
     */
    @Test
    public void daysLeftAreWholeDays() {
        long day = 86_400_000L;
        assertEquals("10天", TimeUtils.millis2FitTimeSpan(10 * day, 1));
        assertEquals("10天", TimeUtils.millis2FitTimeSpan(10 * day + 5 * 3_600_000L, 1));
        assertEquals("0天", TimeUtils.millis2FitTimeSpan(0, 1));
    }

    /** Video creation time gets shorter text when it is today or this year. */
    @Test
    public void todayAndThisYear() {
        long now = System.currentTimeMillis();
        assertTrue(TimeUtils.isToday(now));
        assertTrue(TimeUtils.isYear(now));

        Calendar sameYearOtherDay = Calendar.getInstance();
        sameYearOtherDay.set(Calendar.DAY_OF_YEAR, sameYearOtherDay.get(Calendar.DAY_OF_YEAR) == 1 ? 2 : 1);
        assertFalse(TimeUtils.isToday(sameYearOtherDay.getTimeInMillis()));
        assertTrue(TimeUtils.isYear(sameYearOtherDay.getTimeInMillis()));

        Calendar lastYearToday = Calendar.getInstance();
        lastYearToday.add(Calendar.YEAR, -1);
        assertFalse(TimeUtils.isToday(lastYearToday.getTimeInMillis()));
        assertFalse(TimeUtils.isYear(lastYearToday.getTimeInMillis()));
    }
}
