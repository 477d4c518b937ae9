/*
 * Robolectric tests of refunds from both sides. In one, the shop starts a refund on to-shop order
 * 10010011, reached via InStoreOrderTest.openToShopDetail, through RefundSubmitActivity. In the
 * others, the shop agrees to or rejects customers' requests from the refund list and detail
 * screens. The submit helper fixes the form's order of steps: initiator, reason, submit button,
 * then confirm. Results are checked through screen text, toasts, dialogs, fields from
 * TestApp.order and StubServer.refundFlag. In these tests, agreeing gives flag 1 with 退款成功 and
 * rejecting gives flag 2 with 退款失败. The last test reads the home screen's refund count from
 * broadcast intents.
 */
package com.galbedex.ziyoubusiness.instore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.order.RefundAndAfterSaleActivity;
import com.galbedex.ziyoubusiness.activity.order.RefundAndAfterSaleDetailActivity;
import com.galbedex.ziyoubusiness.activity.order.RefundSubmitActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

/** A refund started by the shop, and the customers' refund requests. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    /** Home 退款售后 → the 退款 tab's list. */
    private static RecyclerView refundList(Activity refunds) {
        // The class is checked before the pager is read. The list returned is whichever page the
        // pager shows first.
        assertEquals(RefundAndAfterSaleActivity.class, refunds.getClass());
        return TestApp.pageList(refunds.findViewById(R.id.viewpager));
    }

    @Test
    public void startRefundAsMerchant() {
        Activity detail = InStoreOrderTest.openToShopDetail(TestApp.login(), "10010011");
        // btn_right on the order detail opens the refund form.
        TestApp.click(detail.findViewById(R.id.btn_right));
        Activity submit = TestApp.next();
        assertEquals(RefundSubmitActivity.class, submit.getClass());
        String screen = TestApp.screen(submit);
        // The form shows the order's item and the amount ¥79.80.
        assertTrue(screen, screen.contains("单人午市套餐") && screen.contains("¥79.80"));

        TestApp.click(submit.findViewById(R.id.rb_business));
        TestApp.click(submit.findViewById(R.id.tv_refund_reason));
        // Menu index 1 is the reason 店铺打烊. The form's text must show it after the pick.
        TestApp.menu(1);
        assertTrue(TestApp.screen(submit).contains("店铺打烊"));
        // the remark, written in its own screen, comes back to the form
        TestApp.click(submit.findViewById(R.id.tv_refund_remark));
        Activity remark = TestApp.next();
        ((EditText) remark.findViewById(R.id.et_input_remark)).setText("顾客同意");
        TestApp.click(remark.findViewById(R.id.btn_finish));
        // backToCaller hands the remark screen's result back to the form, which then shows 顾客同意.
        TestApp.backToCaller(submit, remark);
        assertTrue(TestApp.screen(submit).contains("顾客同意"));
        TestApp.click(submit.findViewById(R.id.btn_refund_order));
        // The confirm dialog warns that the order closes once refunded.
        assertTrue(TestApp.message(TestApp.dialog()), TestApp.message(TestApp.dialog()).contains("退款后订单关闭"));
        TestApp.confirm();

        Activity refund = TestApp.next();
        assertEquals(RefundAndAfterSaleDetailActivity.class, refund.getClass());
        assertTrue(submit.isFinishing());
        screen = TestApp.screen(refund);
        // The refund detail joins the reason and the remark with a full-width comma: "店铺打烊，顾客同意".
        assertTrue(screen, screen.contains("退款中") && screen.contains("店铺打烊，顾客同意") && screen.contains("¥79.80"));
        JsonObject order = TestApp.order("10010011");
        // While the request is 退款中, the order's refundStatus is 0.
        assertEquals(0, order.get("refundStatus").getAsInt());

        // back on the order: its refund block shows the request and leads to it
        Activity again = TestApp.open(detail.getIntent());
        screen = TestApp.screen(again);
        assertTrue(screen, screen.contains("退款中") && screen.contains("¥79.80"));
        // iv_refund_next leads to the refund request, whose screen shows the chosen reason.
        TestApp.click(again.findViewById(R.id.iv_refund_next));
        Activity linked = TestApp.next();
        assertTrue(TestApp.screen(linked), TestApp.screen(linked).contains("店铺打烊"));
    }

    /** Picks the initiator and the reason at this index, then submits and confirms. */
    private static void submit(Activity submit, int initiator, int reason) {
        TestApp.click(submit.findViewById(initiator));
        TestApp.click(submit.findViewById(R.id.tv_refund_reason));
        TestApp.menu(reason);
        // The submit button comes after the reason pick, and confirm answers the dialog it raises.
        TestApp.click(submit.findViewById(R.id.btn_refund_order));
        TestApp.confirm();
    }

    @Test
    public void refundNeedsReasonAndOneRequestAtATime() {
        Activity detail = InStoreOrderTest.openToShopDetail(TestApp.login(), "10010011");
        TestApp.click(detail.findViewById(R.id.btn_right));
        Activity submit = TestApp.next();

        TestApp.click(submit.findViewById(R.id.btn_refund_order));
        TestApp.confirm();
        // With no reason chosen, the toast appears after confirming.
        assertEquals("请选择退款原因！", ShadowToast.getTextOfLatestToast());
        // The order gains no refundStatus field, so this attempt recorded no refund.
        assertFalse(TestApp.order("10010011").has("refundStatus"));

        // A fresh form is opened from the same intent for the next attempt.
        Activity first = TestApp.open(submit.getIntent());
        submit(first, R.id.rb_coustomer, 0);
        assertTrue(first.isFinishing());
        // Reason index 0 under the customer initiator is 7天无理由退款.
        assertTrue(TestApp.screen(TestApp.next()).contains("7天无理由退款"));

        // a second request while the first is pending is refused
        Activity second = TestApp.open(submit.getIntent());
        submit(second, R.id.rb_business, 0);
        // While the first request is pending, the second is refused in a dialog and its form stays
        // open.
        assertEquals("已有退款单正在进行中", TestApp.message(TestApp.dialog()));
        assertFalse(second.isFinishing());
    }

    @Test
    public void handleCustomersRefundRequests() {
        StubServer server = TestApp.server();
        RecyclerView list = refundList(TestApp.homeGrid(TestApp.login(), 4));
        // Home grid index 4 opens 退款售后, whose first page lists four requests.
        assertEquals(4, TestApp.count(list));
        View pending = TestApp.rowWith(list, "R10010014");
        assertEquals("李雷", ((TextView) pending.findViewById(R.id.tv_user_name)).getText().toString());

        // 同意 asks first, then refunds the amount; the order shows it
        TestApp.click(pending.findViewById(R.id.btn_right));
        assertTrue(TestApp.message(TestApp.dialog()), TestApp.message(TestApp.dialog()).contains("同意退款后，资金原路退回给用户"));
        TestApp.confirm();
        // Confirming the agreement sets the server flag to 1. The order then reports 退款成功 and
        // refundAmount as the string "20.00".
        assertEquals(1, server.refundFlag("R10010014"));
        JsonObject order = TestApp.order("10010014");
        assertEquals("退款成功", order.get("refundStatusName").getAsString());
        assertEquals("20.00", order.get("refundAmount").getAsString());
        // The row is looked up again after the change. Its status now reads 退款成功 and its button
        // reads 退款详情.
        View agreed = TestApp.rowWith(list, "R10010014");
        assertEquals("退款成功", ((TextView) agreed.findViewById(R.id.tv_refund_status)).getText().toString());
        assertEquals("退款详情", ((TextView) agreed.findViewById(R.id.btn_right)).getText().toString());

        // 拒绝 in the detail screen, without a question
        TestApp.click(TestApp.rowWith(list, "R10010015"));
        Activity detail = TestApp.next();
        assertEquals(RefundAndAfterSaleDetailActivity.class, detail.getClass());
        String screen = TestApp.screen(detail);
        assertTrue(screen, screen.contains("退款中") && screen.contains("口味不满意") && screen.contains("张小凡"));
        TestApp.click(detail.findViewById(R.id.btn_left));
        // btn_left rejects at once with no dialog, setting the flag to 2.
        assertEquals(2, server.refundFlag("R10010015"));
        screen = TestApp.screen(detail);
        assertTrue(screen, screen.contains("退款失败") && screen.contains("商家拒绝退款"));
        // Once the request is rejected, the bottom action bar is hidden.
        assertFalse(detail.findViewById(R.id.rl_refund_bottom).isShown());
    }

    @Test
    public void agreeInTheDetailAsksFirst() {
        StubServer server = TestApp.server();
        TestApp.click(TestApp.rowWith(refundList(TestApp.homeGrid(TestApp.login(), 4)), "R10010014"));
        Activity detail = TestApp.next();
        TestApp.click(detail.findViewById(R.id.btn_right));
        assertTrue(TestApp.message(TestApp.dialog()), TestApp.message(TestApp.dialog()).contains("同意退款后，资金原路退回给用户"));
        // The flag stays 0 until the dialog is confirmed.
        assertEquals(0, server.refundFlag("R10010014"));
        TestApp.confirm();
        assertEquals(1, server.refundFlag("R10010014"));
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("退款成功"));
    }

    @Test
    public void requestNoLongerPendingCannotBeHandledAgain() {
        StubServer server = TestApp.server();
        Activity refunds = TestApp.homeGrid(TestApp.login(), 4);
        RecyclerView list = refundList(refunds);
        TestApp.click(TestApp.rowWith(list, "R10010014"));
        Activity detail = TestApp.next();
        // The detail's btn_right is shown while the request is pending.
        assertTrue(detail.findViewById(R.id.btn_right).isShown());

        // meanwhile the request is agreed from the list
        TestApp.click(TestApp.rowWith(list, "R10010014").findViewById(R.id.btn_right));
        TestApp.confirm();

        TestApp.click(detail.findViewById(R.id.btn_left));
        // Rejecting from that detail is refused with 该退款单已处理, and the flag keeps its agreed value
        // of 1.
        assertEquals("该退款单已处理", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.refundFlag("R10010014"));
    }

    @Test
    public void homeCountsTodaysRefundRequests() {
        MainActivity main = TestApp.login();
        // At login, one refund counts as today's.
        assertEquals(1, todayRefunds());

        // a refund started today is counted when the home screen loads again
        Activity detail = InStoreOrderTest.openToShopDetail(main, "10010011");
        TestApp.click(detail.findViewById(R.id.btn_right));
        submit(TestApp.next(), R.id.rb_business, 0);
        // Old broadcasts are cleared so the count read next can only come from the reloaded home
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        TestApp.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(2, todayRefunds());
    }

    /** The refund count MainActivity last sent to the foreground notification. */
    private static int todayRefunds() {
        // -1 is returned when no broadcast carries refundCount.
        int count = -1;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.galbedex.ziyoubusiness.todaydata".equals(i.getAction()) && i.hasExtra("refundCount")) {
                // A later match overwrites an earlier one, so the last matching intent in the list
                // wins.
                count = i.getIntExtra("refundCount", -1);
            }
        }
        return count;
    }
}
