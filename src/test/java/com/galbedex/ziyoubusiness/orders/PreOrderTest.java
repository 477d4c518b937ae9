/*
 * Checks the pre-order view of the order centre. It has three day tabs whose labels carry each
 * day's order count, and every row is marked as a pre-order. The test also accepts one of
 * tomorrow's new orders and then cancels it. preOrders taps the pre-order radio button and binds
 * PreOrderListFragment; PreOrderSettingTest reuses it to reach the settings entry. day selects a
 * tab and binds the page then shown, and label reads the tab's custom view.
 */
package com.galbedex.ziyoubusiness.orders;

import static com.galbedex.ziyoubusiness.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;


import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.deliveryOrder.OrderCenterActivity;
import com.galbedex.ziyoubusiness.activity.deliveryOrder.fragment.PreOrderListFragment;
import com.galbedex.ziyoubusiness.databinding.ActivityOrderCenterBinding;
import com.galbedex.ziyoubusiness.databinding.DeliveryOrderListFragmentBinding;
import com.galbedex.ziyoubusiness.databinding.FgPreOrderListBinding;
import com.galbedex.ziyoubusiness.databinding.HolderDeliveryOrderBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The pre-order tabs (today, tomorrow, the day after) with their counts and actions. */
@RunWith(RobolectricTestRunner.class)
public class PreOrderTest {

    static FgPreOrderListBinding preOrders(OrderCenterActivity center) {
        TestApp.click(center.findViewById(R.id.rb_pre_order));
        return FgPreOrderListBinding.bind(TestApp.fragment(center, PreOrderListFragment.class).getView());
    }

    private static DeliveryOrderListFragmentBinding day(FgPreOrderListBinding list, int index) {
        list.tablayout.getTabAt(index).select();
        return DeliveryOrderListFragmentBinding.bind(TestApp.page(list.viewpager));
    }

    private static String label(FgPreOrderListBinding list, int index) {
        // The tab uses a custom view, so its date and count come from two separate text views,
        // joined here with one space.
        android.view.View tab = list.tablayout.getTabAt(index).getCustomView();
        return text((TextView) tab.findViewById(R.id.tv_order_date)) + " " + text((TextView) tab.findViewById(R.id.tv_order_count));
    }

    @Test
    public void handlePreOrders() {
        StubServer server = TestApp.server();
        OrderCenterActivity center = OrderCenterTest.openCenter();
        FgPreOrderListBinding list = preOrders(center);
        // The pre-order settings entry must be showing once the pre-order view is active.
        assertTrue(ActivityOrderCenterBinding.bind(TestApp.content(center)).tvSettingPredatemine.isShown());

        String[] names = {"今天", "明天", "后天"};
        for (int i = 0; i < 3; i++) {
            DeliveryOrderListFragmentBinding page = day(list, i);
            int n = TestApp.count(page.recyclerview);
            // Each label must match the rows actually listed; for example, 2 rows on the second
            // tab give 明天 2单.
            assertEquals(names[i] + " " + n + "单", label(list, i));
            for (int r = 0; r < n; r++) {
                // The newlines on both sides make 预订单 match only as a whole line of the row's
                // joined text.
                assertTrue(TestApp.texts(TestApp.row(page.recyclerview, r)).contains("\n预订单\n"));
            }
        }

        // Tomorrow's new pre-order: accept it.
        DeliveryOrderListFragmentBinding tomorrow = day(list, 1);
        int r = 0;
        // The scan looks for the first row offering 立即接单. The loop has no upper bound, so the stub
        // data must hold such an order for tomorrow.
        while (!"立即接单".equals(text(HolderDeliveryOrderBinding.bind(TestApp.row(tomorrow.recyclerview, r)).btnRight))) {
            r++;
        }
        HolderDeliveryOrderBinding row = HolderDeliveryOrderBinding.bind(TestApp.row(tomorrow.recyclerview, r));
        // The order number is kept so the server-side status can be checked after each action.
        String sn = text(row.tvOrderNo);
        TestApp.click(row.btnRight);
        assertEquals("PACKAGING", server.orderStatus(sn));
        // The row is bound again at the same position so its status is read from the view shown
        // after the change.
        row = HolderDeliveryOrderBinding.bind(TestApp.row(tomorrow.recyclerview, r));
        assertEquals("打包中", text(row.tvOrderStatus));

        // ...and then cancel it.
        TestApp.click(row.btnLeft);
        // Cancelling asks for confirmation before the server status changes.
        TestApp.confirm();
        assertEquals("CLOSED", server.orderStatus(sn));
        row = HolderDeliveryOrderBinding.bind(TestApp.row(tomorrow.recyclerview, r));
        assertEquals("已关闭", text(row.tvOrderStatus));
    }
}
