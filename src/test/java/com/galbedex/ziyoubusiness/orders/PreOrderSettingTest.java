/*
 * Tests the pre-order settings screen, which is reached from the pre-order view of the order
 * centre. The stub shop starts with pre-orders on, ordering allowed all day, orders from today to
 * the day after, and printing only on accept. configurePreOrderRules changes each rule through its
 * dialog or wheel picker and saves. It then reopens the screen to read back what the server holds,
 * and finally switches pre-orders off. eachRuleMustBeChosen shows that save is refused, and the
 * screen stays open, while a rule is left cleared. openSettings switches views and taps the entry
 * every time, so it needs a centre that is still reachable.
 */
package com.galbedex.ziyoubusiness.orders;

import static com.galbedex.ziyoubusiness.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.PredatemineSettingActivity;
import com.galbedex.ziyoubusiness.activity.deliveryOrder.OrderCenterActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityPredatemineSettingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The pre-order rules (PredatemineSettingActivity), from the order centre's pre-order view. */
@RunWith(RobolectricTestRunner.class)
public class PreOrderSettingTest {

    private static PredatemineSettingActivity openSettings(OrderCenterActivity center) {
        // The settings entry is tapped only after switching to the pre-order view; the binding
        // PreOrderTest returns is not used here.
        PreOrderTest.preOrders(center);
        TestApp.click(center.findViewById(R.id.tv_setting_predatemine));
        Activity settings = TestApp.next();
        assertEquals(PredatemineSettingActivity.class, settings.getClass());
        return (PredatemineSettingActivity) settings;
    }

    private static View inDialog(int id) {
        // This looks the view up in the most recent dialog, so it must follow the tap that opened
        // that dialog.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void configurePreOrderRules() throws Exception {
        TestApp.server();
        OrderCenterActivity center = OrderCenterTest.openCenter();
        PredatemineSettingActivity settings = openSettings(center);
        ActivityPredatemineSettingBinding b = ActivityPredatemineSettingBinding.bind(TestApp.content(settings));
        // As the shop has them now.
        assertTrue(b.switchPredetermine.isChecked());
        assertEquals("全天均支持", text(b.tvPredatemineSupportDate));
        assertEquals("今天（第0天）-后天（第2天）", text(b.tvPredatemineSupportTime));
        assertEquals("仅接单时打印", text(b.tvReceiptPrintTime));

        TestApp.click(b.tvPredatemineSupportDate);
        TestApp.click(inDialog(R.id.rl_only_time));
        TestApp.click(b.tvPredatemineSupportTime);
        // The wheel choice (1, 1) is what the reopened screen later shows as 明天（第1天）-后天（第2天）.
        TestApp.pickWheels(1, 1);
        TestApp.click(b.tvReceiptPrintTime);
        TestApp.click(inDialog(R.id.rl_ready_print));
        TestApp.click(b.tvSave);
        assertEquals("保存成功", TestApp.toast());
        // A successful save finishes the screen, which is why each read-back opens it again from
        // the centre.
        assertTrue(settings.isFinishing());

        // Opened again, the screen shows what the server now holds.
        settings = openSettings(center);
        b = ActivityPredatemineSettingBinding.bind(TestApp.content(settings));
        assertTrue(b.switchPredetermine.isChecked());
        assertEquals("仅支持营业时间", text(b.tvPredatemineSupportDate));
        assertEquals("明天（第1天）-后天（第2天）", text(b.tvPredatemineSupportTime));
        assertEquals("接单和提醒备餐时均打印", text(b.tvReceiptPrintTime));

        // Switched off: pre-orders are no longer taken, and the rules are hidden.
        TestApp.click(b.switchPredetermine);
        // Turning the switch off hides the rules panel at once, before anything is saved.
        assertFalse(b.llPreSetting.isShown());
        TestApp.click(b.tvSave);
        settings = openSettings(center);
        b = ActivityPredatemineSettingBinding.bind(TestApp.content(settings));
        // After the save, the off state comes back from the server and the rules stay hidden.
        assertFalse(b.switchPredetermine.isChecked());
        assertFalse(b.llPreSetting.isShown());
    }

    @Test
    public void eachRuleMustBeChosen() {
        TestApp.server();
        PredatemineSettingActivity settings = openSettings(OrderCenterTest.openCenter());
        ActivityPredatemineSettingBinding b = ActivityPredatemineSettingBinding.bind(TestApp.content(settings));

        // Tapping the chosen order time again clears it.
        TestApp.click(b.tvPredatemineSupportDate);
        // 全天均支持 was already chosen, so tapping it again deselects it and leaves the label empty.
        TestApp.click(inDialog(R.id.rl_all_day));
        assertEquals("", text(b.tvPredatemineSupportDate));
        TestApp.click(b.tvSave);
        assertEquals("请选择预订单下单时间", TestApp.toast());
        // A refused save keeps the screen open.
        assertFalse(settings.isFinishing());

        TestApp.click(b.tvPredatemineSupportDate);
        // Re-selecting all-day fills the first rule. Tapping 仅接单时打印, which is the current print
        // choice, then clears it, so the next refusal is about the print timing.
        TestApp.click(inDialog(R.id.rl_all_day));
        TestApp.click(b.tvReceiptPrintTime);
        TestApp.click(inDialog(R.id.rl_accept_print));
        TestApp.click(b.tvSave);
        assertEquals("请选择小票打印时机", TestApp.toast());
        assertFalse(settings.isFinishing());
    }
}
