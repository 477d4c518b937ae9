/*
 * Robolectric tests of the shop settings screens, each starting from login against
 * TestApp.server(). Most go through shopInfo, which logs in with the default account and opens the
 * hub from home tile 0; from there they open the address, print-count and delivery screens, save,
 * and check what the hub or the reopened screen shows. One test reaches the read-only shop profile
 * from the Mine tab instead. The expected texts come from the server's data for the default
 * account, whose profile shows mobile 13800000001.
 */
package com.galbedex.ziyoubusiness.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.AddressEditActivity;
import com.galbedex.ziyoubusiness.activity.DeliverySettingActivity;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.PrintSettingActivity;
import com.galbedex.ziyoubusiness.activity.ShopInfoActivity;
import com.galbedex.ziyoubusiness.activity.ShopInfoEditActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityAddressEditBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityDeliverySettingBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityPrintSettingBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityShopDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityShopInfoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Shop settings, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ShopSettingsTest {

    /**
     * The assertion catches a home grid whose tile 0 no longer opens the shop hub, before any
     * binding is attempted.
     */
    private static Activity shopInfo() {
        MainActivity main = TestApp.login();
        Activity shop = TestApp.homeGrid(main, 0);
        assertEquals(ShopInfoActivity.class, shop.getClass());
        return shop;
    }

    /** The shop-management hub shows the shop, and the delivery address is edited there. */
    @Test
    public void shopHubShowsShopAndEditsDeliveryAddress() {
        TestApp.server();
        Activity shop = shopInfo();
        ActivityShopInfoBinding b = ActivityShopInfoBinding.bind(TestApp.content(shop));
        assertEquals("自由小馆", b.tvShopName.getText().toString());
        assertEquals("王自由", b.tvShopOwner.getText().toString());
        assertEquals("兰州城关代理", b.tvShopAgent.getText().toString());
        assertEquals("餐饮", b.tvShopClassify.getText().toString());
        assertEquals("1份", b.tvPrintCount.getText().toString());
        assertEquals("营业中", b.tvBusinessTime.getText().toString());
        // The hub shows the region and the door detail as one string.
        assertEquals("甘肃省兰州市城关区张掖路88号", b.tvDeliveryAddress.getText().toString());

        TestApp.click(b.tvDeliveryAddress);
        Activity edit = TestApp.next();
        assertEquals(AddressEditActivity.class, edit.getClass());
        ActivityAddressEditBinding e = ActivityAddressEditBinding.bind(TestApp.content(edit));
        // The edit screen keeps the region in its own field and edits only the detail. "甘肃省兰州市城关区"
        // plus "张掖路100号二楼" is the string the hub must show at the end.
        assertEquals("甘肃省兰州市城关区", e.etBasicAddress.getText().toString());
        e.etAddressDetail.setText("张掖路100号二楼");
        TestApp.click(e.btnSaveAddress);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save finishes the edit screen.
        assertTrue(edit.isFinishing());

        // The same binding b is read after the return, so the hub must update its existing views
        // rather than build new ones.
        TestApp.backToCaller(shop, edit);
        assertEquals("甘肃省兰州市城关区张掖路100号二楼", b.tvDeliveryAddress.getText().toString());
    }

    /** Address rule: the address screen refuses an empty door number before asking the server. */
    @Test
    public void addressNeedsDetail() {
        TestApp.server();
        Activity shop = shopInfo();
        TestApp.click(ActivityShopInfoBinding.bind(TestApp.content(shop)).tvDeliveryAddress);
        Activity edit = TestApp.next();
        ActivityAddressEditBinding e = ActivityAddressEditBinding.bind(TestApp.content(edit));
        e.etAddressDetail.setText("");
        TestApp.click(e.btnSaveAddress);
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        // The refused save leaves the screen open.
        assertFalse(edit.isFinishing());
    }

    /** The shop profile, from the Mine tab, read-only. */
    @Test
    public void shopProfileIsShownReadOnly() {
        TestApp.server();
        MainActivity main = TestApp.login();
        // mineRow taps the Mine tab's row with this id.
        TestApp.mineRow(main, com.galbedex.ziyoubusiness.R.id.rlly_shop_detail);
        Activity profile = TestApp.next();
        assertEquals(ShopInfoEditActivity.class, profile.getClass());
        ActivityShopDetailBinding p = ActivityShopDetailBinding.bind(TestApp.content(profile));
        assertEquals("自由小馆", p.etShopName.getText().toString());
        assertEquals("王自由", p.etUserName.getText().toString());
        // The profile shows the slash-joined categories, whereas the hub's classify field shows
        // "餐饮".
        assertEquals("招牌菜/面食/饮品/到店套餐", p.etShopType.getText().toString());
        assertEquals("13800000001", p.etMobile.getText().toString());
        assertEquals("张掖路88号", p.etDetailAddress.getText().toString());
        assertEquals("地道兰州家常菜，现炒现做。", p.etRemarks.getText().toString());
        // Disabled fields make the profile read-only; only the first and last fields are checked.
        assertFalse(p.etShopName.isEnabled());
        assertFalse(p.etRemarks.isEnabled());
    }

    /** Receipt copies go up to 2 and back; the hub then shows the server's count. */
    @Test
    public void printCopiesChangeWithinOneToTwo() {
        TestApp.server();
        Activity shop = shopInfo();
        ActivityShopInfoBinding b = ActivityShopInfoBinding.bind(TestApp.content(shop));
        TestApp.click(b.tvPrintCount);
        Activity print = TestApp.next();
        assertEquals(PrintSettingActivity.class, print.getClass());
        ActivityPrintSettingBinding p = ActivityPrintSettingBinding.bind(TestApp.content(print));
        // One copy is the lower bound, so the minus control starts disabled.
        assertEquals("1", p.tvPrintCount.getText().toString());
        assertFalse(p.tvPrintSub.isEnabled());

        TestApp.click(p.tvPrintAdd);
        assertEquals("2", p.tvPrintCount.getText().toString());
        // At two copies, plus turns off and minus turns on, which bounds the count to 1..2.
        assertFalse(p.tvPrintAdd.isEnabled());
        assertTrue(p.tvPrintSub.isEnabled());

        // There is no save button; leaving by the back arrow is enough for the hub to show the new
        // count after the return.
        TestApp.click(print.findViewById(com.galbedex.ziyoubusiness.R.id.iv_back));
        TestApp.backToCaller(shop, print);
        assertEquals("2份", b.tvPrintCount.getText().toString());
    }

    /** The minimum order amount is loaded, changed and saved. */
    @Test
    public void minimumOrderAmountIsSaved() {
        TestApp.server();
        Activity shop = shopInfo();
        TestApp.click(ActivityShopInfoBinding.bind(TestApp.content(shop)).tvDeliverySetting);
        Activity delivery = TestApp.next();
        assertEquals(DeliverySettingActivity.class, delivery.getClass());
        ActivityDeliverySettingBinding d = ActivityDeliverySettingBinding.bind(TestApp.content(delivery));
        // The amount loads with two decimals, and the fee label carries the currency unit.
        assertEquals("20.00", d.etDeliveryStartPrice.getText().toString());
        assertEquals("5.00元", d.tvPsf.getText().toString());

        d.etDeliveryStartPrice.setText("15.5");
        TestApp.click(d.tvSave);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save finishes the delivery screen.
        assertTrue(delivery.isFinishing());

        // The hub's entry is tapped again while the delivery screen is finishing. Reopening must
        // show "15.5" formatted as "15.50", which proves it came back from the saved value.
        TestApp.click(ActivityShopInfoBinding.bind(TestApp.content(shop)).tvDeliverySetting);
        Activity again = TestApp.next();
        assertEquals("15.50", ActivityDeliverySettingBinding.bind(TestApp.content(again)).etDeliveryStartPrice.getText().toString());
    }

    /** Minimum order amount rules: an empty amount and one under 9.9 are refused on the screen. */
    @Test
    public void minimumOrderAmountChecks() {
        TestApp.server();
        Activity shop = shopInfo();
        TestApp.click(ActivityShopInfoBinding.bind(TestApp.content(shop)).tvDeliverySetting);
        Activity delivery = TestApp.next();
        ActivityDeliverySettingBinding d = ActivityDeliverySettingBinding.bind(TestApp.content(delivery));

        // The empty check runs before the range check, so each toast is reached with its own
        // input.
        d.etDeliveryStartPrice.setText("");
        TestApp.click(d.tvSave);
        assertEquals("请先填写起送价", ShadowToast.getTextOfLatestToast());

        d.etDeliveryStartPrice.setText("5");
        TestApp.click(d.tvSave);
        // "5" passes the empty check but is under 9.9, so the save is refused and the screen stays
        // open.
        assertEquals("配送费大于9.9", ShadowToast.getTextOfLatestToast());
        assertFalse(delivery.isFinishing());

        // the field keeps two decimals and at most 500
        d.etDeliveryStartPrice.setText("12.345");
        // The third decimal is dropped, not rounded: "12.345" becomes "12.34", not "12.35".
        assertEquals("12.34", d.etDeliveryStartPrice.getText().toString());
        d.etDeliveryStartPrice.setText("600");
        // An amount over 500 is rejected as a whole, leaving the field empty rather than cut to
        // fit.
        assertEquals("", d.etDeliveryStartPrice.getText().toString());
        // the limit applies to the text the edit makes: a selection replaced, a digit put in front
        d.etDeliveryStartPrice.setText("450");
        // Replacing all of "450" with "30" yields 30, which is within the limit and accepted.
        d.etDeliveryStartPrice.getText().replace(0, 3, "30");
        assertEquals("30", d.etDeliveryStartPrice.getText().toString());
        d.etDeliveryStartPrice.setText("10");
        // Putting "6" in front of "10" would yield 610 > 500, so the insert is rejected and "10"
        // stays.
        d.etDeliveryStartPrice.getText().insert(0, "6");
        assertEquals("10", d.etDeliveryStartPrice.getText().toString());
    }
}
