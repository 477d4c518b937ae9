/*
 * Robolectric tests that drive the merchant certification screens against a StubServer, acting as
 * the user through view bindings. Each test logs in, either through Certify.smsLogin or
 * TestApp.login, and then taps through the screens, with TestApp.next() returning each screen the
 * app opened. It checks toasts, view visibility and text, whether another screen was started, and
 * the application the server holds, which Certify.application reads back. Every test shares the
 * server from setUp and the amap.location system property, which is set before each test and
 * cleared after it; one test sets its own value first.
 */
package com.galbedex.ziyoubusiness.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.LoginActivity;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.ShopAuthingActivity;
import com.galbedex.ziyoubusiness.activity.auth.AuthBusinessLicenseActivity;
import com.galbedex.ziyoubusiness.activity.auth.AuthFoodBusinessLicenseActivity;
import com.galbedex.ziyoubusiness.activity.auth.AuthHandIdCardActivity;
import com.galbedex.ziyoubusiness.activity.auth.MedicinalAuthActivity;
import com.galbedex.ziyoubusiness.activity.auth.ShopInfoCreateActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthBusinessLicenseBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthHandIdCardBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthIdCardBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthShopCreateBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthShopInfoBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityCitySelectBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityFoodBusinessLicenseBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityMapAddressBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityShopCategroyBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityShopCreateBinding;
import com.galbedex.ziyoubusiness.databinding.ViewMedicinalBusinessLicenceBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

/** The rules the certification jobs rest on: the checks before each submit, the routes by status, the badges. */
@RunWith(RobolectricTestRunner.class)
public class CertificationRulesTest {

    /**
     * The server that every step of a test talks to; Certify.smsLogin reads SMS codes from it and
     * Certify.application reads the held application back from it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.server();
        // Set before any screen is launched. Its third field is what the city picker shows as the
        // located city, and its fourth prefixes the address of a place picked on the map, as the
        // tests below show.
        System.setProperty("amap.location", "36.061,103.834,兰州市,甘肃省兰州市城关区");
    }

    @After
    public void tearDown() {
        // Cleared after each test so that the value set in locatedCityMustBeServed cannot reach a
        // later test.
        System.clearProperty("amap.location");
    }

    /**
     * Account 13800000010 lands on the open-a-shop screen after SMS login; tapping create there
     * opens the empty shop info form, which is returned.
     */
    private Activity newShopForm() {
        Activity create = Certify.smsLogin(server, "13800000010");
        TestApp.click(ActivityShopCreateBinding.bind(TestApp.content(create)).tvCreateShop);
        return TestApp.next();
    }

    @Test
    public void backFromOpeningAShopGoesToLogin() {
        Activity create = Certify.smsLogin(server, "13800000010");
        // Taps the toolbar's back arrow on the open-a-shop screen.
        TestApp.click(ViewToolbarBinding.bind(create.findViewById(R.id.rl_toolbar)).ivBack);

        assertTrue(create.isFinishing());
        assertEquals(LoginActivity.class, TestApp.next().getClass());
    }

    @Test
    public void shopInfoChecksEachFieldInTurnBeforeSending() {
        // Each tap of next reports only the first missing field. The fields are therefore filled
        // one at a time and the toast checked after each, in this order: name, category, region,
        // located address.
        Activity info = newShopForm();
        ActivityAuthShopCreateBinding form = ActivityAuthShopCreateBinding.bind(TestApp.content(info));

        TestApp.click(form.tvNext);
        assertEquals("请填写店铺名称", TestApp.toast());
        form.etShopName.setText("新开小店");
        TestApp.click(form.tvNext);
        assertEquals("请选择主营类目", TestApp.toast());

        TestApp.click(form.tvShopCategroy);
        Intent pickCategory = TestApp.started();
        Activity categories = TestApp.open(pickCategory);
        ActivityShopCategroyBinding cat = ActivityShopCategroyBinding.bind(TestApp.content(categories));
        TestApp.layout(cat.rcSecondCategroy);
        // Ticks one child of the shown category, which is enough to pass the category screen's
        // at-least-one check.
        TestApp.click(cat.rcSecondCategroy.getChildAt(1));
        TestApp.click(cat.tvNext);
        // Feeds the category screen's result code and intent to the form, as the system would when
        // the picker finishes.
        Certify.handBack(info, pickCategory, categories);
        TestApp.click(form.tvNext);
        assertEquals("请选择地区", TestApp.toast());

        TestApp.click(form.tvShopCity);
        Intent pickCity = TestApp.started();
        Activity cities = TestApp.open(pickCity);
        // Picks the located city from the property set in setUp; this city passes, unlike the one
        // in locatedCityMustBeServed.
        TestApp.click(ActivityCitySelectBinding.bind(TestApp.content(cities)).tvCityPosition);
        Certify.handBack(info, pickCity, cities);
        TestApp.click(form.tvNext);
        // No place was picked on the map, so the form stops at the address check.
        assertEquals("请先定位，选择定位地址", TestApp.toast());

        // Neither another screen nor a server application may exist. Certify.application returns
        // null when the reply's data is not an object.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(Certify.application(server));
    }

    @Test
    public void categoriesNeedOneAndAtMostFiveChildren() {
        Activity info = newShopForm();
        TestApp.click(ActivityAuthShopCreateBinding.bind(TestApp.content(info)).tvShopCategroy);
        Activity categories = TestApp.open(TestApp.started());
        ActivityShopCategroyBinding cat = ActivityShopCategroyBinding.bind(TestApp.content(categories));

        // With nothing ticked, the screen toasts and stays open instead of returning.
        TestApp.click(cat.tvNext);
        assertEquals("至少选择一个分类", TestApp.toast());
        assertFalse(categories.isFinishing());
        // tapped again, the category still offers its children
        TestApp.click(TestApp.row(cat.rcFirstCategroy, 0));
        // The first category has six children, one more than the limit of five.
        assertEquals(6, TestApp.count(cat.rcSecondCategroy));

        TestApp.layout(cat.rcSecondCategroy);
        assertEquals(6, cat.rcSecondCategroy.getChildCount());
        for (int i = 0; i < 6; i++) {
            // The list is laid out again before each tap so that getChildAt returns a row that is
            // present after the previous tick.
            TestApp.layout(cat.rcSecondCategroy);
            TestApp.click(cat.rcSecondCategroy.getChildAt(i));
        }
        // The sixth tap goes over five and is refused with a toast.
        assertEquals("最多不超过5个", TestApp.toast());
        // The label shows the category name, then the five ticked children in tap order; the
        // refused sixth child is absent.
        assertEquals("美食- 中餐 快餐简餐 饮品甜点 火锅 烧烤", cat.tvUserCategroy.getText().toString());
        // unticking one takes it off the label
        TestApp.layout(cat.rcSecondCategroy);
        // Child 0 is the first ticked child (中餐); unticking it removes only that name from the
        // label.
        TestApp.click(cat.rcSecondCategroy.getChildAt(0));
        assertEquals("美食- 快餐简餐 饮品甜点 火锅 烧烤", cat.tvUserCategroy.getText().toString());
    }

    @Test
    public void locatedCityMustBeServed() {
        // Replaces the setUp location before the form opens, so the city picker reports this city
        // as the located one.
        System.setProperty("amap.location", "31.820587,117.227239,合肥市,安徽省合肥市");
        Activity info = newShopForm();
        TestApp.click(ActivityAuthShopCreateBinding.bind(TestApp.content(info)).tvShopCity);
        Activity cities = TestApp.open(TestApp.started());
        ActivityCitySelectBinding city = ActivityCitySelectBinding.bind(TestApp.content(cities));
        assertEquals("合肥市", city.tvCityPosition.getText().toString());

        TestApp.click(city.tvCityPosition);

        assertEquals("该城市暂未开通！", TestApp.toast());
        // An unserved city is refused, and the picker stays open rather than handing a city back.
        assertFalse(cities.isFinishing());
    }

    @Test
    public void mapSearchTipIsTakenAsThePlace() {
        Activity info = newShopForm();
        ActivityAuthShopCreateBinding form = ActivityAuthShopCreateBinding.bind(TestApp.content(info));
        TestApp.click(form.tvShopAddress);
        Intent pickPlace = TestApp.started();
        Activity map = TestApp.open(pickPlace);
        ActivityMapAddressBinding places = ActivityMapAddressBinding.bind(TestApp.content(map));

        // the user taps into the search box
        places.etSearchKey.clearFocus();
        // Focus is cleared first so that requestFocus is a real change of focus, as when the user
        // taps into the box.
        places.etSearchKey.requestFocus();
        places.etSearchKey.setText("牛肉面");
        // Runs the pending main-looper work so that the search page and its tips are in place
        // before they are checked.
        TestApp.idle();
        assertEquals(View.VISIBLE, places.llSearchPage.getVisibility());
        TestApp.layout(places.recyclerviewTips);
        View tip = places.recyclerviewTips.getChildAt(0);
        // The first tip's detail line is the search text itself.
        assertEquals("牛肉面", ((TextView) tip.findViewById(R.id.tv_address_detail)).getText().toString());
        // Read before tapping, because the form builds its address from the location's district
        // followed by this text.
        String tipAddress = ((TextView) tip.findViewById(R.id.tv_address_district)).getText().toString();
        TestApp.click(tip);
        Certify.handBack(info, pickPlace, map);

        // the tip's district followed by its address
        assertEquals("甘肃省兰州市城关区" + tipAddress, form.tvShopAddress.getText().toString());
    }

    /** An application without a hand-held photo cannot pass that step. */
    @Test
    public void handHeldPhotoIsRequired() {
        // Account 13800000009 lands directly on a shop info form that already passes its checks,
        // so one tap of next reaches the ID card step.
        Activity info = Certify.smsLogin(server, "13800000009");
        TestApp.click(ActivityAuthShopCreateBinding.bind(TestApp.content(info)).tvNext);
        Activity idCard = TestApp.next();
        ActivityAuthIdCardBinding id = ActivityAuthIdCardBinding.bind(TestApp.content(idCard));
        TestApp.click(id.rivIdcardPositive);
        Certify.pickPicture(idCard, "front");
        TestApp.click(id.rivIdcardNegative);
        Certify.pickPicture(idCard, "back");
        id.etUserRealname.setText("冯晨光");
        id.etUserIdcard.setText("620102199203031234");
        TestApp.click(id.etValidityTimeType);
        // Picks the second entry of the validity-type menu, which fills the validity field with
        // 长期有效 instead of asking for a date.
        TestApp.menu(1);
        assertEquals("长期有效", id.etValidityTime.getText().toString());
        TestApp.click(id.scCheck);
        TestApp.click(id.rlFinish);
        Activity hand = TestApp.next();
        assertEquals(AuthHandIdCardActivity.class, hand.getClass());

        // Taps finish without picking a hand-held photo.
        TestApp.click(ActivityAuthHandIdCardBinding.bind(TestApp.content(hand)).rlFinish);

        assertEquals("请先上传手持身份证正面照", TestApp.toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The server's identity section has no handIdCard, so nothing from this step was sent.
        assertFalse(Certify.application(server).getAsJsonObject("identity").has("handIdCard"));
    }

    @Test
    public void licenceChecksNumberAndValidityBeforeSending() {
        // Walks the rejected account's application to the business licence step without changing
        // the shop type.
        Activity licence = Certify.rejectedToLicence(server, false);
        ActivityAuthBusinessLicenseBinding b = ActivityAuthBusinessLicenseBinding.bind(TestApp.content(licence));

        // Clears the number on file, since the number is checked before the validity.
        b.etAuthRegisternum.setText("");
        TestApp.click(b.rlFinish);
        assertEquals("请先填写营业执照注册号", TestApp.toast());

        b.etAuthRegisternum.setText("91620100MA70000008");
        TestApp.click(b.etValidityTimeType);
        // The first validity type needs a date, which was never picked; licenceToFood picks the
        // second, long-term entry instead.
        Certify.chooseListItem(0);
        TestApp.click(b.rlFinish);
        assertEquals("请先填写有效期", TestApp.toast());
        assertEquals(AuthBusinessLicenseActivity.class, licence.getClass());
        assertFalse(licence.isFinishing());
        // The server still holds the application as rejected, so nothing was resubmitted.
        assertEquals("REJECT", Certify.application(server).get("status").getAsString());
    }

    @Test
    public void foodLicenceNeedsEveryField() {
        Activity food = Certify.licenceToFood(Certify.rejectedToLicence(server, false));
        ActivityFoodBusinessLicenseBinding b = ActivityFoodBusinessLicenseBinding.bind(TestApp.content(food));
        // The licence code on file is noted first so that the end of the test can show the server
        // copy unchanged.
        String onFile = Certify.application(server).getAsJsonObject("license").get("licenseCode").getAsString();

        b.etLicenseNo.setText("");
        TestApp.click(b.btnFillFinish);
        assertEquals("请填写许可证编号", TestApp.toast());
        b.etLicenseNo.setText("JY1620100000099");
        // A single space counts as empty, so the credit-code check still fails.
        b.etCreditCode.setText(" ");
        TestApp.click(b.btnFillFinish);
        assertEquals("请填写社会信用代码", TestApp.toast());

        assertFalse(food.isFinishing());
        assertEquals(onFile, Certify.application(server).getAsJsonObject("license").get("licenseCode").getAsString());
    }

    @Test
    public void pharmacyLicenceNumberNeedsTenCharacters() {
        // With the shop type switched to pharmacy, finishing the food step with the fields on file
        // opens the medicinal licence step.
        Activity food = Certify.licenceToFood(Certify.rejectedToLicence(server, true));
        TestApp.click(ActivityFoodBusinessLicenseBinding.bind(TestApp.content(food)).btnFillFinish);
        Activity medicinal = TestApp.next();
        assertEquals(MedicinalAuthActivity.class, medicinal.getClass());
        View root = TestApp.content(medicinal);
        ViewMedicinalBusinessLicenceBinding drug = ViewMedicinalBusinessLicenceBinding.bind(root.findViewById(R.id.ll_medicinal_licence));

        // Tapped with no picture, so the picture check, which comes before the number check, is
        // the one that fails.
        TestApp.click(root.findViewById(R.id.tv_fill_finish));
        assertEquals("请先上传药品经营许可证图片！", TestApp.toast());
        TestApp.click(drug.llCarama);
        Certify.pickPicture(medicinal, "drug");
        // This number has eight characters, fewer than the ten the test's name requires.
        drug.etMedicinalLicenceNum.setText("甘AA93100");
        TestApp.click(root.findViewById(R.id.tv_fill_finish));

        assertEquals("请输入正确的药品经营许可证编号！", TestApp.toast());
        assertFalse(medicinal.isFinishing());
        // No drug licence reached the server.
        assertFalse(Certify.application(server).has("drugLicenseEntity"));
    }

    @Test
    public void smsLoginOfRejectedApplicationShowsRejection() {
        // Account 13800000008 holds a rejected application, so SMS login opens the status screen
        // instead of main.
        Activity authing = Certify.smsLogin(server, "13800000008");

        assertEquals(ShopAuthingActivity.class, authing.getClass());
        String screen = TestApp.screen(authing);
        // The whole screen text is passed as the failure message, so a failing run shows what the
        // screen did display.
        assertTrue(screen, screen.contains("认证审核驳回") && screen.contains("请查看驳回意见，修改审核资料后重新提交"));
    }

    @Test
    public void smsLoginOfCertifiedShopOpensMain() {
        // Account 13800000001 is certified, so SMS login goes straight to main.
        Activity main = Certify.smsLogin(server, "13800000001");

        assertEquals(MainActivity.class, main.getClass());
    }

    @Test
    public void certifiedShopDetailsShowNoUpdates() {
        Activity main = TestApp.login("13800000001");
        // The Me tab, then its shop certification row, opens the certification details screen.
        TestApp.click(main.findViewById(R.id.lnly_bottom_me));
        TestApp.click(main.findViewById(R.id.rlly_shop_auth));
        Activity details = TestApp.next();
        ActivityAuthShopInfoBinding b = ActivityAuthShopInfoBinding.bind(TestApp.content(details));

        assertEquals("已认证", b.tvAuthStatusMsg.getText().toString());
        assertEquals("自由小馆", b.tvAuthShopname.getText().toString());
        assertEquals("91620100MA70000001", b.tvAuthBusinessLicenseNo.getText().toString());
        // A certified shop shows none of the update controls, and the medicinal section is hidden.
        assertEquals(View.GONE, b.rlAuth.getVisibility());
        assertEquals(View.GONE, b.tvIdcardUpdate.getVisibility());
        assertEquals(View.GONE, b.tvFoodLicenseUpdate.getVisibility());
        assertEquals(View.GONE, b.llMedicinalModule.getVisibility());
    }

    /** An expired food licence is badged 已过期; its update posts to license/update and the shop is certified again. */
    @Test
    public void expiredFoodLicenceIsRenewedThroughTheUpdateEndpoint() {
        // Account 13800000006 has a food licence past its validity.
        Activity main = TestApp.login("13800000006");
        TestApp.click(main.findViewById(R.id.lnly_bottom_me));
        TestApp.click(main.findViewById(R.id.rlly_shop_auth));
        Activity details = TestApp.next();
        ActivityAuthShopInfoBinding b = ActivityAuthShopInfoBinding.bind(TestApp.content(details));
        assertEquals("已过期", b.tvFoodLicenseExpire.getText().toString());

        TestApp.click(b.tvFoodLicenseUpdate);
        Activity food = TestApp.next();
        assertEquals(AuthFoodBusinessLicenseActivity.class, food.getClass());
        ActivityFoodBusinessLicenseBinding form = ActivityFoodBusinessLicenseBinding.bind(TestApp.content(food));
        TestApp.click(form.tvValidityTime);
        // Moves the year wheel three years ahead and confirms, giving a deadline after which the
        // expiry badge disappears.
        Certify.pickDate(3);
        TestApp.click(form.btnFillFinish);

        // A successful update finishes the form.
        assertTrue(food.isFinishing());
        // Brings the details screen back so that it shows the updated licence.
        TestApp.revisit(details);
        assertEquals(View.GONE, b.tvFoodLicenseExpire.getVisibility());
        JsonObject held = Certify.application(server);
        // After the update, the server holds the application as passed again.
        assertEquals("PASS", held.get("status").getAsString());
        assertEquals(b.tvAuthFoodLicenseNum.getText().toString(), held.getAsJsonObject("license").get("licenseDeadline").getAsString());
    }

    @Test
    public void homeWarnsOfExpiredCertificateAndLeadsToTheForm() {
        // The same expired account sees the expiry warning on its home screen.
        Activity main = TestApp.login("13800000006");

        assertEquals("您的证件信息已过期，请及时更新，以免影响您的正常使用",
                ((TextView) main.findViewById(R.id.tv_auth_info_warn)).getText().toString());
        TestApp.click(main.findViewById(R.id.tv_to_update));
        Activity info = TestApp.next();
        assertEquals(ShopInfoCreateActivity.class, info.getClass());
        ActivityAuthShopCreateBinding form = ActivityAuthShopCreateBinding.bind(TestApp.content(info));
        assertEquals("鲜果时光", form.etShopName.getText().toString());
        // The update form comes filled with the shop's name, which cannot be edited.
        assertFalse(form.etShopName.isEnabled());
    }

    @Test
    public void uncertifiedShopIsOfferedCertificationOnMain() {
        // Account 13800000010 has no certified shop but still reaches main through this login,
        // which shows the certification banner.
        Activity main = TestApp.login("13800000010");
        assertEquals(MainActivity.class, main.getClass());
        View banner = main.findViewById(R.id.ll_to_auth);
        assertEquals(View.VISIBLE, banner.getVisibility());

        TestApp.click(main.findViewById(R.id.tv_to_auth));

        assertEquals(ShopInfoCreateActivity.class, TestApp.next().getClass());
    }
}
