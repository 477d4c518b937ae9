/*
 * Drives the review-reward coupon screens under Robolectric from the marketing menu: the manager's
 * two tabs, adding stock through a dialog, disabling, the list of who took a coupon, and the
 * create form. openReviewCoupons starts the server and logs in once per test, then opens a new
 * manager on each call, so reopening shows what the server kept. tab taps a tab and returns the
 * list inside that page's fragment, and the tests check row texts, visibilities and toasts.
 */
package com.galbedex.ziyoubusiness.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.coupon.CouponUseDetailActivity;
import com.galbedex.ziyoubusiness.activity.evaCoupon.EvaCouponActivity;
import com.galbedex.ziyoubusiness.activity.evaCoupon.EvaCouponCreateActivity;
import com.galbedex.ziyoubusiness.activity.evaCoupon.EvaCouponFragment;
import com.galbedex.ziyoubusiness.databinding.ActivityCouponDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityEvaCouponCreateBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityEvaCouponManagerBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityMarketCreateBinding;
import com.galbedex.ziyoubusiness.databinding.FragmentEvaCouponBinding;
import com.galbedex.ziyoubusiness.databinding.HolderEvaCouponBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Review-reward coupons: the two tabs, the row actions and the form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Market.SCREEN)
public class EvaCouponJobsTest {

    /**
     * Logged in once per test; JUnit makes a new instance for each test method.
     */
    private MainActivity main;

    /**
     * Each call opens a new manager from the marketing grid, so its lists load again.
     */
    private EvaCouponActivity openReviewCoupons() {
        if (main == null) {
            TestApp.server();
            main = TestApp.login();
        }
        Activity market = TestApp.homeGrid(main, Market.MARKETING);
        return (EvaCouponActivity) Market.tapOpen(ActivityMarketCreateBinding.bind(TestApp.content(market)).rlEvaCoupon);
    }

    /** The list of a tab (0 可使用, 1 已领完/禁用), after tapping the tab. */
    private static RecyclerView tab(EvaCouponActivity coupons, int index) {
        ActivityEvaCouponManagerBinding b = ActivityEvaCouponManagerBinding.bind(TestApp.content(coupons));
        TestApp.click(b.tablayout.getChildAt(index));
        TestApp.layout(TestApp.content(coupons));
        assertEquals(index, b.viewPager.getCurrentItem());
        // Pages are the coupon fragments the fragment manager lists, in its order; indexing that
        // list assumes the order matches the pager's pages, and the page must already have a view.
        List<EvaCouponFragment> pages = new ArrayList<>();
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            if (f instanceof EvaCouponFragment) {
                pages.add((EvaCouponFragment) f);
            }
        }
        return FragmentEvaCouponBinding.bind(pages.get(index).getView()).rcEvaCoupon;
    }

    /**
     * Binds the coupon row that TestApp.rowWith finds for the given name.
     */
    private static HolderEvaCouponBinding coupon(RecyclerView list, String name) {
        return HolderEvaCouponBinding.bind(TestApp.rowWith(list, name));
    }

    /**
     * Checks the seeded split of one usable and one used-up coupon, adds stock twice, disables the
     * usable one, lists who got the used-up one, then reopens to see both in the second tab.
     */
    @Test
    public void manageReviewCouponsTabsAddStockDisableAndUse() {
        EvaCouponActivity coupons = openReviewCoupons();
        RecyclerView usable = tab(coupons, 0);
        // Both lists are taken up front; usable is reused later without tapping its tab again.
        RecyclerView done = tab(coupons, 1);
        assertEquals(1, TestApp.count(usable));
        assertEquals(1, TestApp.count(done));
        HolderEvaCouponBinding three = coupon(tab(coupons, 0), "好评返3元");
        assertEquals("剩余99张", three.tvSurplusCount.getText().toString());
        // 好评返5元 is used up
        HolderEvaCouponBinding five = coupon(tab(coupons, 1), "好评返5元");
        assertEquals("剩余0张", five.tvSurplusCount.getText().toString());
        // A used-up coupon shows no disable button.
        assertEquals(View.GONE, five.tvCouponThrowup.getVisibility());

        three = coupon(tab(coupons, 0), "好评返3元");
        TestApp.click(three.tvCouponAdd);
        AlertDialog add = TestApp.dialog();
        Market.type(add, "20");
        TestApp.press(add, DialogInterface.BUTTON_POSITIVE);
        // 99 + 20 = 119, and the row updates in place.
        assertEquals("剩余119张", three.tvSurplusCount.getText().toString());
        TestApp.click(three.tvCouponAdd);
        Market.type(TestApp.dialog(), "1");
        // The same dialog is fetched twice, once to type and once to press OK; 119 + 1 = 120.
        TestApp.press(TestApp.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("剩余120张", three.tvSurplusCount.getText().toString());

        TestApp.click(three.tvCouponThrowup);
        assertEquals("优惠券已禁用", TestApp.toast());
        // Read from the usable list held since the start: the disabled coupon stays there until
        // reopening, now showing its status icon and no disable button.
        three = coupon(usable, "好评返3元");
        assertEquals(View.GONE, three.tvCouponThrowup.getVisibility());
        assertEquals(View.VISIBLE, three.ivCouponStatus.getVisibility());

        // who got the used-up one
        TestApp.click(coupon(tab(coupons, 1), "好评返5元").tvCouponDetail);
        Activity detail = TestApp.next();
        assertEquals(CouponUseDetailActivity.class, detail.getClass());
        RecyclerView uses = ActivityCouponDetailBinding.bind(TestApp.content(detail)).rcCouponUseDetail;
        // Two users took the used-up coupon.
        assertEquals(2, TestApp.count(uses));
        TestApp.rowWith(uses, "张小凡");
        TestApp.rowWith(uses, "王大锤");

        // opened again: both are in the second tab, the added stock kept
        coupons = openReviewCoupons();
        // After reopening the first tab is empty and the added stock has been kept by the server.
        assertEquals(0, TestApp.count(tab(coupons, 0)));
        assertEquals("剩余120张", coupon(tab(coupons, 1), "好评返3元").tvSurplusCount.getText().toString());
        TestApp.rowWith(tab(coupons, 1), "好评返5元");
    }

    /**
     * Fills every field of the form, confirms the save dialog and checks how the new coupon's row
     * reads.
     */
    @Test
    public void createReviewCoupon() {
        EvaCouponActivity coupons = openReviewCoupons();
        Activity form = Market.tapOpen(ActivityEvaCouponManagerBinding.bind(TestApp.content(coupons)).tvCreateCoupon);
        assertEquals(EvaCouponCreateActivity.class, form.getClass());
        ActivityEvaCouponCreateBinding f = ActivityEvaCouponCreateBinding.bind(TestApp.content(form));
        f.etCouponName.setText("好评返8元");
        f.etCouponMoney.setText("8");
        f.etCouponCount.setText("30");
        TestApp.click(f.rbFullDecrement);
        f.etCouponLimitMoney.setText("40");
        f.etCouponDateLimit.setText("10");
        TestApp.click(f.rbSelfPickup);
        TestApp.click(f.rbAllGoods);
        TestApp.click(f.tvSaveCoupon);
        // Save first asks for confirmation; it goes through once TestApp.confirm answers the
        // dialog.
        TestApp.confirm();

        assertEquals("优惠券创建成功", TestApp.toast());
        assertTrue(form.isFinishing());
        HolderEvaCouponBinding created = coupon(tab(openReviewCoupons(), 0), "好评返8元");
        // The minimum spend of 40 is shown with one decimal, as 40.0.
        assertEquals("满40.0元可用", created.tvCouponLimit.getText().toString());
        assertEquals("剩余30张", created.tvSurplusCount.getText().toString());
        assertEquals("全店可用/不限领取", created.tvUseRange.getText().toString());
    }

    /**
     * Leaves the validity days empty: the refusal comes after the confirm dialog, the form stays
     * open, and the usable tab still holds only the seeded coupon.
     */
    @Test
    public void reviewCouponFormNeedsItsValidityDays() {
        EvaCouponActivity coupons = openReviewCoupons();
        Activity form = Market.tapOpen(ActivityEvaCouponManagerBinding.bind(TestApp.content(coupons)).tvCreateCoupon);
        ActivityEvaCouponCreateBinding f = ActivityEvaCouponCreateBinding.bind(TestApp.content(form));
        f.etCouponName.setText("好评返2元");
        f.etCouponMoney.setText("2");
        f.etCouponCount.setText("10");
        TestApp.click(f.rbNoCondition);
        TestApp.click(f.tvSaveCoupon);
        TestApp.confirm();
        assertEquals("请先填写失效时间！", TestApp.toast());
        assertFalse(form.isFinishing());
        assertEquals(1, TestApp.count(tab(openReviewCoupons(), 0)));
    }
}
