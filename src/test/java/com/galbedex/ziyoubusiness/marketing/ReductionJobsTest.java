/*
 * Drives the delivery-fee reduction screens under Robolectric against the stub server, the way a
 * user taps through them: from the logged-in main screen, through the marketing home entry, to the
 * reduction list, and from there into the create and edit form. openReductions logs in only when
 * main is still null and reuses that main screen afterwards, so each call opens a new list screen
 * over the same server data. tab taps a tab and returns that page's RecyclerView, and fill drives
 * the form's fields and date wheels. The tests check each tab's row count around create, edit and
 * stop, and the toast the form gives for each refused input.
 */
package com.galbedex.ziyoubusiness.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.reduction.CreateReductionActivity;
import com.galbedex.ziyoubusiness.activity.reduction.ReductionDeliveryActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityMarketCreateBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityReductionDeliveryCreateBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityReductionDeliveryListBinding;
import com.galbedex.ziyoubusiness.databinding.FgReductionDeliveryBinding;
import com.galbedex.ziyoubusiness.databinding.HolderReductionDeliveryBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Delivery-fee reductions: tabs, create, edit, stop, and the rules of the form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Market.SCREEN)
public class ReductionJobsTest {

    /**
     * Shared by every openReductions call within one test. JUnit makes a new instance for each
     * test method, so every test begins with this null and logs in again.
     */
    private MainActivity main;

    private ReductionDeliveryActivity openReductions() {
        if (main == null) {
            // The server is started only before the first login, so reductions created or stopped
            // earlier in a test are still there when the list is reopened.
            TestApp.server();
            main = TestApp.login();
        }
        // Goes from the home grid's marketing entry to the marketing screen, then taps rlDelivery;
        // the cast fails the test if any other screen opens.
        Activity market = TestApp.homeGrid(main, Market.MARKETING);
        return (ReductionDeliveryActivity) Market.tapOpen(ActivityMarketCreateBinding.bind(TestApp.content(market)).rlDelivery);
    }

    /** The list of a tab (0 未开始, 1 进行中, 2 已结束), after tapping the tab. */
    private static RecyclerView tab(ReductionDeliveryActivity list, int index) {
        ActivityReductionDeliveryListBinding b = ActivityReductionDeliveryListBinding.bind(TestApp.content(list));
        // Tapping the tab view sends the change through the tab's own listener; the next assert
        // checks that the pager actually followed.
        TestApp.click(b.tab.getTabAt(index).view);
        // The layout pass lets the page's fragment attach before it is looked up by tag.
        TestApp.layout(TestApp.content(list));
        assertEquals(index, b.vp.getCurrentItem());
        // The page fragment is found by the tag "f" plus its index; getView on it only works once
        // the page has been shown.
        Fragment page = list.getSupportFragmentManager().findFragmentByTag("f" + index);
        return FgReductionDeliveryBinding.bind(page.getView()).rcReductionList;
    }

    private static HolderReductionDeliveryBinding reduction(RecyclerView list, String name) {
        // Binds the holder of whichever row rowWith picks for the name, so the row's edit and stop
        // buttons can be reached.
        return HolderReductionDeliveryBinding.bind(TestApp.rowWith(list, name));
    }

    /** Fills the form: name, start daysFrom 00:00, end daysTo 23:00, amount. */
    private static ActivityReductionDeliveryCreateBinding fill(Activity form, String name, int daysFrom, int daysTo,
                                                               String amount) {
        ActivityReductionDeliveryCreateBinding f = ActivityReductionDeliveryCreateBinding.bind(TestApp.content(form));
        f.etDiscountName.setText(name);
        // The start is picked before the end because picking a start clears the end; the reverse
        // order would leave the end empty.
        TestApp.click(f.tvDiscountStartTime);
        // Midnight of the start day and 23:00 of the end day: days 20 to 25 span the whole of both
        // days.
        Market.pickDate(daysFrom, 0, 0);
        TestApp.click(f.tvDiscountEndTime);
        Market.pickDate(daysTo, 23, 0);
        f.etReductionAmount.setText(amount);
        return f;
    }

    @Test
    public void manageReductionsCreateEditAndStop() {
        ReductionDeliveryActivity list = openReductions();
        // Starting counts from the stub's data: 1 not started, 1 running, 2 ended.
        assertEquals(1, TestApp.count(tab(list, 0)));
        assertEquals(1, TestApp.count(tab(list, 1)));
        assertEquals(2, TestApp.count(tab(list, 2)));

        // create one for the coming weeks: it shows among the not started ones
        TestApp.click(ActivityReductionDeliveryListBinding.bind(TestApp.content(list)).tvCreateDiscount);
        // The intent is kept so the form's result can be handed back to the list against it.
        Intent create = TestApp.started();
        Activity form = TestApp.open(create);
        assertEquals(CreateReductionActivity.class, form.getClass());
        TestApp.click(fill(form, "月末减配送费", 20, 25, "2").tvSaveDiscount);
        assertEquals("活动创建成功", TestApp.toast());
        assertTrue(form.isFinishing());
        // Robolectric does not pass a finished activity's result back on its own. This hands the
        // list the form's result code and intent, and that is what refreshes tab 0 from 1 row to
        // 2.
        shadowOf(list).receiveResult(create, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertEquals(2, TestApp.count(tab(list, 0)));

        // edit the weekend one: the form comes filled from the server
        TestApp.click(reduction(tab(list, 0), "周末减配送费").tvDiscountEdit);
        Activity edit = TestApp.next();
        ActivityReductionDeliveryCreateBinding e = ActivityReductionDeliveryCreateBinding.bind(TestApp.content(edit));
        assertEquals("周末减配送费", e.etDiscountName.getText().toString());
        assertEquals("2.00", e.etReductionAmount.getText().toString());
        assertTrue(e.tvDiscountStartTime.getText().toString().endsWith("00:00"));
        e.etReductionAmount.setText("3.5");
        TestApp.click(e.tvSaveDiscount);
        assertEquals("活动已保存", TestApp.toast());
        // The edit form is opened again to read back what the server stored, not what was typed.
        TestApp.click(reduction(tab(list, 0), "周末减配送费").tvDiscountEdit);
        e = ActivityReductionDeliveryCreateBinding.bind(TestApp.content(TestApp.next()));
        assertEquals("3.50", e.etReductionAmount.getText().toString());

        // on the screen opened anew, create one before its other tabs were ever shown
        list = openReductions();
        TestApp.click(ActivityReductionDeliveryListBinding.bind(TestApp.content(list)).tvCreateDiscount);
        create = TestApp.started();
        form = TestApp.open(create);
        TestApp.click(fill(form, "月底减配送费", 27, 29, "1").tvSaveDiscount);
        shadowOf(list).receiveResult(create, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertEquals("活动创建成功", TestApp.toast());
        // 3 = the 1 seeded reduction + 月末减配送费 + 月底减配送费.
        assertEquals(3, TestApp.count(tab(list, 0)));

        // then stop the running one, after confirming
        HolderReductionDeliveryBinding night = reduction(tab(list, 1), "夜宵减配送费");
        TestApp.click(night.tvDiscountNouse);
        AlertDialog confirm = TestApp.dialog();
        assertEquals("确认禁用该活动？", TestApp.message(confirm));
        // Only the positive button confirms the stop. The row is bound again afterwards to read
        // its new state, where both action buttons are GONE.
        TestApp.press(confirm, DialogInterface.BUTTON_POSITIVE);
        night = reduction(tab(list, 1), "夜宵减配送费");
        assertEquals(View.GONE, night.tvDiscountNouse.getVisibility());
        assertEquals(View.GONE, night.tvDiscountEdit.getVisibility());

        list = openReductions();
        // A fresh list reloads from the server: the stopped reduction has left 进行中 and rowWith
        // finds it under 已结束.
        assertEquals(0, TestApp.count(tab(list, 1)));
        TestApp.rowWith(tab(list, 2), "夜宵减配送费");
    }

    @Test
    public void reductionOverlappingALiveOneIsRefused() {
        ReductionDeliveryActivity list = openReductions();
        TestApp.click(ActivityReductionDeliveryListBinding.bind(TestApp.content(list)).tvCreateDiscount);
        Activity form = TestApp.open(TestApp.started());
        // 夜宵减配送费 runs until day 10
        TestApp.click(fill(form, "加码减免", 5, 8, "1").tvSaveDiscount);
        // Days 5 to 8 fall inside the running reduction, so saving is refused and the form stays
        // open.
        assertEquals("该时间段已有减免配送费活动「夜宵减配送费」", TestApp.toast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void reductionAboveTheDeliveryFeeIsRefused() {
        ReductionDeliveryActivity list = openReductions();
        TestApp.click(ActivityReductionDeliveryListBinding.bind(TestApp.content(list)).tvCreateDiscount);
        Activity form = TestApp.open(TestApp.started());
        TestApp.click(fill(form, "全免", 20, 22, "6").tvSaveDiscount);
        // An amount of 6 exceeds the 5.00 delivery fee; the toast names that fee.
        assertEquals("减免金额不能超过配送费5.00元", TestApp.toast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void reductionFormChecksItsFieldsInOrder() {
        ReductionDeliveryActivity list = openReductions();
        TestApp.click(ActivityReductionDeliveryListBinding.bind(TestApp.content(list)).tvCreateDiscount);
        Activity form = TestApp.open(TestApp.started());
        ActivityReductionDeliveryCreateBinding f = ActivityReductionDeliveryCreateBinding.bind(TestApp.content(form));
        // The checks run in a fixed order (name, start, end, amount). Each save fills the field
        // that was just reported and expects the next message.
        TestApp.click(f.tvSaveDiscount);
        assertEquals("请先填写活动名称", TestApp.toast());
        f.etDiscountName.setText("减免");
        TestApp.click(f.tvSaveDiscount);
        assertEquals("请选择活动开始时间", TestApp.toast());
        TestApp.click(f.tvDiscountStartTime);
        Market.pickDate(20, 0, 0);
        TestApp.click(f.tvSaveDiscount);
        assertEquals("请选择活动结束时间", TestApp.toast());
        TestApp.click(f.tvDiscountEndTime);
        Market.pickDate(21, 23, 0);
        TestApp.click(f.tvSaveDiscount);
        assertEquals("请输入减免金额", TestApp.toast());
        // a refused form leaves no spinner open
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        // a new start clears the end
        TestApp.click(f.tvDiscountStartTime);
        Market.pickDate(22, 0, 0);
        // The end chosen for day 21 is cleared once the start moves to day 22.
        assertEquals("", f.tvDiscountEndTime.getText().toString());
        assertFalse(form.isFinishing());
    }
}
