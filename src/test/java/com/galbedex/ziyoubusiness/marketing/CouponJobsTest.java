/*
 * Robolectric UI tests for shop coupons: the manager's three tabs and its row actions (disable,
 * add stock, copy, detail, send), the create form with its field checks and goods picker, and
 * sending coupons to customers. openCoupons calls TestApp.server(), logs in and stores the main
 * screen in the main field. reopenCoupons opens the manager again from that screen, so it must run
 * after openCoupons; the tests use it to see what the server now returns rather than what the open
 * screen changed locally. tab() switches tabs and returns that page's list, while fill() and
 * save() drive the form and its confirm dialog. Screens are started by the test itself, so results
 * go back by hand with receiveResult.
 */
package com.galbedex.ziyoubusiness.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.coupon.CouponEditActivity;
import com.galbedex.ziyoubusiness.activity.coupon.CouponManagerActivity;
import com.galbedex.ziyoubusiness.activity.coupon.CouponUseDetailActivity;
import com.galbedex.ziyoubusiness.activity.coupon.SearchGoodsActivity;
import com.galbedex.ziyoubusiness.activity.coupon.SearchUserActivity;
import com.galbedex.ziyoubusiness.activity.coupon.SelectGoodsActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityCouponDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityCouponEditBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityCouponManagerBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityCouponSearchGoodsBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityCouponSearchUserBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityCouponSelectGoodsBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityMarketCreateBinding;
import com.galbedex.ziyoubusiness.databinding.FragmentCouponManagerBinding;
import com.galbedex.ziyoubusiness.databinding.HolderCouponManageBinding;
import com.galbedex.ziyoubusiness.databinding.HolderCouponSelectGoodsBinding;
import com.galbedex.ziyoubusiness.databinding.HolderSelectUserBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Shop coupons: the manager's tabs and row actions, the coupon form, sending to customers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Market.SCREEN)
public class CouponJobsTest {

    /**
     * Set by openCoupons and read by reopenCoupons; JUnit makes a new instance for each test, so
     * nothing carries between tests.
     */
    private MainActivity main;

    /** Logs in and opens 营销管理 → 优惠券. */
    private CouponManagerActivity openCoupons() {
        TestApp.server();
        main = TestApp.login();
        return reopenCoupons();
    }

    private CouponManagerActivity reopenCoupons() {
        Activity market = TestApp.homeGrid(main, Market.MARKETING);
        // The cast fails the test if tapping rlCoupon opens any screen other than the coupon
        // manager.
        return (CouponManagerActivity) Market.tapOpen(ActivityMarketCreateBinding.bind(TestApp.content(market)).rlCoupon);
    }

    /** The list of a tab (0 未开始, 1 可使用, 2 已过期/禁用), after tapping the tab. */
    private static RecyclerView tab(CouponManagerActivity coupons, int index) {
        ActivityCouponManagerBinding b = ActivityCouponManagerBinding.bind(TestApp.content(coupons));
        // Each tab is a LinearLayout whose first child takes the tap; the assert checks that the
        // view pager moved to that page.
        TestApp.click(((LinearLayout) b.llTab.getChildAt(index)).getChildAt(0));
        assertEquals(index, b.vpCouponManager.getCurrentItem());
        // Takes the fragment at the tab's index, so this relies on the manager's fragment list
        // being in page order.
        View page = coupons.getSupportFragmentManager().getFragments().get(index).getView();
        return FragmentCouponManagerBinding.bind(page).rcCouponManage;
    }

    private static HolderCouponManageBinding coupon(RecyclerView list, String name) {
        return HolderCouponManageBinding.bind(TestApp.rowWith(list, name));
    }

    private static CouponEditActivity openForm(CouponManagerActivity coupons) {
        // The create button sits on the manager screen, so the form opens over the manager that
        // tab() reads from.
        return (CouponEditActivity) Market.tapOpen(ActivityCouponManagerBinding.bind(TestApp.content(coupons)).tvCreateCoupon);
    }

    /** Fills the form: a 满30减8 coupon, 50 of them, 2 a person, from tomorrow 10:00 to day 10 22:00. */
    private static ActivityCouponEditBinding fill(CouponEditActivity form, String name) {
        ActivityCouponEditBinding f = ActivityCouponEditBinding.bind(TestApp.content(form));
        f.etCouponName.setText(name);
        // Amount 8 and threshold 30 give the created row's "8.0" and "满30.0元可用".
        f.etCouponMoney.setText("8");
        f.etCouponCount.setText("50");
        f.etCouponPickupNum.setText("2");
        TestApp.click(f.rbFullDecrement);
        f.etCouponLimitMoney.setText("30");
        TestApp.click(f.tvCouponStarttime);
        // The start is after today, so the created coupon is found under the 未开始 tab (index 0).
        Market.pickDate(1, 10, 0);
        TestApp.click(f.tvCouponEndtime);
        Market.pickDate(10, 22, 0);
        TestApp.click(f.rbHandPickup);
        return f;
    }

    /** Taps 保存 and confirms "优惠券保存后不可修改只能禁用". */
    private static void save(ActivityCouponEditBinding f) {
        TestApp.click(f.tvSaveCoupon);
        AlertDialog confirm = TestApp.dialog();
        // The message is checked before pressing, so a different dialog here fails the test
        // instead of being confirmed.
        assertEquals("优惠券保存后不可修改只能禁用，确认保存？", TestApp.message(confirm));
        TestApp.press(confirm, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void manageShopCouponsTabsDisableAddStockAndUse() {
        CouponManagerActivity coupons = openCoupons();
        // All three tabs are visited first; these lists stay bound to their pages and are read
        // again below.
        RecyclerView notStarted = tab(coupons, 0);
        RecyclerView usable = tab(coupons, 1);
        RecyclerView ended = tab(coupons, 2);
        // The starting data: 1 coupon not started, 1 usable, 2 expired or disabled.
        assertEquals(1, TestApp.count(notStarted));
        assertTrue(TestApp.texts(TestApp.row(notStarted, 0)).contains("满50减10"));
        assertEquals(1, TestApp.count(usable));
        assertEquals(2, TestApp.count(ended));
        TestApp.rowWith(ended, "饮品立减2元");
        TestApp.rowWith(ended, "国庆满100减20");

        // disable the usable coupon: only 详情 is left on its row
        HolderCouponManageBinding newcomer = coupon(tab(coupons, 1), "新客立减5元");
        assertEquals("剩余97张", newcomer.tvSurplusCount.getText().toString());
        TestApp.click(newcomer.tvCouponThrowup);
        assertEquals("优惠券已禁用", TestApp.toast());
        // The row is bound again from the usable list kept earlier: after disabling it stays on
        // this tab until the manager is reopened, but only 详情 is left visible.
        newcomer = coupon(usable, "新客立减5元");
        assertEquals(View.GONE, newcomer.tvCouponSend.getVisibility());
        assertEquals(View.GONE, newcomer.tvCouponThrowup.getVisibility());
        assertEquals(View.VISIBLE, newcomer.tvCouponDetail.getVisibility());

        // add 20 to the coupon that has not started
        HolderCouponManageBinding fifty = coupon(tab(coupons, 0), "满50减10");
        TestApp.click(fifty.tvCouponAdd);
        AlertDialog add = TestApp.dialog();
        Market.type(add, "20");
        TestApp.press(add, DialogInterface.BUTTON_POSITIVE);
        assertFalse(add.isShowing());
        // 50 left plus 20 added gives 剩余70张, updated on the row without reopening.
        assertEquals("剩余70张", fifty.tvSurplusCount.getText().toString());
        // a second addition counts on from the first
        TestApp.click(fifty.tvCouponAdd);
        Market.type(TestApp.dialog(), "5");
        // dialog() is read again for the same add dialog, which must still be the one showing
        // after typing.
        TestApp.press(TestApp.dialog(), DialogInterface.BUTTON_POSITIVE);
        // 70 plus 5 gives 75, so the second addition counts from the updated stock, not from the
        // original 50.
        assertEquals("剩余75张", fifty.tvSurplusCount.getText().toString());

        // who received the disabled coupon, and what became of theirs
        TestApp.click(newcomer.tvCouponDetail);
        Activity detail = TestApp.next();
        assertEquals(CouponUseDetailActivity.class, detail.getClass());
        RecyclerView uses = ActivityCouponDetailBinding.bind(TestApp.content(detail)).rcCouponUseDetail;
        // Three holders, one already used and one shown as disabled by the disabling above.
        assertEquals(3, TestApp.count(uses));
        assertTrue(TestApp.texts(TestApp.rowWith(uses, "李雷")).contains("已使用"));
        assertTrue(TestApp.texts(TestApp.rowWith(uses, "张小凡")).contains("已禁用"));

        // opened again, the lists come from the server
        coupons = reopenCoupons();
        // After reopening, the disabled coupon has moved to tab 2, tab 1 is empty, and the stock
        // of 75 was kept by the server.
        TestApp.rowWith(tab(coupons, 2), "新客立减5元");
        assertEquals(0, TestApp.count(tab(coupons, 1)));
        assertEquals("剩余75张", coupon(tab(coupons, 0), "满50减10").tvSurplusCount.getText().toString());
    }

    @Test
    public void addStockOutsideOneToTenThousandIsRefused() {
        CouponManagerActivity coupons = openCoupons();
        HolderCouponManageBinding fifty = coupon(tab(coupons, 0), "满50减10");
        TestApp.click(fifty.tvCouponAdd);
        AlertDialog add = TestApp.dialog();
        // 10001 is above the allowed range; the dialog stays open so the value can be corrected.
        Market.type(add, "10001");
        TestApp.press(add, DialogInterface.BUTTON_POSITIVE);
        assertEquals("数量在1-10000之间", TestApp.toast());
        assertTrue(add.isShowing());
        // 0 is below the range and is also refused with the dialog still open; only the first
        // refusal's toast is checked.
        Market.type(add, "0");
        TestApp.press(add, DialogInterface.BUTTON_POSITIVE);
        assertTrue(add.isShowing());
        // Neither refused value reached the coupon, so its stock is still the starting 50.
        assertEquals("剩余50张", fifty.tvSurplusCount.getText().toString());
    }

    @Test
    public void createCouponForAllGoods() {
        CouponManagerActivity coupons = openCoupons();
        CouponEditActivity form = openForm(coupons);
        ActivityCouponEditBinding f = fill(form, "满30减8");
        // All goods plus a limit of 2 a person give the row's 全店可用/限领2张.
        TestApp.click(f.rbAllGoods);
        save(f);

        assertEquals("优惠券创建成功", TestApp.toast());
        // A successful save closes the form; the new coupon is then looked for in a freshly opened
        // manager.
        assertTrue(form.isFinishing());
        HolderCouponManageBinding created = coupon(tab(reopenCoupons(), 0), "满30减8");
        assertEquals("8.0", created.tvCouponMoney.getText().toString());
        assertEquals("满30.0元可用", created.tvCouponLimit.getText().toString());
        assertEquals("全店可用/限领2张", created.tvUseRange.getText().toString());
        assertEquals("剩余50张", created.tvSurplusCount.getText().toString());
    }

    @Test
    public void createCouponForGoodsPickedInTheListAndInTheSearch() {
        CouponManagerActivity coupons = openCoupons();
        CouponEditActivity form = openForm(coupons);
        ActivityCouponEditBinding f = fill(form, "套餐专享");
        TestApp.click(f.rbSomeGoods);
        // Choosing some goods reveals the goods-select row, which is hidden otherwise.
        assertEquals(View.VISIBLE, f.llSelectGoods.getVisibility());

        TestApp.click(f.llSelectGoods);
        Intent pick = TestApp.started();
        // The intent the form started is opened by the test itself and kept so the picker's result
        // can be handed back to the form later.
        SelectGoodsActivity picker = (SelectGoodsActivity) TestApp.open(pick);
        ActivityCouponSelectGoodsBinding p = ActivityCouponSelectGoodsBinding.bind(TestApp.content(picker));
        // the city-delivery goods of the shop
        assertEquals(5, TestApp.count(p.rcSelectGoods));
        TestApp.click(HolderCouponSelectGoodsBinding.bind(TestApp.rowWith(p.rcSelectGoods, "黄焖鸡米饭")).scGoods);
        assertEquals("已选1个商品", p.tvSelectGoods.getText().toString());

        // search for another one and tick it there
        TestApp.click(p.tvToSearch);
        Intent searchIntent = TestApp.started();
        SearchGoodsActivity search = (SearchGoodsActivity) TestApp.open(searchIntent);
        ActivityCouponSearchGoodsBinding s = ActivityCouponSearchGoodsBinding.bind(TestApp.content(search));
        s.etGoodsInfo.setText("套餐");
        // Goods search runs on the IME search action, while the shop and user searches run on text
        // change followed by an idle.
        s.etGoodsInfo.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.idle();
        assertEquals(1, TestApp.count(s.recyclerview));
        TestApp.click(HolderCouponSelectGoodsBinding.bind(TestApp.rowWith(s.recyclerview, "鸡腿饭套餐")).scGoods);
        // a search that finds nothing shows nothing left to return
        s.etGoodsInfo.setText("无此商品");
        s.etGoodsInfo.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.idle();
        assertEquals(0, TestApp.count(s.recyclerview));
        s.etGoodsInfo.setText("套餐");
        s.etGoodsInfo.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.idle();
        // The expected 已选2个商品 below counts this tick, made after the search was redone.
        TestApp.click(HolderCouponSelectGoodsBinding.bind(TestApp.rowWith(s.recyclerview, "鸡腿饭套餐")).scGoods);
        TestApp.click(s.tvConfirm);
        assertTrue(search.isFinishing());
        // Hands the search's result code and intent to the picker as onActivityResult would; this
        // works only after the search screen has finished.
        shadowOf(picker).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("已选2个商品", p.tvSelectGoods.getText().toString());

        TestApp.click(p.tvConfirm);
        assertTrue(picker.isFinishing());
        // The same hand-back from picker to form; the form then shows the 100-item limit and the 2
        // picked.
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("选择商品（最多100件，已选2件）", f.tvSelectGoods.getText().toString());
        save(f);

        assertEquals("优惠券创建成功", TestApp.toast());
        HolderCouponManageBinding created = coupon(tab(reopenCoupons(), 0), "套餐专享");
        assertEquals("指定商品/限领2张", created.tvUseRange.getText().toString());
        // its copy carries the two goods
        TestApp.click(created.tvCouponCopy);
        CouponEditActivity copy = (CouponEditActivity) TestApp.next();
        ActivityCouponEditBinding c = ActivityCouponEditBinding.bind(TestApp.content(copy));
        // The copy has to be switched to some goods again before the goods row can be tapped.
        TestApp.click(c.rbSomeGoods);
        TestApp.click(c.llSelectGoods);
        SelectGoodsActivity again = (SelectGoodsActivity) TestApp.open(TestApp.started());
        ActivityCouponSelectGoodsBinding a = ActivityCouponSelectGoodsBinding.bind(TestApp.content(again));
        assertTrue(HolderCouponSelectGoodsBinding.bind(TestApp.rowWith(a.rcSelectGoods, "黄焖鸡米饭")).scGoods.isChecked());
        assertTrue(HolderCouponSelectGoodsBinding.bind(TestApp.rowWith(a.rcSelectGoods, "鸡腿饭套餐")).scGoods.isChecked());
        // 可乐 unticked shows the copy carries exactly the two goods picked, not the whole list.
        assertFalse(HolderCouponSelectGoodsBinding.bind(TestApp.rowWith(a.rcSelectGoods, "可乐")).scGoods.isChecked());
    }

    @Test
    public void createCouponFromACopy() {
        CouponManagerActivity coupons = openCoupons();
        TestApp.click(coupon(tab(coupons, 0), "满50减10").tvCouponCopy);
        Activity copy = TestApp.next();
        assertEquals(CouponEditActivity.class, copy.getClass());
        ActivityCouponEditBinding f = ActivityCouponEditBinding.bind(TestApp.content(copy));
        assertEquals("满50减10", f.etCouponName.getText().toString());
        // Money fields come back with one decimal, "10.0" and "50.0", while counts stay whole
        // numbers.
        assertEquals("10.0", f.etCouponMoney.getText().toString());
        assertEquals("50", f.etCouponCount.getText().toString());
        assertEquals("2", f.etCouponPickupNum.getText().toString());
        assertTrue(f.rbFullDecrement.isChecked());
        assertEquals("50.0", f.etCouponLimitMoney.getText().toString());
        assertTrue(f.rbSelfPickup.isChecked());

        // the times are picked anew
        f.etCouponName.setText("满50减10（二期）");
        TestApp.click(f.tvCouponStarttime);
        // New start and end 30 and 60 days ahead keep the copy under 未开始.
        Market.pickDate(30, 0, 0);
        TestApp.click(f.tvCouponEndtime);
        Market.pickDate(60, 23, 0);
        save(f);

        assertEquals("优惠券创建成功", TestApp.toast());
        HolderCouponManageBinding created = coupon(tab(reopenCoupons(), 0), "满50减10（二期）");
        assertEquals("满50.0元可用", created.tvCouponLimit.getText().toString());
        // The copy keeps the original's 50.0 threshold and its all-goods range.
        assertEquals("全店可用/限领2张", created.tvUseRange.getText().toString());
    }

    @Test
    public void couponFormChecksEmptyFieldsInOrderBeforeSending() {
        CouponEditActivity form = openForm(openCoupons());
        ActivityCouponEditBinding f = ActivityCouponEditBinding.bind(TestApp.content(form));
        // The checks run in this order: name, amount, count, per-person limit, threshold, start,
        // end. Each step fills only the field the last toast named, so the next save stops at the
        // following check.
        String[] expected = {"请先填写优惠券名称！", "请先填写优惠券金额！", "请先填写优惠券数量！", "请先填写限领数量！",
                "请先填写满减金额！", "请先选择开始时间！", "请先选择结束时间！"};
        for (int step = 0; step < expected.length; step++) {
            save(f);
            assertEquals(expected[step], TestApp.toast());
            assertFalse(form.isFinishing());
            switch (step) {
                case 0: f.etCouponName.setText("周末券"); break;
                case 1: f.etCouponMoney.setText("5"); break;
                case 2: f.etCouponCount.setText("10"); break;
                // Step 3 also picks 满减 besides the per-person limit, and the next save then asks
                // for the threshold.
                case 3: f.etCouponPickupNum.setText("1"); TestApp.click(f.rbFullDecrement); break;
                case 4: f.etCouponLimitMoney.setText("20"); break;
                // Step 5 fills the start, and the default branch leaves the end empty, so the last
                // save stops at the end-time check.
                case 5: TestApp.click(f.tvCouponStarttime); Market.pickDate(2, 9, 0); break;
                default: break;
            }
        }
        // nothing was created
        assertEquals(1, TestApp.count(tab(reopenCoupons(), 0)));
    }

    @Test
    public void couponWhoseThresholdIsNotAboveItsAmountIsRefused() {
        CouponEditActivity form = openForm(openCoupons());
        ActivityCouponEditBinding f = fill(form, "满8减8");
        // A threshold equal to the amount (8 and 8) is refused; it must be strictly greater.
        f.etCouponLimitMoney.setText("8");
        save(f);
        assertEquals("满减门槛应大于优惠金额", TestApp.toast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void sendCouponToAllCustomersAndToPickedOnes() {
        CouponManagerActivity coupons = openCoupons();
        HolderCouponManageBinding newcomer = coupon(tab(coupons, 1), "新客立减5元");

        // all ordering customers: those not yet holding the coupon (limit 1 a person) get it
        TestApp.click(newcomer.tvCouponSend);
        // Menu entry 0 sends to all customers who have ordered.
        TestApp.menu(0);
        String sentToBuyers = TestApp.toast();
        assertTrue(sentToBuyers, sentToBuyers.matches("已向\\d+位用户发放优惠券"));
        // The number of buyers depends on server data, so it is taken from the toast by dropping
        // every non-digit: "已向4位用户发放优惠券" gives 4.
        int buyers = Integer.parseInt(sentToBuyers.replaceAll("\\D", ""));

        // some fans, picked in the search screen
        TestApp.click(newcomer.tvCouponSend);
        // Menu entry 3 opens the user search screen instead of sending at once.
        TestApp.menu(3);
        SearchUserActivity pick = (SearchUserActivity) TestApp.next();
        ActivityCouponSearchUserBinding u = ActivityCouponSearchUserBinding.bind(TestApp.content(pick));
        TestApp.click(u.tvConfirm);
        // Confirming with no one ticked is refused and the search screen stays open.
        assertEquals("请选择发放用户", TestApp.toast());
        assertFalse(pick.isFinishing());
        u.etUserInfo.setText("孙");
        // User search runs on text change, so an idle brings the results in.
        TestApp.idle();
        TestApp.click(HolderSelectUserBinding.bind(TestApp.rowWith(u.recyclerview, "孙悟饭")).scCheck);
        // a search that finds no one leaves no one to send to
        u.etUserInfo.setText("无此人");
        TestApp.idle();
        assertEquals(0, TestApp.count(u.recyclerview));
        TestApp.click(u.tvConfirm);
        assertEquals("请选择发放用户", TestApp.toast());
        assertFalse(pick.isFinishing());
        u.etUserInfo.setText("孙");
        TestApp.idle();
        assertEquals(1, TestApp.count(u.recyclerview));
        // 孙悟饭 is ticked again after the search is redone, and exactly one user is sent to.
        TestApp.click(HolderSelectUserBinding.bind(TestApp.rowWith(u.recyclerview, "孙悟饭")).scCheck);
        TestApp.click(u.tvConfirm);
        assertEquals("已向1位用户发放优惠券", TestApp.toast());
        assertTrue(pick.isFinishing());

        // the issue log shows the new holders
        TestApp.click(newcomer.tvCouponDetail);
        // The detail screen of the same coupon lists everyone holding it, old and new.
        RecyclerView uses = ActivityCouponDetailBinding.bind(TestApp.content(TestApp.next())).rcCouponUseDetail;
        TestApp.rowWith(uses, "孙悟饭");
        // the three it had, the buyers and the fan
        assertEquals(3 + buyers + 1, TestApp.count(uses));
        // everyone who ordered now holds one, so sending to them again finds no one
        TestApp.click(newcomer.tvCouponSend);
        TestApp.menu(0);
        // All buyers reached the limit of 1 a person on the first send, so the second send finds
        // no one.
        assertEquals("所选用户已达领取上限", TestApp.toast());
    }
}
