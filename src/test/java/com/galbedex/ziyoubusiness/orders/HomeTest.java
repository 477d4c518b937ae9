/*
 * Checks the home tab of the logged-in main screen against the stub server: its balance figures,
 * today's order count and sum, the shop status label, and the today's-orders screen it opens. Each
 * test starts its own server and logs in. The first test records today's figures, then completes a
 * self-pickup order by entering its pickup code. It revisits main and expects the count to rise by
 * one and the order's changeAmount to be added to both the sum and the settling amount. The other
 * tests cover an uncertified account, closing the shop from business settings, and the completed
 * and waiting tabs of today's orders.
 */
package com.galbedex.ziyoubusiness.orders;

import static com.galbedex.ziyoubusiness.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.AllOrderActivity;
import com.galbedex.ziyoubusiness.activity.BusinessTimeSettingActivity;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityBusinessTimeSettingBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityDeliveryOrderListBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityOrderByPickupcodeBinding;
import com.galbedex.ziyoubusiness.databinding.DeliveryOrderListFragmentBinding;
import com.galbedex.ziyoubusiness.databinding.FragmentHomeViewBinding;
import com.galbedex.ziyoubusiness.databinding.HolderDeliveryOrderBinding;
import com.galbedex.ziyoubusiness.databinding.HolderPickupOrderBinding;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.StubServer;

/** The home tab's balances, today's figures and shop status, and today's orders. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static double amount(android.widget.TextView view) {
        // Parses the whole text of the view as a double; an empty or non-numeric text throws and
        // fails the test.
        return Double.parseDouble(text(view));
    }

    @Test
    public void homeShowsBalancesAndTodaysFiguresFromTheOrders() {
        StubServer server = TestApp.server();
        MainActivity main = TestApp.login();
        FragmentHomeViewBinding home = TestApp.home(main);

        // The usable balance must match the server's string exactly, with formatting included, not
        // just its value.
        assertEquals(server.balance(TestApp.OWNER), text(home.tvCanUse));
        // The total must equal usable + frozen + settling within 0.001; for example 10.00 + 2.00 +
        // 3.50 = 15.50.
        assertEquals(amount(home.tvTotalMoney),
                amount(home.tvCanUse) + amount(home.tvFreezeAmount) + amount(home.tvSettleAmount), 0.001);
        // Baselines taken before the pickup, so the later asserts check only the change that this
        // one order makes.
        int count = Integer.parseInt(text(home.tvTodayOrderTotalCount));
        double sum = amount(home.tvTodayOrderTotalAmount);
        double settle = amount(home.tvSettleAmount);

        // A customer collects a self-pickup order: the merchant enters its pickup code from home.
        String sn = "10010005";
        JsonObject order = TestApp.order(sn);
        TestApp.click(home.ivRightBtn1);
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        ((EditText) codeDialog.findViewById(R.id.et_input_code)).setText(order.get("pickupCode").getAsString());
        TestApp.click(codeDialog.findViewById(R.id.tv_submit));
        Activity pickup = TestApp.next();
        ActivityOrderByPickupcodeBinding list = ActivityOrderByPickupcodeBinding.bind(TestApp.content(pickup));
        // The right button of the first waiting-pickup row completes that order; the server then
        // reports COMPLETE.
        TestApp.click(HolderPickupOrderBinding.bind(TestApp.row(list.recyclerViewWaitPickup, 0)).btnRight);
        assertEquals("COMPLETE", server.orderStatus(sn));

        // Revisiting main reloads the home figures, which the baselines are compared against.
        TestApp.revisit(main);
        // changeAmount is added to the sum and to the settling amount; for example 12.50 raises a
        // sum of 100.00 to 112.50.
        double net = Double.parseDouble(order.get("changeAmount").getAsString());
        assertEquals(String.valueOf(count + 1), text(home.tvTodayOrderTotalCount));
        assertEquals(sum + net, amount(home.tvTodayOrderTotalAmount), 0.001);
        assertEquals(settle + net, amount(home.tvSettleAmount), 0.001);

        TestApp.click(home.tvTotalSales);
        assertTrue(textOf(ShadowDialog.getLatestDialog()).contains("店铺余额说明"));
        TestApp.click(home.tvTodayOrder);
        assertTrue(textOf(ShadowDialog.getLatestDialog()).contains("今日业绩说明"));
    }

    private static String textOf(Dialog dialog) {
        return TestApp.texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void uncertifiedShopShowsZeroFigures() {
        TestApp.server();
        // This account is not certified yet: every balance reads "0.00" and the status label shows
        // 认证中.
        MainActivity main = TestApp.login("13800000007");
        FragmentHomeViewBinding home = TestApp.home(main);

        assertEquals("0.00", text(home.tvTotalMoney));
        assertEquals("0.00", text(home.tvCanUse));
        assertEquals("0.00", text(home.tvFreezeAmount));
        assertEquals("0.00", text(home.tvSettleAmount));
        assertEquals("认证中", text(home.tvUpdateShopStatus));
    }

    @Test
    public void homeShowsTheShopsOpenStatus() {
        TestApp.server();
        MainActivity main = TestApp.login();
        FragmentHomeViewBinding home = TestApp.home(main);
        assertEquals("营业中", text(home.tvUpdateShopStatus));

        // The label opens the business settings; the owner closes the shop there.
        TestApp.click(home.tvUpdateShopStatus);
        Activity settings = TestApp.next();
        assertEquals(BusinessTimeSettingActivity.class, settings.getClass());
        ActivityBusinessTimeSettingBinding b = ActivityBusinessTimeSettingBinding.bind(TestApp.content(settings));
        TestApp.click(b.switchStartBusiness);
        // Accepts the dialog the switch opens, which closes the shop. finish then brings main back
        // to the top for revisit.
        TestApp.confirm();
        settings.finish();

        TestApp.revisit(main);
        // Closed, but the shop still takes pre-orders (its pre-order switch is on).
        assertEquals("支持预定", text(home.tvUpdateShopStatus));
    }

    @Test
    public void todaysOrdersShowTodaysRangeAndTotals() {
        StubServer server = TestApp.server();
        MainActivity main = TestApp.login();
        FragmentHomeViewBinding home = TestApp.home(main);
        String count = text(home.tvTodayOrderTotalCount);
        String sum = text(home.tvTodayOrderTotalAmount);

        TestApp.click(home.llTodyOrder);
        Activity today = TestApp.next();
        assertEquals(AllOrderActivity.class, today.getClass());
        ActivityDeliveryOrderListBinding b = ActivityDeliveryOrderListBinding.bind(TestApp.content(today));
        // Today's date as yyyy-MM-dd; both ends of the range must show it.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        assertEquals(date, text(b.tvOrderStartTime));
        assertEquals(date, text(b.tvOrderEndTime));
        assertTrue(b.llTotalOrder.isShown());
        // The totals here must match the home tab's figures exactly, as text.
        assertEquals(count, text(b.tvTotalOrderCount));
        assertEquals(sum, text(b.tvTotalOrderAmount));

        // The 已完成 tab lists exactly the orders the totals count; every row is from today.
        b.tablayout.getTabAt(4).select();
        DeliveryOrderListFragmentBinding done = DeliveryOrderListFragmentBinding.bind(TestApp.page(b.viewpager));
        // The 已完成 tab must list exactly as many rows as today's count on the home tab.
        assertEquals(Integer.parseInt(count), TestApp.count(done.recyclerview));
        for (int i = 0; i < TestApp.count(done.recyclerview); i++) {
            String row = TestApp.texts(TestApp.row(done.recyclerview, i));
            // Each row must have a line beginning with today's date and must show 已完成; the row
            // text is the failure message.
            assertTrue(row, row.contains("\n" + date) && row.contains("已完成"));
        }

        // Today's new orders can be accepted here too.
        b.tablayout.getTabAt(2).select();
        DeliveryOrderListFragmentBinding waiting = DeliveryOrderListFragmentBinding.bind(TestApp.page(b.viewpager));
        HolderDeliveryOrderBinding row = HolderDeliveryOrderBinding.bind(TestApp.row(waiting.recyclerview, 0));
        TestApp.click(row.btnRight);
        // Accepting the first waiting row moves it to PACKAGING; the order number is read from the
        // row itself.
        assertEquals("PACKAGING", server.orderStatus(text(row.tvOrderNo)));
    }
}
