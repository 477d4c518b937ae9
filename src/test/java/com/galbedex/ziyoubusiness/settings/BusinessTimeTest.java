/*
 * Tests the business-hours screen, which opens from the shop info screen. It covers weekdays, time
 * periods, the open/closed switch and auto-accept. Each change is saved to the stub server and
 * checked by reopening the screen. open logs in, opens home-grid entry 0 and keeps that activity
 * in shop, so reopen and revisit can go back through the same entry; both therefore work only
 * after open in the same test. setPeriod, toggleDays and periods drive and read the period rows
 * and the weekday sheet. The starting data has Monday to Saturday and the periods 09:00-14:00 and
 * 17:00-21:30.
 */
package com.galbedex.ziyoubusiness.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.BusinessTimeSettingActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityBusinessTimeSettingBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityShopInfoBinding;
import com.galbedex.ziyoubusiness.databinding.HolderBusinesstimeSettingBinding;
import com.galbedex.ziyoubusiness.databinding.HolderWeekDayBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Business hours, opening and closing the shop, auto-accept (BusinessTimeSettingActivity). */
@RunWith(RobolectricTestRunner.class)
public class BusinessTimeTest {

    /**
     * Set by open and read by reopen and by the revisit in the closing test.
     */
    private Activity shop;

    private ActivityBusinessTimeSettingBinding open() {
        shop = TestApp.homeGrid(TestApp.login(), 0);
        TestApp.click(ActivityShopInfoBinding.bind(TestApp.content(shop)).tvBusinessTime);
        Activity time = TestApp.next();
        assertEquals(BusinessTimeSettingActivity.class, time.getClass());
        return ActivityBusinessTimeSettingBinding.bind(TestApp.content(time));
    }

    private static HolderBusinesstimeSettingBinding period(ActivityBusinessTimeSettingBinding b, int i) {
        // The row is fetched afresh on each call, so no binding is kept across a change to the
        // list.
        return HolderBusinesstimeSettingBinding.bind(TestApp.row(b.rcTimeSetting, i));
    }

    /** Fills a time period row: start then end, each on the time picker. */
    private static void setPeriod(ActivityBusinessTimeSettingBinding b, int i, int h1, int m1, int h2, int m2) {
        // Each pickWheels call answers the picker that the tap just before it opened, so the start
        // must be set before the end is tapped.
        TestApp.click(period(b, i).tvStartTime);
        TestApp.pickWheels(h1, m1);
        TestApp.click(period(b, i).tvEndTime);
        TestApp.pickWheels(h2, m2);
    }

    /** Ticks weekdays on the bottom sheet (toggling each named one) and confirms. */
    private static void toggleDays(ActivityBusinessTimeSettingBinding b, String... days) {
        TestApp.click(b.tvBusinessDay);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView list = sheet.findViewById(R.id.rc_week_day);
        // Each named day toggles its switch once, so naming a day twice would toggle it back.
        for (String day : days) {
            for (int i = 0; i < TestApp.count(list); i++) {
                HolderWeekDayBinding row = HolderWeekDayBinding.bind(TestApp.row(list, i));
                // Rows are matched by their label, not their position, so the order of the sheet's
                // rows does not matter.
                if (day.equals(row.tvWeekDay.getText().toString())) {
                    TestApp.click(row.smWeek);
                }
            }
        }
        TestApp.click(sheet.findViewById(R.id.btn_confirm));
    }

    private static String periods(ActivityBusinessTimeSettingBinding b) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < TestApp.count(b.rcTimeSetting); i++) {
            HolderBusinesstimeSettingBinding p = period(b, i);
            out.append(p.tvStartTime.getText()).append('-').append(p.tvEndTime.getText()).append(' ');
        }
        // Each period is written as start-end plus a space; trim drops the final space, and an
        // empty list gives an empty string.
        return out.toString().trim();
    }

    @Test
    public void hoursAndDaysAreSavedSorted() {
        TestApp.server();
        ActivityBusinessTimeSettingBinding b = open();
        assertTrue(b.switchStartBusiness.isChecked());
        assertEquals("营业中", b.tvBusinessStatus.getText().toString());
        assertEquals("周一,周二,周三,周四,周五,周六", b.tvBusinessDay.getText().toString());
        assertEquals("09:00-14:00 17:00-21:30", periods(b));

        // Adding Sunday to the six starting days gives all seven.
        toggleDays(b, "周日");
        assertEquals("周一,周二,周三,周四,周五,周六,周日", b.tvBusinessDay.getText().toString());
        // a third period, early in the morning: saved in order of its start
        TestApp.click(b.tvAddTime);
        // Once the third period is added, the add row is hidden.
        assertEquals(View.GONE, b.llAddTime.getVisibility());
        // The new row sits at index 2, after the two existing ones, even though 06:30-08:00 starts
        // earliest.
        setPeriod(b, 2, 6, 30, 8, 0);
        TestApp.click(b.tvSave);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        ActivityBusinessTimeSettingBinding again = reopen();
        // 06:30-08:00 now comes first, so periods are stored sorted by start time, not in the
        // order entered.
        assertEquals("06:30-08:00 09:00-14:00 17:00-21:30", periods(again));
        assertEquals("周一,周二,周三,周四,周五,周六,周日", again.tvBusinessDay.getText().toString());
    }

    private ActivityBusinessTimeSettingBinding reopen() {
        TestApp.click(ActivityShopInfoBinding.bind(TestApp.content(shop)).tvBusinessTime);
        return ActivityBusinessTimeSettingBinding.bind(TestApp.content(TestApp.next()));
    }

    @Test
    public void shopIsClosedAndAutoAcceptTurnedOnAfterConfirming() {
        TestApp.server();
        ActivityBusinessTimeSettingBinding b = open();
        // Auto-accept starts off in the stub data.
        assertFalse(b.switchAutoAcceptorder.isChecked());

        TestApp.click(b.switchStartBusiness);
        AlertDialog confirm = TestApp.dialog();
        assertEquals("是否确认歇业，不再接收新订单", org.robolectric.Shadows.shadowOf(confirm).getTitle().toString());
        // Closing takes effect only after the confirmation; the days and hours editing area is
        // then hidden.
        TestApp.press(confirm, AlertDialog.BUTTON_POSITIVE);
        assertEquals("店铺已歇业", ShadowToast.getTextOfLatestToast());
        assertEquals("歇业中", b.tvBusinessStatus.getText().toString());
        assertEquals(View.GONE, b.llBusinessEditInfo.getVisibility());

        TestApp.click(b.switchAutoAcceptorder);
        // Turning auto-accept on also needs a confirmation.
        TestApp.press(TestApp.dialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(b.switchAutoAcceptorder.isChecked());

        ActivityBusinessTimeSettingBinding again = reopen();
        assertFalse(again.switchStartBusiness.isChecked());
        assertTrue(again.switchAutoAcceptorder.isChecked());
        // The shop screen is refreshed so its business-time entry shows the closed state now held
        // by the server.
        TestApp.revisit(shop);
        assertEquals("歇业中", ActivityShopInfoBinding.bind(TestApp.content(shop)).tvBusinessTime.getText().toString());
    }

    @Test
    public void cancellingTheSwitchKeepsTheShopOpen() {
        TestApp.server();
        ActivityBusinessTimeSettingBinding b = open();
        TestApp.click(b.switchStartBusiness);
        // The negative button leaves the switch checked, and the reopened screen shows nothing was
        // saved.
        TestApp.press(TestApp.dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(b.switchStartBusiness.isChecked());
        assertEquals("营业中", b.tvBusinessStatus.getText().toString());
        assertTrue(reopen().switchStartBusiness.isChecked());
    }

    @Test
    public void overlappingPeriodsAreRefused() {
        TestApp.server();
        ActivityBusinessTimeSettingBinding b = open();
        TestApp.click(b.tvAddTime);
        // 13:00 lies inside 09:00-14:00
        setPeriod(b, 2, 13, 0, 16, 0);
        // A refused save only shows the overlap toast; row 2 keeps its times and is edited again
        // below.
        TestApp.click(b.tvSave);
        assertEquals("营业时间段有重叠，请重新选择", ShadowToast.getTextOfLatestToast());
        // the same period twice
        setPeriod(b, 2, 9, 0, 14, 0);
        // Two identical periods also count as overlapping.
        TestApp.click(b.tvSave);
        assertEquals("营业时间段有重叠，请重新选择", ShadowToast.getTextOfLatestToast());
        // Neither attempt reached the server, so reopening shows the original two periods.
        assertEquals("09:00-14:00 17:00-21:30", periods(reopen()));
    }

    @Test
    public void touchingPeriodsAreAccepted() {
        TestApp.server();
        ActivityBusinessTimeSettingBinding b = open();
        TestApp.click(b.tvAddTime);
        // 14:00-17:00 shares one endpoint with each neighbour, so a shared endpoint does not count
        // as an overlap.
        setPeriod(b, 2, 14, 0, 17, 0);
        TestApp.click(b.tvSave);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("09:00-14:00 14:00-17:00 17:00-21:30", periods(reopen()));
    }

    @Test
    public void noDaysOrNoCompletePeriodIsRefused() {
        TestApp.server();
        ActivityBusinessTimeSettingBinding b = open();
        // Toggling the six open days turns every day off.
        toggleDays(b, "周一", "周二", "周三", "周四", "周五", "周六");
        assertEquals("", b.tvBusinessDay.getText().toString());
        TestApp.click(b.tvSave);
        assertEquals("请先选择营业日期", ShadowToast.getTextOfLatestToast());

        toggleDays(b, "周三");
        // Row 1 is deleted before row 0; deleting row 0 first would shift the other row down to
        // index 0.
        TestApp.click(period(b, 1).ivDelTime);
        TestApp.click(period(b, 0).ivDelTime);
        assertEquals(0, TestApp.count(b.rcTimeSetting));
        // With no periods left, the add row creates an empty one.
        TestApp.click(b.llAddTime);
        TestApp.click(period(b, 0).tvStartTime);
        // Only a start time is set, so the period is incomplete and the save is refused.
        TestApp.pickWheels(10, 0);
        TestApp.click(b.tvSave);
        assertEquals("请选择营业时间", ShadowToast.getTextOfLatestToast());
    }
}
