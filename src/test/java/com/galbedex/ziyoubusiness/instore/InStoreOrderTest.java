/*
 * Robolectric tests that drive the to-shop order 10010011 through the UI. toShopRow reaches the
 * order's row under the 已完成 tab of 订单管理, and openToShopDetail opens its detail from that row. The
 * tests then check what the detail shows, the two copy buttons, and voucher redemption, and they
 * read the result back through TestApp.order. RefundTest reuses openToShopDetail, so a change to
 * this navigation affects both test classes.
 */
package com.galbedex.ziyoubusiness.instore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.OrderCouponActivity;
import com.galbedex.ziyoubusiness.activity.OrderCouponListActivity;
import com.galbedex.ziyoubusiness.activity.order.OrderDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The to-shop order detail and redeeming its consumption vouchers. */
@RunWith(RobolectricTestRunner.class)
public class InStoreOrderTest {

    /** 订单管理 → 已完成 → the to-shop order's row → its detail. */
    static Activity openToShopDetail(MainActivity main, String sn) {
        // The click goes to the first row of the first list found inside the order's row, not to
        // the order's row itself.
        View row = toShopRow(main, sn);
        TestApp.click(TestApp.row(TestApp.lists(row).get(0), 0));
        // The caller asserts the class of the activity this returns.
        return TestApp.next();
    }

    /** 订单管理 → 已完成 → the to-shop order's row. */
    private static View toShopRow(MainActivity main, String sn) {
        Activity center = TestApp.homeGrid(main, 1);
        TabLayout tabs = center.findViewById(R.id.tablayout);
        // Tab index 4 is the fifth tab. Idling after the selection lets the pager switch pages
        // before pageList reads the current page's list.
        tabs.getTabAt(4).select();
        TestApp.idle();
        RecyclerView list = TestApp.pageList(center.findViewById(R.id.viewpager));
        // rowWith matches on text that contains sn, so the order must appear in the completed list
        // for this to find it.
        return TestApp.rowWith(list, sn);
    }

    @Test
    public void viewInStoreOrder() {
        MainActivity main = TestApp.login();
        Activity detail = openToShopDetail(main, "10010011");

        assertEquals(OrderDetailActivity.class, detail.getClass());
        // The layout call runs before the screen text is collected for the assertions below.
        TestApp.layout(TestApp.content(detail));
        String screen = TestApp.screen(detail);
        // The whole screen text is passed as the failure message, so a failed check prints what
        // the detail actually showed.
        assertTrue(screen, screen.contains("10010011") && screen.contains("到店消费") && screen.contains("韩梅梅"));
        assertTrue(screen, screen.contains("单人午市套餐") && screen.contains("共2张") && screen.contains("1张"));
        assertTrue(screen, screen.contains("未使用的消费券可随时申请退款") && screen.contains("去退款"));
        // the shop's hours go in the use-time field of the use notes
        View useExplain = detail.findViewById(R.id.rl_order_use_explain);
        // The expected value is two time ranges separated by a single space, as one string in
        // tv_user_time.
        assertEquals("09:00-14:00 17:00-21:30", ((TextView) useExplain.findViewById(R.id.tv_user_time)).getText().toString());

        // Both copy icons put the bare number on the clipboard, but their toasts differ: this one
        // ends in a full-width "！" and the list row's below has none.
        TestApp.click(detail.findViewById(R.id.iv_copy_no));
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("10010011", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());

        // the order's row in the list copies the same bare number
        TestApp.click(toShopRow(main, "10010011").findViewById(R.id.iv_copy));
        assertEquals("10010011", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redeemOrderVouchers() {
        Activity detail = openToShopDetail(TestApp.login(), "10010011");
        TestApp.click(detail.findViewById(R.id.tv_check_coupon));
        Activity coupons = TestApp.next();
        assertEquals(OrderCouponActivity.class, coupons.getClass());
        RecyclerView list = coupons.findViewById(R.id.recyclerview);
        // There are two voucher rows, and the 查看全部 link shows the same count in full-width
        // brackets.
        assertEquals(2, TestApp.count(list));
        assertTrue(TestApp.screen(coupons), TestApp.screen(coupons).contains("查看全部（2）"));

        // Clicking the QR icon first shows a confirm dialog. useTotal is only asserted after
        // TestApp.confirm().
        TestApp.click(TestApp.rowWith(list, "V100101101").findViewById(R.id.iv_qc_code));
        assertTrue(TestApp.message(TestApp.dialog()), TestApp.message(TestApp.dialog()).contains("提交核销后，消费券状态变更为已使用"));
        TestApp.confirm();
        assertEquals(0, TestApp.order("10010011").getAsJsonObject("shopAssetCountDTO").get("useTotal").getAsInt());

        // 查看全部: every voucher of the shop; the 待使用 tab redeems the other order's voucher
        TestApp.click(coupons.findViewById(R.id.tv_check_all_coupon));
        Activity all = TestApp.next();
        assertEquals(OrderCouponListActivity.class, all.getClass());
        TabLayout tabs = all.findViewById(R.id.tablayout);
        // Tab index 1 is the 待使用 tab. It shows exactly one row, which is order 10010016's voucher,
        // not one of 10010011's.
        tabs.getTabAt(1).select();
        TestApp.idle();
        ViewPager2 pager = all.findViewById(R.id.viewpager);
        RecyclerView waiting = TestApp.pageList(pager);
        assertEquals(1, TestApp.count(waiting));
        TestApp.click(TestApp.rowWith(waiting, "V100101601").findViewById(R.id.iv_qc_code));
        TestApp.confirm();
        assertEquals(0, TestApp.order("10010016").getAsJsonObject("shopAssetCountDTO").get("useTotal").getAsInt());
        // pageList is read again from the same pager after the redemption and now has zero rows.
        assertEquals(0, TestApp.count(TestApp.pageList(pager)));
    }
}
