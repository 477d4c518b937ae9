/*
 * Drives order actions through the order center lists and the delivery order detail screen against
 * the stub server. After each action it checks both the server's order status and what the screen
 * then shows. Lists come from OrderCenterTest helpers by tab index, and these tests use 0 for all
 * orders, 2 for waiting and 3 for delivering. rowOf finds an order's row by its number, and
 * buttons turns a set of buttons into the labels of the visible ones, in the order given. That way
 * an expected button set is compared as a plain list. The last test walks every row of the fully
 * loaded all-orders tab and requires one button set per status.
 */
package com.galbedex.ziyoubusiness.orders;

import static com.galbedex.ziyoubusiness.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.deliveryOrder.DeliveryOrderDetailActivity;
import com.galbedex.ziyoubusiness.activity.deliveryOrder.OrderCenterActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityDeliveryOrderDetailBinding;
import com.galbedex.ziyoubusiness.databinding.DeliveryOrderListFragmentBinding;
import com.galbedex.ziyoubusiness.databinding.FgOrderListBinding;
import com.galbedex.ziyoubusiness.databinding.HolderDeliveryOrderBinding;
import com.galbedex.ziyoubusiness.databinding.HolderOrderListBinding;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import backend.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Accept, pack, cancel, contact, and the delivery order's detail; the buttons each state offers. */
@RunWith(RobolectricTestRunner.class)
public class OrderActionsTest {

    /** Row of a list showing the given order; fails if the list doesn't show it. */
    private static int rowOf(RecyclerView list, String sn) {
        // The count is read again on every pass; rows are matched on their joined texts, one text
        // per line.
        for (int i = 0; i < TestApp.count(list); i++) {
            // The number must stand as a whole line between newlines, so 10010001 does not match a
            // row showing 100100012.
            if (TestApp.texts(TestApp.row(list, i)).contains("\n" + sn + "\n")) {
                return i;
            }
        }
        // Throwing the AssertionError fails the test and names the missing order.
        throw new AssertionError(sn + " not listed");
    }

    /** The buttons a row shows, e.g. [取消订单, 立即接单]. */
    private static List<String> buttons(Button... all) {
        List<String> shown = new ArrayList<>();
        for (Button b : all) {
            // Only VISIBLE counts: both GONE and INVISIBLE buttons are left out. If none is
            // visible the result is an empty list.
            if (b.getVisibility() == View.VISIBLE) {
                shown.add(text(b));
            }
        }
        return shown;
    }

    private static ActivityDeliveryOrderDetailBinding detail(Activity activity) {
        // The screen's class is checked first, so a wrong screen fails with a clear message and
        // not inside the binding.
        assertEquals(DeliveryOrderDetailActivity.class, activity.getClass());
        return ActivityDeliveryOrderDetailBinding.bind(TestApp.content(activity));
    }

    @Test
    public void acceptANewOrder() {
        StubServer server = TestApp.server();
        OrderCenterActivity center = OrderCenterTest.openCenter();
        FgOrderListBinding list = OrderCenterTest.orderList(center);
        DeliveryOrderListFragmentBinding waiting = OrderCenterTest.tab(list, 2);
        int before = TestApp.count(waiting.recyclerview);
        HolderDeliveryOrderBinding row = HolderDeliveryOrderBinding.bind(TestApp.row(waiting.recyclerview, 0));
        String sn = text(row.tvOrderNo);
        assertEquals("立即接单", text(row.btnRight));

        TestApp.click(row.btnRight);

        assertEquals("PACKAGING", server.orderStatus(sn));
        // Row 0 is bound again after the click to read its updated status and buttons.
        row = HolderDeliveryOrderBinding.bind(TestApp.row(waiting.recyclerview, 0));
        assertEquals("打包中", text(row.tvOrderStatus));
        // Once accepted, the row shows only 取消订单; the accept button is hidden.
        assertEquals(List.of("取消订单"), buttons(row.btnLeft, row.btnRight));

        // The next load of the tab no longer lists it.
        Flow.refresh(waiting);
        // After a reload the accepted order leaves the waiting tab: one row fewer, and its number
        // is gone.
        assertEquals(before - 1, TestApp.count(waiting.recyclerview));
        assertFalse(TestApp.texts(waiting.recyclerview).contains("\n" + sn + "\n"));
    }

    @Test
    public void acceptAndPackInTheDetail() {
        StubServer server = TestApp.server();
        FgOrderListBinding list = OrderCenterTest.orderList(OrderCenterTest.openCenter());
        DeliveryOrderListFragmentBinding waiting = OrderCenterTest.tab(list, 2);
        HolderDeliveryOrderBinding row = HolderDeliveryOrderBinding.bind(TestApp.row(waiting.recyclerview,
                rowOf(waiting.recyclerview, "10010001")));
        TestApp.click(row.llDelivery);
        ActivityDeliveryOrderDetailBinding d = detail(TestApp.next());
        assertEquals("立即接单", text(d.btn1));

        TestApp.click(d.btn1);
        // Accepting in the detail changes the server status and relabels btn1 as 打包完成.
        assertEquals("PACKAGING", server.orderStatus("10010001"));
        assertEquals("打包中", text(d.tvTaskStatus));
        assertEquals("打包完成", text(d.btn1));
        // The given screen hides 打包完成 (as the list row does) but keeps its action wired; it is pressed here.
        assertEquals(View.GONE, d.btn1.getVisibility());
        TestApp.click(d.btn1);

        // Packing moves the order on to RIDER_TAKE, and the detail now shows the rider-waiting
        // status and progress text.
        assertEquals("RIDER_TAKE", server.orderStatus("10010001"));
        assertEquals("待骑手接单", text(d.tvTaskStatus));
        assertEquals("等待骑手接单", text(d.tvTaskProgress));
        assertEquals("取消订单", text(d.btn3));
        // In this state the detail shows three buttons: two contact buttons and 取消订单.
        assertEquals(List.of("联系客服", "联系顾客", "取消订单"), buttons(d.btn1, d.btn2, d.btn3));

        TestApp.click(d.btn3);
        // Once closed, only the two contact buttons remain.
        assertEquals("CLOSED", server.orderStatus("10010001"));
        assertEquals(List.of("联系客服", "联系顾客"), buttons(d.btn1, d.btn2, d.btn3));
    }

    @Test
    public void cancelAnOrder() {
        StubServer server = TestApp.server();
        FgOrderListBinding list = OrderCenterTest.orderList(OrderCenterTest.openCenter());
        DeliveryOrderListFragmentBinding waiting = OrderCenterTest.tab(list, 2);
        HolderDeliveryOrderBinding row = HolderDeliveryOrderBinding.bind(TestApp.row(waiting.recyclerview, 0));
        String sn = text(row.tvOrderNo);

        TestApp.click(row.btnLeft);
        AlertDialog dialog = TestApp.dialog();
        // The confirm dialog must show this exact message before anything is cancelled.
        assertEquals("取消后无法恢复，若存在优惠券，红包则退回，有效期内使用", TestApp.message(dialog));
        // 再想想 keeps the order.
        TestApp.press(dialog, AlertDialog.BUTTON_NEGATIVE);
        // The negative button leaves the server status at WAIT_ACCEPT_ORDER.
        assertEquals("WAIT_ACCEPT_ORDER", server.orderStatus(sn));

        TestApp.click(row.btnLeft);
        // confirm accepts the same dialog, and the order closes.
        TestApp.confirm();
        assertEquals("CLOSED", server.orderStatus(sn));
        row = HolderDeliveryOrderBinding.bind(TestApp.row(waiting.recyclerview, 0));
        assertEquals("已关闭", text(row.tvOrderStatus));
        // A closed row keeps only 联系顾客.
        assertEquals(List.of("联系顾客"), buttons(row.btnLeft, row.btnRight));
    }

    @Test
    public void contactTheCustomerRiderOrSupport() {
        StubServer server = TestApp.server();
        FgOrderListBinding list = OrderCenterTest.orderList(OrderCenterTest.openCenter());
        DeliveryOrderListFragmentBinding delivering = OrderCenterTest.tab(list, 3);
        HolderDeliveryOrderBinding row = HolderDeliveryOrderBinding.bind(TestApp.row(delivering.recyclerview, 0));
        // The order is read from the server so the expected phone numbers come from its own data.
        JsonObject order = TestApp.order(text(row.tvOrderNo));

        // From the list: 联系顾客 dials the customer.
        TestApp.click(row.btnRight);
        // dialled reads the number from the tel: data of the last dial intent.
        assertEquals(order.getAsJsonObject("buyerUserVO").get("phone").getAsString(), Flow.dialled());

        // In the detail of an order being delivered: support, customer and rider.
        TestApp.click(row.llDelivery);
        ActivityDeliveryOrderDetailBinding d = detail(TestApp.next());
        // A delivering order's detail offers support, customer and rider, in that button order.
        assertEquals(List.of("联系客服", "联系顾客", "联系骑手"), buttons(d.btn1, d.btn2, d.btn3));
        TestApp.click(d.btn3);
        assertEquals(order.getAsJsonObject("riderInfo").get("riderPhone").getAsString(), Flow.dialled());
        TestApp.click(d.btn1);
        // 联系客服 in the detail dials this fixed digit string.
        assertEquals("00005550100", Flow.dialled());
        TestApp.click(d.btn2);
        assertEquals(order.getAsJsonObject("buyerUserVO").get("phone").getAsString(), Flow.dialled());

        // A new order's 联系电话 offers the customer and the support line.
        DeliveryOrderListFragmentBinding waiting = OrderCenterTest.tab(list, 2);
        TestApp.click(HolderDeliveryOrderBinding.bind(TestApp.row(waiting.recyclerview, 0)).llDelivery);
        d = detail(TestApp.next());
        assertEquals("联系电话", text(d.btn2));
        TestApp.click(d.btn2);
        // The 联系电话 chooser lists two entries; menu(1) picks the second, the support line.
        assertEquals(2, shadowOf(TestApp.dialog()).getItems().length);
        TestApp.menu(1);
        assertEquals("（0000）555 0100", Flow.dialled());
    }

    @Test
    public void viewADeliveryOrdersDetail() {
        StubServer server = TestApp.server();
        FgOrderListBinding list = OrderCenterTest.orderList(OrderCenterTest.openCenter());
        DeliveryOrderListFragmentBinding waiting = OrderCenterTest.tab(list, 2);
        String sn = "10010002";
        TestApp.click(HolderDeliveryOrderBinding.bind(TestApp.row(waiting.recyclerview, rowOf(waiting.recyclerview, sn))).llDelivery);
        Activity activity = TestApp.next();
        ActivityDeliveryOrderDetailBinding d = detail(activity);
        JsonObject order = TestApp.order(sn);

        assertEquals(sn, text(d.tvOrderNo));
        // The sequence shows with a leading "#", and the amounts with "¥" before the server's
        // string exactly as sent.
        assertEquals("#" + order.get("orderSeq").getAsString(), text(d.tvOrderSerinum));
        assertEquals("待接单", text(d.tvTaskStatus));
        assertEquals("¥" + order.get("changeAmount").getAsString(), text(d.tvTotalFee));
        assertEquals("¥" + order.get("deliveryFee").getAsString(), text(d.tvDeliveryFee));
        // One item row per entry in orderItemVOS.
        assertEquals(order.getAsJsonArray("orderItemVOS").size(), TestApp.count(d.recyclerview));
        assertTrue(d.llCouponInfo.isShown());
        assertTrue(TestApp.texts(d.getRoot()), TestApp.texts(d.getRoot()).contains(order.getAsJsonObject("addressInfo").get("arriveAddress").getAsString()));

        TestApp.click(d.tvCopyNo);
        assertEquals("复制成功！", TestApp.toast());
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the order number on the system clipboard as its first item.
        assertEquals(sn, clip.getPrimaryClip().getItemAt(0).getText().toString());

        // The shop's share of the delivery fee and discounts.
        TestApp.click(d.tvDeliveryFee);
        // The sheet's texts are joined one per line, so the whole layout, 关闭 included, is compared
        // at once.
        String sheet = TestApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // shop coupon 3.00, delivery fee share 2.0, the shop bears 5.00 in all
        assertEquals("\n¥3.00\n¥2.0\n关闭\n¥5.00\n", sheet);

        // no delivery fee share: the server sends it empty, as in its sample, and the sheet still fills
        DeliveryOrderListFragmentBinding all = OrderCenterTest.tab(list, 0);
        // Every page is loaded first, so order 10010004 is listed wherever it falls in the list.
        Flow.loadAll(all);
        TestApp.click(HolderDeliveryOrderBinding.bind(TestApp.row(all.recyclerview, rowOf(all.recyclerview, "10010004"))).llDelivery);
        TestApp.click(detail(TestApp.next()).tvDiscountPrice);
        // activity discount 3.00 on 鸡腿饭套餐, borne by the shop: 3.00 in all
        assertEquals("\n¥3.00\n鸡腿饭...商家承担¥3.0\n关闭\n¥3.00\n",
                TestApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void anOrdersStateDecidesItsButtons() {
        TestApp.server();
        // The all-orders tab, fully loaded, so every status in the stub data is seen.
        DeliveryOrderListFragmentBinding all = OrderCenterTest.tab(OrderCenterTest.orderList(OrderCenterTest.openCenter()), 0);
        Flow.loadAll(all);

        // A TreeMap keeps the statuses sorted, so the map prints in a stable order in failure
        // messages.
        Map<String, List<String>> seen = new TreeMap<>();
        for (int i = 0; i < TestApp.count(all.recyclerview); i++) {
            View v = TestApp.row(all.recyclerview, i);
            List<String> shown;
            String status;
            // Only delivery rows contain ll_delivery; any other row is bound as an in-store order.
            if (v.findViewById(R.id.ll_delivery) != null) {
                HolderDeliveryOrderBinding r = HolderDeliveryOrderBinding.bind(v);
                status = "delivery " + text(r.tvOrderStatus);
                shown = buttons(r.btnLeft, r.btnRight);
            } else {
                HolderOrderListBinding r = HolderOrderListBinding.bind(v);
                status = "in-store " + text(r.tvOrderStatus);
                shown = buttons(r.btnLeft, r.btnRight);
            }
            // Rows in one state show the same buttons (an in-store order's depend on its vouchers too).
            List<String> earlier = seen.put(status, shown);
            assertTrue(status + " " + earlier + " " + shown, earlier == null || earlier.equals(shown)
                    || status.equals("in-store 已完成"));
        }
        assertEquals(List.of("取消订单", "联系顾客"), seen.get("delivery 待付款"));
        assertEquals(List.of("取消订单", "立即接单"), seen.get("delivery 待接单"));
        assertEquals(List.of("取消订单"), seen.get("delivery 打包中"));
        assertEquals(List.of("取消订单", "联系顾客"), seen.get("delivery 待骑手接单"));
        assertEquals(List.of("取消订单", "联系顾客"), seen.get("delivery 配送中"));
        // A delivery order waiting for pickup shows no buttons at all.
        assertEquals(List.of(), seen.get("delivery 待取货"));
        assertEquals(List.of("联系顾客"), seen.get("delivery 已完成"));
        assertEquals(List.of("联系顾客"), seen.get("delivery 已关闭"));
        // At least one in-store completed row must have been listed, or the exemption above would
        // go unused.
        assertTrue(seen.toString(), seen.containsKey("in-store 已完成"));
    }
}
