/*
 * Drives the order centre against the StubServer that TestApp.server() sets up. It checks the
 * status tabs, the date-range filter with its completed-order total, and paged loading of the full
 * list. openCenter logs in and opens a home-grid entry. orderList binds the OrderListFragment's
 * view, and tab selects a status tab and binds the page the view pager then shows. Each test
 * builds its own server and screens, so no state carries between tests. openCenter is
 * package-visible because the search, pre-order and pre-order-setting tests start from the same
 * centre.
 */
package com.galbedex.ziyoubusiness.orders;

import static com.galbedex.ziyoubusiness.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;


import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.deliveryOrder.OrderCenterActivity;
import com.galbedex.ziyoubusiness.activity.deliveryOrder.fragment.OrderListFragment;
import com.galbedex.ziyoubusiness.databinding.ActivityOrderCenterBinding;
import com.galbedex.ziyoubusiness.databinding.DeliveryOrderListFragmentBinding;
import com.galbedex.ziyoubusiness.databinding.FgOrderListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import backend.StubServer;


/** The order centre, its status tabs, the date filter with its totals, and paging. */
@RunWith(RobolectricTestRunner.class)
public class OrderCenterTest {

    /**
     * Index 1 of the home grid must open OrderCenterActivity, or the cast throws
     * ClassCastException.
     */
    static OrderCenterActivity openCenter() {
        return (OrderCenterActivity) TestApp.homeGrid(TestApp.login(), 1);
    }

    static FgOrderListBinding orderList(OrderCenterActivity center) {
        // The fragment is looked up in the centre by class, so the centre must already have
        // OrderListFragment attached when this runs.
        return FgOrderListBinding.bind(TestApp.fragment(center, OrderListFragment.class).getView());
    }

    /** The user taps a status tab; returns that tab's list. */
    static DeliveryOrderListFragmentBinding tab(FgOrderListBinding list, int index) {
        list.tablayout.getTabAt(index).select();
        // TestApp.page is read only after the select, so the binding comes from the pager once it
        // has moved to the chosen tab.
        return DeliveryOrderListFragmentBinding.bind(TestApp.page(list.viewpager));
    }

    /** Picks a date in the date dialog the app shows last and confirms it. */
    private static void pickDate(Calendar day) {
        // This reads the latest dialog, so it must run right after the tap that opens the date
        // picker; any other dialog shown in between makes the cast fail.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as DatePickerDialog.updateDate expects, so all three
        // fields pass straight through.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        TestApp.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void browseOrdersByStatusAndDate() {
        StubServer server = TestApp.server();
        OrderCenterActivity center = openCenter();
        FgOrderListBinding list = orderList(center);
        // Each title gets a trailing slash, so a missing, extra or reordered tab fails the one
        // string comparison.
        String tabs = "";
        for (int i = 0; i < list.tablayout.getTabCount(); i++) {
            tabs += list.tablayout.getTabAt(i).getText() + "/";
        }
        assertEquals("全部/待付款/待接单/配送中/已完成/", tabs);

        // Each status tab lists only orders in that status.
        String[] names = {null, "待付款", "待接单", "配送中", "已完成"};
        for (int t = 1; t < names.length; t++) {
            DeliveryOrderListFragmentBinding page = tab(list, t);
            // Without this check, a tab with no rows would pass the inner loop with nothing
            // checked, so each status needs at least one order in the stub data.
            assertTrue(names[t], TestApp.count(page.recyclerview) > 0);
            for (int i = 0; i < TestApp.count(page.recyclerview); i++) {
                String row = TestApp.texts(TestApp.row(page.recyclerview, i));
                // The newlines on both sides make the status match only as its own line of the
                // row's joined text, not as part of a longer string.
                assertTrue(row, row.contains("\n" + names[t] + "\n"));
            }
        }

        // Date filter: yesterday only, on the 全部 tab; the totals count yesterday's completed orders.
        DeliveryOrderListFragmentBinding all = tab(list, 0);
        ActivityOrderCenterBinding top = ActivityOrderCenterBinding.bind(TestApp.content(center));
        TestApp.click(top.tvSelectKey);
        assertTrue(list.llSelectDate.isShown());
        // Yesterday comes from the real clock, so the stub data must hold orders created on the
        // day before the run.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        TestApp.click(list.tvOrderStartTime);
        pickDate(yesterday);
        TestApp.click(list.tvOrderEndTime);
        pickDate(yesterday);
        TestApp.click(list.tvConfirmDate);

        // (The panel's own close toggle runs after the totals answer here, as network calls run in line.)
        assertTrue(list.llTotalOrder.isShown());
        // Locale.US keeps the formatted digits plain ASCII so the yyyy-MM-dd text can be compared
        // as a prefix of the server's createTime.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(yesterday.getTime());
        int done = 0;
        assertTrue(TestApp.count(all.recyclerview) > 0);
        for (int i = 0; i < TestApp.count(all.recyclerview); i++) {
            String row = TestApp.texts(TestApp.row(all.recyclerview, i));
            // The order number is taken from the row by Flow.sn and looked up in the stub data, so
            // the date check uses the server's createTime, not what the row displays.
            String created = TestApp.order(Flow.sn(row)).get("createTime").getAsString();
            assertTrue(row, created.startsWith(day));
            // Only completed rows count toward the total; for example, three rows from yesterday
            // with two marked 已完成 must make the total label read 2.
            done += row.contains("\n已完成\n") ? 1 : 0;
        }
        assertEquals(String.valueOf(done), text(list.tvTotalOrderCount));
    }

    @Test
    public void dateFilterNeedsBothDates() {
        TestApp.server();
        OrderCenterActivity center = openCenter();
        FgOrderListBinding list = orderList(center);
        TestApp.click(ActivityOrderCenterBinding.bind(TestApp.content(center)).tvSelectKey);
        TestApp.click(list.tvOrderStartTime);
        pickDate(Calendar.getInstance());
        // Only the start date has been picked when the date filter is confirmed.
        TestApp.click(list.tvConfirmDate);

        // With the end date missing, confirming must leave the date panel open and show no totals.
        assertEquals("请选择结束时间！", TestApp.toast());
        assertTrue(list.llSelectDate.isShown());
        assertFalse(list.llTotalOrder.isShown());
    }

    @Test
    public void pagingStopsAtTheTotal() {
        TestApp.server();
        DeliveryOrderListFragmentBinding all = tab(orderList(openCenter()), 0);
        // The first page holds 10 rows.
        assertEquals(10, TestApp.count(all.recyclerview));

        // Flow.loadAll keeps pulling further pages; the count below shows that paging stopped at
        // the total without repeating or losing a page.
        Flow.loadAll(all);

        // The shop has 26 orders: pages of 10, 10 and 6, then nothing more.
        assertEquals(26, TestApp.count(all.recyclerview));
        // Row 25 is the last of 26 and must be order 10010022, so the last page is checked by its
        // content as well as its size.
        View last = TestApp.row(all.recyclerview, 25);
        assertTrue(TestApp.texts(last).contains("10010022"));
    }
}
