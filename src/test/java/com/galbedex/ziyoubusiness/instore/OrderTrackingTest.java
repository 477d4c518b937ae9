package com.galbedex.ziyoubusiness.instore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import com.galbedex.ziyoubusiness.fragment.MineFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 38-40: the completed-orders tab, order notifications and delivery tasks. */
@RunWith(RobolectricTestRunner.class)
public class OrderTrackingTest {

    @Test
    public void reviewCompletedOrders() {
        MainActivity main = Steps.login();
        TestApp.click(main.findViewById(R.id.lnly_bottom_logistics));
        View tab = Steps.fragment(main, LogisticsFragment.class).getView();
        assertTrue(Steps.find(tab, "已完成订单") != null);

        RecyclerView list = tab.findViewById(R.id.recyclerview);
        assertEquals(10, Steps.count(list));
        View row = Steps.row(list, 0);
        assertTrue(Steps.find(row, "待评价") != null || Steps.find(row, "已评价") != null);
        TestApp.click(row.findViewById(R.id.ll_order_item));
        Activity detail = TestApp.next();
        assertEquals(OrderDetailActivity.class, detail.getClass());
        assertEquals("COMPLETE", Steps.server.orderStatus(detail.getIntent().getStringExtra("orderNo")));
    }

    @Test
    public void seeOrderNotifications() {
        MainActivity main = Steps.login();
        TestApp.click(main.findViewById(R.id.lnly_bottom_me));
        TestApp.click(Steps.fragment(main, MineFragment.class).getView().findViewById(R.id.rlly_order_remind));
        Activity tips = TestApp.next();
        assertEquals(OrderTipActivity.class, tips.getClass());

        RecyclerView list = tips.findViewById(R.id.recyView_order_tip_list);
        int unread = Steps.count(list);
        assertTrue(unread > 0);
        View first = Steps.row(list, 0);
        String id = ((TextView) first.findViewById(R.id.tv_item_id)).getText().toString();
        TestApp.click(first);
        Activity order = TestApp.next();
        assertEquals(OrderDetailActivity.class, order.getClass());
        assertTrue(id.endsWith(order.getIntent().getStringExtra("orderNo")));

        // the notification is now read: it left the unread list and shows under 已读
        Activity again = TestApp.open(tips.getIntent());
        RecyclerView unreadList = again.findViewById(R.id.recyView_order_tip_list);
        assertEquals(unread - 1, Steps.count(unreadList));
        TestApp.click(again.findViewById(R.id.tv_read));
        assertEquals(1, Steps.count(unreadList));
        assertEquals(id, ((TextView) Steps.row(unreadList, 0).findViewById(R.id.tv_item_id)).getText().toString());
    }

    @Test
    public void trackDeliveryTasks() {
        Activity tasks = Steps.homeGrid(Steps.login(), 5);
        assertEquals(DeliveryTaskListActivity.class, tasks.getClass());
        ViewPager2 pager = tasks.findViewById(R.id.viewpager);
        TabLayout tabs = tasks.findViewById(R.id.tablayout_task);

        // 待取货: the packed city orders a rider has taken
        tabs.getTabAt(1).select();
        TestApp.idle();
        RecyclerView waiting = Steps.pageList(pager);
        assertEquals(1, Steps.count(waiting));
        assertTrue(Steps.find(Steps.row(waiting, 0), "韩梅梅") != null);

        // 配送中
        tabs.getTabAt(2).select();
        TestApp.idle();
        RecyclerView delivering = Steps.pageList(pager);
        assertEquals(1, Steps.count(delivering));
        View row = Steps.row(delivering, 0);
        assertTrue(Steps.find(row, "王大锤") != null && Steps.find(row, "配送中") != null);

        TestApp.click(row);
        Activity detail = TestApp.next();
        assertEquals(DeliveryTaskDetailActivity.class, detail.getClass());
        String screen = TestApp.screen(detail);
        assertTrue(screen, screen.contains("配送中") && screen.contains("陈师傅") && screen.contains("鸡腿饭套餐 x2"));
        assertTrue(screen, screen.contains("2.4公里") && screen.contains("兰州市城关区民主西路12号"));

        // 查看详情 opens the task's order
        TestApp.click(detail.findViewById(R.id.tv_check_detail));
        Activity order = TestApp.next();
        assertEquals(DeliveryOrderDetailActivity.class, order.getClass());
    }
}
