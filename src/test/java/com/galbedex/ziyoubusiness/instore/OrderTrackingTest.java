/*
 * Robolectric tests of three screens reached from MainActivity. The first is the logistics tab's
 * completed-order list, including its load-more paging. The second is the order-notification list
 * and how it splits into unread and read. The third is the delivery-task tabs and one task's
 * detail. The expected counts come from the data behind TestApp: ten rows on the first page, and
 * one task in each of the first three tabs. reviewCompletedOrders also asks the StubServer
 * directly for an order's status, which ties a clicked row to server state.
 */
package com.galbedex.ziyoubusiness.instore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.OrderDetailActivity;
import com.galbedex.ziyoubusiness.activity.OrderTipActivity;
import com.galbedex.ziyoubusiness.activity.deliveryOrder.DeliveryOrderDetailActivity;
import com.galbedex.ziyoubusiness.activity.deliveryTask.DeliveryTaskDetailActivity;
import com.galbedex.ziyoubusiness.activity.deliveryTask.DeliveryTaskListActivity;
import com.galbedex.ziyoubusiness.fragment.LogisticsFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.StubServer;

/** The completed-orders tab, order notifications and delivery tasks. */
@RunWith(RobolectricTestRunner.class)
public class OrderTrackingTest {

    @Test
    public void reviewCompletedOrders() {
        StubServer server = TestApp.server();
        MainActivity main = TestApp.login();
        // The bottom logistics button switches MainActivity to the LogisticsFragment, whose view
        // is read next.
        TestApp.click(main.findViewById(R.id.lnly_bottom_logistics));
        View tab = TestApp.fragment(main, LogisticsFragment.class).getView();
        assertTrue(tab.isShown() && TestApp.texts(tab).contains("已完成订单"));

        RecyclerView list = tab.findViewById(R.id.recyclerview);
        // The first page holds ten rows.
        assertEquals(10, TestApp.count(list));
        // pulling up loads the rest, as far as the server's count
        SmartRefreshLayout refresh = tab.findViewById(R.id.smartRefreshLayout);
        refresh.autoLoadMore();
        // idleFor runs the main-looper tasks due within the next three seconds, so any delayed
        // load-more work has finished before rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int all = TestApp.count(list);
        // The row count goes into the failure message, so a failed check shows how many rows
        // loaded.
        assertTrue("rows after load-more: " + all, all > 10);
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A second load-more adds no rows, so paging stops once the list holds every order the
        // server reports.
        assertEquals(all, TestApp.count(list));
        View row = TestApp.row(list, 0);
        // The first completed row is in one of two review states: 待评价 or 已评价.
        assertTrue(TestApp.texts(row).contains("待评价") || TestApp.texts(row).contains("已评价"));
        TestApp.click(row.findViewById(R.id.ll_order_item));
        Activity detail = TestApp.next();
        assertEquals(OrderDetailActivity.class, detail.getClass());
        // The detail's intent carries the order number in the orderNo extra. The server must hold
        // that order as COMPLETE.
        assertEquals("COMPLETE", server.orderStatus(detail.getIntent().getStringExtra("orderNo")));
    }

    @Test
    public void seeOrderNotifications() {
        MainActivity main = TestApp.login();
        TestApp.mineRow(main, R.id.rlly_order_remind);
        Activity tips = TestApp.next();
        assertEquals(OrderTipActivity.class, tips.getClass());

        RecyclerView list = tips.findViewById(R.id.recyView_order_tip_list);
        // unread is the initial number of rows and must be non-zero for the rest of the test.
        int unread = TestApp.count(list);
        assertTrue(unread > 0);
        View first = TestApp.row(list, 0);
        String id = ((TextView) first.findViewById(R.id.tv_item_id)).getText().toString();
        TestApp.click(first);
        Activity order = TestApp.next();
        assertEquals(OrderDetailActivity.class, order.getClass());
        // The check only requires that the row's tv_item_id text ends with orderNo, so the shown
        // id may carry a prefix.
        assertTrue(id.endsWith(order.getIntent().getStringExtra("orderNo")));

        // the notification is now read: it left the unread list and shows under 已读
        Activity again = TestApp.open(tips.getIntent());
        RecyclerView unreadList = again.findViewById(R.id.recyView_order_tip_list);
        assertEquals(unread - 1, TestApp.count(unreadList));
        // tv_read switches the same RecyclerView to 已读. It then holds exactly one row, the
        // notification opened above.
        TestApp.click(again.findViewById(R.id.tv_read));
        assertEquals(1, TestApp.count(unreadList));
        assertEquals(id, ((TextView) TestApp.row(unreadList, 0).findViewById(R.id.tv_item_id)).getText().toString());
    }

    @Test
    public void trackDeliveryTasks() {
        // Home grid index 5 opens the delivery-task list.
        Activity tasks = TestApp.homeGrid(TestApp.login(), 5);
        assertEquals(DeliveryTaskListActivity.class, tasks.getClass());
        ViewPager2 pager = tasks.findViewById(R.id.viewpager);
        TabLayout tabs = tasks.findViewById(R.id.tablayout_task);

        // 新任务: only the task still waiting for a rider
        RecyclerView fresh = TestApp.pageList(pager);
        assertEquals(1, TestApp.count(fresh));
        assertTrue(TestApp.texts(TestApp.row(fresh, 0)).contains("李雷"));

        // 待取货: the packed city orders a rider has taken
        tabs.getTabAt(1).select();
        // Each tab selection is followed by an idle so the pager shows the new page before
        // pageList reads it.
        TestApp.idle();
        RecyclerView waiting = TestApp.pageList(pager);
        assertEquals(1, TestApp.count(waiting));
        assertTrue(TestApp.texts(TestApp.row(waiting, 0)).contains("韩梅梅"));

        // 配送中
        tabs.getTabAt(2).select();
        TestApp.idle();
        RecyclerView delivering = TestApp.pageList(pager);
        assertEquals(1, TestApp.count(delivering));
        View row = TestApp.row(delivering, 0);
        assertTrue(TestApp.texts(row).contains("王大锤") && TestApp.texts(row).contains("配送中"));

        TestApp.click(row);
        Activity detail = TestApp.next();
        assertEquals(DeliveryTaskDetailActivity.class, detail.getClass());
        String screen = TestApp.screen(detail);
        // The detail must show the state, the rider 陈师傅 and the item with its quantity, "鸡腿饭套餐
        // x2".
        assertTrue(screen, screen.contains("配送中") && screen.contains("陈师傅") && screen.contains("鸡腿饭套餐 x2"));
        assertTrue(screen, screen.contains("2.4公里") && screen.contains("兰州市城关区民主西路12号"));

        // 查看详情 opens the task's order
        TestApp.click(detail.findViewById(R.id.tv_check_detail));
        Activity order = TestApp.next();
        assertEquals(DeliveryOrderDetailActivity.class, order.getClass());
    }
}
