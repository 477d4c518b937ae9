/*
 * Runs the order search that opens from the order centre. It checks the unfiltered list first,
 * then a product name, a customer phone number and an order number typed into the search field.
 * Each query's results are checked against the stub's order data rather than against the row text
 * alone. It ends by opening the single result's detail screen and cancelling that order, and the
 * cancel is read back as the status held by the shared StubServer.
 */
package com.galbedex.ziyoubusiness.orders;

import static com.galbedex.ziyoubusiness.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.deliveryOrder.DeliveryOrderDetailActivity;
import com.galbedex.ziyoubusiness.activity.order.ToshopOrderSearchActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityDeliveryOrderDetailBinding;
import com.galbedex.ziyoubusiness.databinding.HolderDeliveryOrderBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** Search the orders by product, customer phone or order number; open and act on a result. */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchTest {

    /** Types text as the user does, one character at a time. */
    private static void type(EditText field, String text) {
        // Clearing the field first makes each query start from empty rather than appending to the
        // previous one.
        field.setText("");
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
            // Idling after every character lets work posted by each text change finish before the
            // next key arrives.
            TestApp.idle();
        }
    }

    @Test
    public void searchOrders() {
        StubServer server = TestApp.server();
        Activity center = OrderCenterTest.openCenter();
        TestApp.click(center.findViewById(R.id.iv_to_search));
        Activity search = TestApp.next();
        assertEquals(ToshopOrderSearchActivity.class, search.getClass());
        EditText field = search.findViewById(R.id.et_order_search);
        RecyclerView list = search.findViewById(R.id.recyclerview);
        // Before any query, the screen shows the first 10 orders.
        assertEquals(10, TestApp.count(list));

        type(field, "黄焖鸡");
        assertTrue(TestApp.count(list) > 0);
        for (int i = 0; i < TestApp.count(list); i++) {
            String sn = Flow.sn(TestApp.texts(TestApp.row(list, i)));
            // The product is looked for in the order's whole orderItemVOS array from the stub, so
            // it may match an item the row itself does not show.
            String items = TestApp.order(sn).getAsJsonArray("orderItemVOS").toString();
            assertTrue(items, items.contains("黄焖鸡"));
        }

        String phone = "13900000003";
        type(field, phone);
        int n = TestApp.count(list);
        // More than one row shows that a phone query returns every order for that customer, not
        // only the first.
        assertTrue(n > 1);
        for (int i = 0; i < n; i++) {
            String sn = Flow.sn(TestApp.texts(TestApp.row(list, i)));
            assertEquals(phone, TestApp.order(sn).getAsJsonObject("buyerUserVO").get("phone").getAsString());
        }

        type(field, "10010008");
        // A full order number narrows the list to exactly one row.
        assertEquals(1, TestApp.count(list));
        HolderDeliveryOrderBinding row = HolderDeliveryOrderBinding.bind(TestApp.row(list, 0));
        TestApp.click(row.llDelivery);
        Activity detail = TestApp.next();
        assertEquals(DeliveryOrderDetailActivity.class, detail.getClass());
        assertEquals("10010008", text(ActivityDeliveryOrderDetailBinding.bind(TestApp.content(detail)).tvOrderNo));

        // A found order can be cancelled from the results.
        TestApp.click(row.btnLeft);
        // The cancel goes through a confirm dialog. The row binding dates from before the detail
        // screen opened, so the left button acts on the same search result.
        TestApp.confirm();
        assertEquals("CLOSED", server.orderStatus("10010008"));
    }
}
