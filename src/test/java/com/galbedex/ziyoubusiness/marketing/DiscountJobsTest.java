/*
 * Drives the limited-time discount screens through their real views under Robolectric: from the
 * logged-in home grid into marketing, then the manager's three tabs, the create and edit form, the
 * goods picker and the per-item rules screen. Every test enters through openDiscounts, and
 * reopening the manager after a change shows what the test server kept. pickGoods and saveGoods go
 * as a pair: pickGoods leaves the picker's intents and activity in the static pending array, and
 * saveGoods passes each screen's result back up the chain by hand with Robolectric's
 * receiveResult. Checks read field texts, visibilities and the last toast.
 */
package com.galbedex.ziyoubusiness.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.discount.DiscountCreateActivity;
import com.galbedex.ziyoubusiness.activity.discount.DiscountDetailActivity;
import com.galbedex.ziyoubusiness.activity.discount.DiscountEditGoodsAcdtivity;
import com.galbedex.ziyoubusiness.activity.discount.DiscountGoodsActivity;
import com.galbedex.ziyoubusiness.activity.discount.DiscountManagerActivity;
import com.galbedex.ziyoubusiness.activity.discount.DiscountSelectGoodsActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityDiscountCreateBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityDiscountEditBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityDiscountGoodsListBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityDiscountManagerBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityDiscountSelectGoodsBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityMarketCreateBinding;
import com.galbedex.ziyoubusiness.databinding.FragmentDiscountManagerBinding;
import com.galbedex.ziyoubusiness.databinding.HolderCouponSelectGoodsBinding;
import com.galbedex.ziyoubusiness.databinding.HolderDiscountEditBinding;
import com.galbedex.ziyoubusiness.databinding.HolderDiscountManageBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Limited-time discounts: the manager's tabs and rows, the form, its goods and their rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Market.SCREEN)
public class DiscountJobsTest {

    /**
     * Logged-in main screen, null until the first openDiscounts; JUnit builds a fresh test
     * instance for each test method, so the server start and login run once in each test and later
     * calls reuse this screen.
     */
    private MainActivity main;

    /**
     * Only the first call starts the server and logs in; every call taps marketing on the home
     * grid and then the discount entry, so each call yields a new manager whose lists load again
     * from the server.
     */
    private DiscountManagerActivity openDiscounts() {
        if (main == null) {
            TestApp.server();
            main = TestApp.login();
        }
        Activity market = TestApp.homeGrid(main, Market.MARKETING);
        return (DiscountManagerActivity) Market.tapOpen(ActivityMarketCreateBinding.bind(TestApp.content(market)).rlDiscount);
    }

    /** The list of a tab (0 未开始, 1 进行中, 2 已结束), after tapping the tab. */
    private static RecyclerView tab(DiscountManagerActivity discounts, int index) {
        // Clicks the first child of the tab's own layout and asserts the pager moved to that page
        // before reading it.
        ActivityDiscountManagerBinding b = ActivityDiscountManagerBinding.bind(TestApp.content(discounts));
        TestApp.click(((LinearLayout) b.llTab.getChildAt(index)).getChildAt(0));
        assertEquals(index, b.vpDiscountManager.getCurrentItem());
        // the pager's fragment for that page
        Fragment page = discounts.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + b.vpDiscountManager.getId() + ":" + index);
        // The tag looked up above has the form FragmentPagerAdapter gives its pages, made of the
        // pager's id and the page index; the page must already have a view, or binding it fails.
        return FragmentDiscountManagerBinding.bind(page.getView()).rcDiscountManage;
    }

    /**
     * Binds the manager row that TestApp.rowWith finds for the given name, so its buttons and
     * labels can be read or clicked.
     */
    private static HolderDiscountManageBinding discount(RecyclerView list, String name) {
        return HolderDiscountManageBinding.bind(TestApp.rowWith(list, name));
    }

    /** Types into a field of a goods row as the user does: the row's watchers listen while it has focus. */
    private static void type(EditText field, String text) {
        // The assertion stops the test here if the field cannot take focus, since otherwise
        // setText would go unheard and later checks would fail far from the cause.
        assertTrue(field.requestFocus());
        field.setText(text);
        // TestApp.idle runs before returning, so the caller's checks come after the app has
        // handled the change.
        TestApp.idle();
    }

    /** From the form, picks goods by name in the picker and opens the per-item screen. */
    private static DiscountEditGoodsAcdtivity pickGoods(ActivityDiscountCreateBinding form, int ticked, String... names) {
        // Opens the picker from the form; its intent is kept because saveGoods must later answer
        // it.
        TestApp.click(form.tvSelectGoods);
        Intent selectIntent = TestApp.started();
        DiscountSelectGoodsActivity select = (DiscountSelectGoodsActivity) TestApp.open(selectIntent);
        ActivityDiscountSelectGoodsBinding s = ActivityDiscountSelectGoodsBinding.bind(TestApp.content(select));
        for (String name : names) {
            // Ticks the switch on each named row; goods already ticked on arrival are not named
            // here.
            TestApp.click(HolderCouponSelectGoodsBinding.bind(TestApp.rowWith(s.rcSelectGoods, name)).scGoods);
        }
        // ticked is the total the picker should report, counting goods ticked on arrival: editing
        // a discount with one goods and naming one more passes 2.
        assertEquals("已选" + ticked + "个商品", s.tvSelectGoods.getText().toString());
        TestApp.click(s.tvNext);
        Intent editIntent = TestApp.started();
        DiscountEditGoodsAcdtivity edit = (DiscountEditGoodsAcdtivity) TestApp.open(editIntent);
        // Kept for saveGoods in this order: the form-to-picker intent, the picker, the
        // picker-to-edit intent.
        pending = new Object[]{selectIntent, select, editIntent};
        return edit;
    }

    /**
     * Shared between pickGoods and saveGoods; a second pickGoods before saveGoods replaces it, so
     * each pick must be saved before the next.
     */
    private static Object[] pending;

    /** Saves the per-item screen and hands its result back through the picker to the form. */
    private static void saveGoods(DiscountEditGoodsAcdtivity edit, Activity form) {
        // Saving must finish the per-item screen, which is what gives it a result to pass on.
        TestApp.click(ActivityDiscountEditBinding.bind(TestApp.content(edit)).tvSave);
        assertTrue(edit.isFinishing());
        Activity select = (Activity) pending[1];
        // Answers the picker's request for the edit screen with the edit's result code and intent.
        shadowOf(select).receiveResult((Intent) pending[2], shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The picker finishes on getting that result, so its own result exists only after the line
        // above; the form is answered last, with the picker's result.
        assertTrue(select.isFinishing());
        shadowOf(form).receiveResult((Intent) pending[0], shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    private static HolderDiscountEditBinding item(DiscountEditGoodsAcdtivity edit, String name) {
        return HolderDiscountEditBinding.bind(TestApp.rowWith(ActivityDiscountEditBinding.bind(TestApp.content(edit)).rcDiscountItem, name));
    }

    /**
     * Starts from the seeded data of one not-started, one running and two ended discounts, stops
     * the running one, reads its detail and goods, then reopens to see it filed as ended.
     */
    @Test
    public void manageDiscountsTabsStopDetailAndGoods() {
        DiscountManagerActivity discounts = openDiscounts();
        assertEquals(1, TestApp.count(tab(discounts, 0)));
        TestApp.rowWith(tab(discounts, 0), "周末酸菜鱼特价");
        assertEquals(1, TestApp.count(tab(discounts, 1)));
        assertEquals(2, TestApp.count(tab(discounts, 2)));

        // stop the running one: it now reads as ended
        HolderDiscountManageBinding lunch = discount(tab(discounts, 1), "午市特惠");
        // The running discount offers the stop button.
        assertEquals(View.VISIBLE, lunch.tvDiscountNouse.getVisibility());
        TestApp.click(lunch.tvDiscountNouse);
        assertEquals("活动已停用", TestApp.toast());
        // Looked up again so the checks read the row as the list now shows it; after the stop the
        // row stays in the running tab until the manager is reopened.
        lunch = discount(tab(discounts, 1), "午市特惠");
        assertEquals(View.GONE, lunch.tvDiscountNouse.getVisibility());
        assertEquals(View.VISIBLE, lunch.tvDiscountDetail.getVisibility());

        // its detail, read only, and the goods
        TestApp.click(lunch.tvDiscountDetail);
        // TestApp.next takes the activity that the click started.
        Activity detail = TestApp.next();
        assertEquals(DiscountDetailActivity.class, detail.getClass());
        ActivityDiscountCreateBinding d = ActivityDiscountCreateBinding.bind(TestApp.content(detail));
        assertEquals("午市特惠", d.etDiscountName.getText().toString());
        // The detail's goods label counts this discount's two goods against a cap of 100.
        assertEquals("最多100件,已选2件", d.tvSelectGoods.getText().toString());
        assertFalse(d.tvDiscountStartTime.getText().toString().isEmpty());
        // No save button: the detail is read only.
        assertEquals(View.GONE, d.tvSaveDiscount.getVisibility());
        TestApp.click(d.tvSelectGoods);
        Activity goods = TestApp.next();
        assertEquals(DiscountGoodsActivity.class, goods.getClass());
        RecyclerView rows = ActivityDiscountGoodsListBinding.bind(TestApp.content(goods)).rcSelectGoods;
        // only this activity's goods, at its prices
        assertEquals(2, TestApp.count(rows));
        assertTrue(TestApp.texts(TestApp.rowWith(rows, "黄焖鸡米饭")).contains("19.8"));

        // opened again: the stopped one is with the ended ones
        discounts = openDiscounts();
        // Reopening reloads from the server: the running tab is empty and the ended tab has 2 + 1
        // = 3.
        assertEquals(0, TestApp.count(tab(discounts, 1)));
        assertEquals(3, TestApp.count(tab(discounts, 2)));
        TestApp.rowWith(tab(discounts, 2), "午市特惠");
    }

    /**
     * Fills the form, picks two goods and sets their rules, checks prices worked both ways and
     * that a rebound row keeps its values, saves, then checks the goods can't be picked again.
     */
    @Test
    public void createDiscountWithGoodsAndTheirRules() {
        DiscountManagerActivity discounts = openDiscounts();
        Activity form = Market.tapOpen(ActivityDiscountManagerBinding.bind(TestApp.content(discounts)).tvCreateDiscount);
        assertEquals(DiscountCreateActivity.class, form.getClass());
        ActivityDiscountCreateBinding f = ActivityDiscountCreateBinding.bind(TestApp.content(form));
        f.etDiscountName.setText("饮品面食特价");
        TestApp.click(f.tvDiscountStartTime);
        // The start is set before the end, so the form's time-order checks have nothing to refuse.
        Market.pickDate(1, 10, 0);
        TestApp.click(f.tvDiscountEndTime);
        Market.pickDate(3, 22, 0);

        DiscountEditGoodsAcdtivity edit = pickGoods(f, 2, "可乐", "红烧牛肉面");
        HolderDiscountEditBinding cola = item(edit, "可乐");
        // The label shows the goods' own price and stock, 4.00 and 200, which bound what may be
        // typed.
        assertEquals("价格¥4.00 库存200", cola.tvProductPriceStocks.getText().toString());
        type(cola.etActivityStocks, "100");
        type(cola.etActivityLimitStocks, "2");
        // Stock 100 is within 200 and the limit 2 within 100, so neither is refused.
        type(cola.etActivityDiscount, "7.5");
        // The price is worked from the discount: 4.00 × 7.5 / 10 = 3.00, shown with two decimals.
        assertEquals("3.00", cola.etActivityPrice.getText().toString());
        HolderDiscountEditBinding noodles = item(edit, "红烧牛肉面");
        type(noodles.etActivityStocks, "40");
        type(noodles.etActivityPrice, "15");
        // The same rule in reverse: a price of 15 yields the discount, here 8.33, shown with two
        // decimals.
        assertEquals("8.33", noodles.etActivityDiscount.getText().toString());
        // cola's row view rebound to the noodles (as on scrolling) and back keeps cola's discount
        RecyclerView goods = ActivityDiscountEditBinding.bind(TestApp.content(edit)).rcDiscountItem;
        // The holder and both positions are read before rebinding, since rebinding changes what
        // the holder shows.
        RecyclerView.ViewHolder colaRow = goods.getChildViewHolder(cola.getRoot());
        int colaAt = colaRow.getAdapterPosition();
        int noodlesAt = goods.getChildAdapterPosition(noodles.getRoot());
        RecyclerView.Adapter adapter = goods.getAdapter();
        // Binding cola's holder to the noodles' position and back does what scrolling does; the
        // discount must come back from cola's stored item, so any watcher that fired during the
        // rebind must not have written noodles' values into it.
        adapter.bindViewHolder(colaRow, noodlesAt);
        adapter.bindViewHolder(colaRow, colaAt);
        assertEquals("7.5", cola.etActivityDiscount.getText().toString());
        saveGoods(edit, form);
        // Once the goods come back, the form counts them; this label reads a cap of 10 and a
        // full-width comma, unlike the detail's, and the assertion matches it character for
        // character.
        assertEquals("最多10件，已选2件", f.tvSelectGoods.getText().toString());

        TestApp.click(f.tvSaveDiscount);
        assertEquals("限时折扣创建成功", TestApp.toast());
        // A successful create closes the form.
        assertTrue(form.isFinishing());

        discounts = openDiscounts();
        // The new discount is filed as not started.
        TestApp.rowWith(tab(discounts, 0), "饮品面食特价");
        // its goods are now taken: a new discount cannot pick them
        Activity next = Market.tapOpen(ActivityDiscountManagerBinding.bind(TestApp.content(discounts)).tvCreateDiscount);
        TestApp.click(ActivityDiscountCreateBinding.bind(TestApp.content(next)).tvSelectGoods);
        DiscountSelectGoodsActivity select = (DiscountSelectGoodsActivity) TestApp.open(TestApp.started());
        RecyclerView rows = ActivityDiscountSelectGoodsBinding.bind(TestApp.content(select)).rcSelectGoods;
        // Cola was taken by the discount just created; 黄焖鸡米饭 by the seeded running discount 午市特惠,
        // whose goods the first test lists.
        assertFalse(HolderCouponSelectGoodsBinding.bind(TestApp.rowWith(rows, "可乐")).scGoods.isEnabled());
        assertFalse(HolderCouponSelectGoodsBinding.bind(TestApp.rowWith(rows, "黄焖鸡米饭")).scGoods.isEnabled());
        assertTrue(HolderCouponSelectGoodsBinding.bind(TestApp.rowWith(rows, "单人午市套餐")).scGoods.isEnabled());
    }

    /**
     * Edits the not-started discount: the form arrives filled, one more goods is added next to its
     * own, the name is changed and saved, and copying the saved one opens a form with its name.
     */
    @Test
    public void editDiscountThatHasNotStarted() {
        DiscountManagerActivity discounts = openDiscounts();
        HolderDiscountManageBinding fish = discount(tab(discounts, 0), "周末酸菜鱼特价");
        assertEquals(View.VISIBLE, fish.tvDiscountEdit.getVisibility());
        TestApp.click(fish.tvDiscountEdit);
        Activity form = TestApp.next();
        ActivityDiscountCreateBinding f = ActivityDiscountCreateBinding.bind(TestApp.content(form));
        assertEquals("周末酸菜鱼特价", f.etDiscountName.getText().toString());
        assertEquals("最多100件,已选1件", f.tvSelectGoods.getText().toString());
        assertFalse(f.tvDiscountEndTime.getText().toString().isEmpty());

        // its own goods stay pickable and ticked; add a second one
        DiscountEditGoodsAcdtivity edit = pickGoods(f, 2, "双人超值套餐");
        HolderDiscountEditBinding fishItem = item(edit, "酸菜鱼");
        // The existing item keeps its saved stock of 10 on the per-item screen.
        assertEquals("10", fishItem.etActivityStocks.getText().toString());
        HolderDiscountEditBinding set = item(edit, "双人超值套餐");
        type(set.etActivityStocks, "10");
        // Only stock and discount are typed; the price is worked from the discount as for cola.
        type(set.etActivityDiscount, "9");
        saveGoods(edit, form);
        f.etDiscountName.setText("周末特价");
        TestApp.click(f.tvSaveDiscount);
        // Saving an edit gives a different toast from creating one.
        assertEquals("限时折扣已保存", TestApp.toast());

        discounts = openDiscounts();
        HolderDiscountManageBinding saved = discount(tab(discounts, 0), "周末特价");
        // Copy opens a new form filled from the saved discount, checked here by its name.
        TestApp.click(saved.tvDiscountCopy);
        ActivityDiscountCreateBinding c = ActivityDiscountCreateBinding.bind(TestApp.content(TestApp.next()));
        assertEquals("周末特价", c.etDiscountName.getText().toString());
    }

    /**
     * Walks each per-item rule on one goods with price 68.00 and stock 25: each refusal shows a
     * toast and cuts the field's text.
     */
    @Test
    public void perItemRulesOfTheGoodsScreen() {
        DiscountManagerActivity discounts = openDiscounts();
        Activity form = Market.tapOpen(ActivityDiscountManagerBinding.bind(TestApp.content(discounts)).tvCreateDiscount);
        DiscountEditGoodsAcdtivity edit = pickGoods(ActivityDiscountCreateBinding.bind(TestApp.content(form)), 1, "兰州牛肉面礼盒");
        HolderDiscountEditBinding gift = item(edit, "兰州牛肉面礼盒");
        assertEquals("价格¥68.00 库存25", gift.tvProductPriceStocks.getText().toString());

        // a limit needs a stock first
        type(gift.etActivityLimitStocks, "3");
        // The limit is checked against an empty stock and refused.
        assertEquals("请先填写活动库存", TestApp.toast());
        // stock above the goods' own: the last digit is dropped
        type(gift.etActivityStocks, "26");
        assertEquals("活动库存应小于商品库存", TestApp.toast());
        // 26 > 25, so the last typed digit goes, leaving 2.
        assertEquals("2", gift.etActivityStocks.getText().toString());
        type(gift.etActivityStocks, "20");
        // limit above the activity stock
        type(gift.etActivityLimitStocks, "21");
        assertEquals("活动限购应小于活动库存", TestApp.toast());
        // 21 > 20 is refused the same way, leaving 2.
        assertEquals("2", gift.etActivityLimitStocks.getText().toString());
        // a new, smaller stock drops the limit from the field and from the item
        type(gift.etActivityStocks, "10");
        RecyclerView goods = ActivityDiscountEditBinding.bind(TestApp.content(edit)).rcDiscountItem;
        RecyclerView.ViewHolder row = goods.getChildViewHolder(gift.getRoot());
        // Rebinding redraws the row from its item, which shows the limit was cleared in the data
        // and not only in the field, even though 2 fits within 10.
        goods.getAdapter().bindViewHolder(row, row.getAdapterPosition());
        assertEquals("", gift.etActivityLimitStocks.getText().toString());
        // discount above 10
        type(gift.etActivityDiscount, "12");
        assertEquals("折扣不能大于10", TestApp.toast());
        // 12 > 10, so the field drops to 1.
        assertEquals("1", gift.etActivityDiscount.getText().toString());
        // price above the original
        type(gift.etActivityPrice, "69");
        assertEquals("活动价不能大于商品原价", TestApp.toast());
        // 69 > 68.00 drops to 6, and the discount follows the price: 6 / 68 × 10 ≈ 0.882, shown as
        // 0.88.
        assertEquals("6", gift.etActivityPrice.getText().toString());
        assertEquals("0.88", gift.etActivityDiscount.getText().toString());
        // a lone point is no number yet and changes nothing
        type(gift.etActivityDiscount, ".");
        // A lone point in the discount leaves the price as it was.
        assertEquals("6", gift.etActivityPrice.getText().toString());
        type(gift.etActivityPrice, ".");
        // A lone point in the price leaves the discount holding the point typed before.
        assertEquals(".", gift.etActivityDiscount.getText().toString());
    }

    /**
     * Checks the form's refusals in the order save reports them, name, then start time, then
     * goods, and that each time picker refuses a start after the end or an end before the start.
     */
    @Test
    public void discountFormChecksNameTimesOrderAndGoods() {
        DiscountManagerActivity discounts = openDiscounts();
        Activity form = Market.tapOpen(ActivityDiscountManagerBinding.bind(TestApp.content(discounts)).tvCreateDiscount);
        ActivityDiscountCreateBinding f = ActivityDiscountCreateBinding.bind(TestApp.content(form));
        TestApp.click(f.tvSaveDiscount);
        // An empty form fails on the name first.
        assertEquals("请先输入折扣名称！", TestApp.toast());
        f.etDiscountName.setText("试试");
        TestApp.click(f.tvSaveDiscount);
        assertEquals("请先选择开始时间！", TestApp.toast());

        TestApp.click(f.tvDiscountEndTime);
        // The end is chosen first so the start can then be tested against it.
        Market.pickDate(2, 10, 0);
        // a start after the end is refused and not shown
        TestApp.click(f.tvDiscountStartTime);
        Market.pickDate(3, 10, 0);
        assertEquals("开始时间不应大于结束时间！", TestApp.toast());
        // The refused start is not written, so the field stays empty.
        assertEquals("", f.tvDiscountStartTime.getText().toString());
        TestApp.click(f.tvDiscountStartTime);
        Market.pickDate(1, 10, 0);
        // and an end before the start
        String end = f.tvDiscountEndTime.getText().toString();
        TestApp.click(f.tvDiscountEndTime);
        Market.pickDate(1, 9, 0);
        assertEquals("结束时间不应小于开始时间！", TestApp.toast());
        assertEquals(end, f.tvDiscountEndTime.getText().toString());

        TestApp.click(f.tvSaveDiscount);
        assertEquals("请先选择商品！", TestApp.toast());
        // A refusal keeps the form open.
        assertFalse(form.isFinishing());
    }
}
