/*
 * Walks through the shop certification screens the way a user does, against the StubServer that
 * TestApp.server() returns. Each test begins with a login whose phone number selects a stage of
 * the application on the server, such as no shop yet, shop info only, under review, or passed with
 * an ID card about to expire. Screens are driven through TestApp helpers (click, next, open,
 * started, menu, layout) and Certify helpers that supply pictures, dates and list choices. Pickers
 * launched for a result are opened with TestApp.open, and their result is returned to the caller
 * with Certify.handBack. Each test then checks both the screens and the application the server
 * holds, read with Certify.application(server).
 */
package com.galbedex.ziyoubusiness.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.CreateShopActivity;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.ShopAuthInfoActivity;
import com.galbedex.ziyoubusiness.activity.ShopAuthSubmitSuccessActivity;
import com.galbedex.ziyoubusiness.activity.ShopAuthingActivity;
import com.galbedex.ziyoubusiness.activity.auth.AuthBusinessLicenseActivity;
import com.galbedex.ziyoubusiness.activity.auth.AuthFoodBusinessLicenseActivity;
import com.galbedex.ziyoubusiness.activity.auth.AuthHandIdCardActivity;
import com.galbedex.ziyoubusiness.activity.auth.AuthIdCardActivity;
import com.galbedex.ziyoubusiness.activity.auth.MedicinalAuthActivity;
import com.galbedex.ziyoubusiness.activity.auth.OtherAuthActivity;
import com.galbedex.ziyoubusiness.activity.auth.ShopInfoCreateActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthBusinessLicenseBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthHandIdCardBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthIdCardBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthMedicinalBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthShopCreateBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthShopInfoBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthSubmitSuccessBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthingBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityBottomBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityCitySelectBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityFoodBusinessLicenseBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityLicenseAuthBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityMapAddressBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityShopCategroyBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityShopCreateBinding;
import com.galbedex.ziyoubusiness.databinding.ViewEquipmentMedicinalBinding;
import com.galbedex.ziyoubusiness.databinding.ViewMedicinalBusinessLicenceBinding;
import com.galbedex.ziyoubusiness.databinding.ViewPharmacistLicenceBinding;
import com.galbedex.ziyoubusiness.databinding.ViewSecondEquipmentLincenceBinding;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import backend.StubServer;

/** The shop certification jobs, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CertificationJobsTest {

    /**
     * Fetched before each test; tests query its stored application and, in the review test, change
     * its review outcome.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Called in every setUp so each test starts from the server's initial accounts rather than
        // from what an earlier test submitted.
        server = TestApp.server();
        // the device stands in Lanzhou, a city the platform serves
        System.setProperty("amap.location", "36.061,103.834,兰州市,甘肃省兰州市城关区");
    }

    @After
    public void tearDown() {
        // Cleared so the fixed position does not reach tests in other classes run in the same JVM.
        System.clearProperty("amap.location");
    }

    /**
     * Reads the whole body at the URL. An IOException becomes an AssertionError, so a failed
     * download fails the test without a throws clause.
     */
    private static byte[] fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Gives today's date moved by the given number of whole years, in the yyyy-MM-dd form the
     * server stores. For example, a test that calls Certify.pickDate(5) expects inYears(5).
     * Locale.US keeps the digits ASCII whatever the device locale.
     */
    private static String inYears(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    /** An SMS login of an account with no shop offers to open one. */
    @Test
    public void smsLoginWithoutShopOffersToOpenOne() {
        // Account 13800000010 has no shop on the server, so the login lands on CreateShopActivity
        // instead of the main screen.
        Activity create = Certify.smsLogin(server, "13800000010");

        assertEquals(CreateShopActivity.class, create.getClass());
        String screen = TestApp.screen(create);
        // The full screen text is the failure message, so a failure shows what the screen actually
        // displayed.
        assertTrue(screen, screen.contains("立即开店") && screen.contains("创建店铺"));

        TestApp.click(ActivityShopCreateBinding.bind(TestApp.content(create)).tvCreateShop);
        Activity info = TestApp.next();
        assertEquals(ShopInfoCreateActivity.class, info.getClass());
        assertTrue(TestApp.screen(info), TestApp.screen(info).contains("店铺信息"));
        // For a new shop the name field starts editable; the test after this one types into it.
        assertTrue(ActivityAuthShopCreateBinding.bind(TestApp.content(info)).etShopName.isEnabled());
    }

    /** The shop's basic info, with its type, categories, city and map position. */
    @Test
    public void shopBasicInfoIsSavedAndLeadsToIdCard() {
        Activity create = Certify.smsLogin(server, "13800000010");
        TestApp.click(ActivityShopCreateBinding.bind(TestApp.content(create)).tvCreateShop);
        Activity info = TestApp.next();
        ActivityAuthShopCreateBinding form = ActivityAuthShopCreateBinding.bind(TestApp.content(info));

        form.etShopName.setText("新开小药房");
        TestApp.click(form.tvShopClassify);
        // The second entry of the type menu is 药店, which the server later stores as shopType 2.
        TestApp.menu(1);
        assertEquals("药店", form.tvShopClassify.getText().toString());

        TestApp.click(form.tvShopCategroy);
        Intent pickCategory = TestApp.started();
        // started() only returns the intent the form launched; open() actually creates the picker
        // so its views can be used.
        Activity categories = TestApp.open(pickCategory);
        ActivityShopCategroyBinding cat = ActivityShopCategroyBinding.bind(TestApp.content(categories));
        // A RecyclerView creates no child views until it is measured and laid out, so getChildAt
        // would return null without this step.
        TestApp.layout(cat.rcFirstCategroy);
        // The third first-level category with its first child gives the label "医药健康(药店)" checked
        // below, and the child named 药店 stored in operatingCategoryList.
        TestApp.click(cat.rcFirstCategroy.getChildAt(2));
        TestApp.layout(cat.rcSecondCategroy);
        TestApp.click(cat.rcSecondCategroy.getChildAt(0));
        TestApp.click(cat.tvNext);
        // Delivers the picker's result to the form for the request that pickCategory was started
        // with; without it the form's label stays unchanged.
        Certify.handBack(info, pickCategory, categories);
        assertEquals("医药健康(药店)", form.tvShopCategroy.getText().toString());

        TestApp.click(form.tvShopCity);
        Intent pickCity = TestApp.started();
        Activity cities = TestApp.open(pickCity);
        ActivityCitySelectBinding city = ActivityCitySelectBinding.bind(TestApp.content(cities));
        // The city picker shows the city taken from the amap.location property set in setUp.
        assertEquals("兰州市", city.tvCityPosition.getText().toString());
        TestApp.click(city.tvCityPosition);
        Certify.handBack(info, pickCity, cities);
        assertEquals("兰州市", form.tvShopCity.getText().toString());

        // the map's back arrow leaves it without a place
        TestApp.click(form.tvShopAddress);
        // The first visit to the map is left through its back arrow. This checks that leaving
        // without a place finishes the map and that the address field can still be opened again.
        Activity left = TestApp.open(TestApp.started());
        TestApp.click(left.findViewById(R.id.iv_back));
        assertTrue(left.isFinishing());
        TestApp.click(form.tvShopAddress);
        Intent pickPlace = TestApp.started();
        Activity map = TestApp.open(pickPlace);
        ActivityMapAddressBinding places = ActivityMapAddressBinding.bind(TestApp.content(map));
        TestApp.layout(places.recyclerviewPosition);
        // The position list is filled from the fixed location, so an empty list means no place
        // could be picked.
        assertTrue(TestApp.screen(map), places.recyclerviewPosition.getChildCount() > 0);
        TestApp.click(places.recyclerviewPosition.getChildAt(0));
        Certify.handBack(info, pickPlace, map);
        String place = form.tvShopAddress.getText().toString();
        // The chosen place starts with the address from amap.location, and its full text is what
        // the server must store as detailAddress.
        assertTrue(place, place.startsWith("甘肃省兰州市城关区"));
        form.etShopDetailAddress.setText("二楼");

        TestApp.click(form.tvNext);

        // Pressing next saves the shop info and moves to the ID card step, so the server already
        // holds the info section checked below.
        assertEquals(AuthIdCardActivity.class, TestApp.next().getClass());
        JsonObject held = Certify.application(server).getAsJsonObject("info");
        assertEquals("新开小药房", held.get("shopName").getAsString());
        assertEquals(2, held.get("shopType").getAsInt());
        assertEquals("兰州市", held.get("address").getAsString());
        assertEquals(place, held.get("detailAddress").getAsString());
        assertEquals("二楼", held.get("specificAddress").getAsString());
        assertEquals("药店", held.getAsJsonArray("operatingCategoryList").get(0).getAsJsonObject()
                .getAsJsonArray("children").get(0).getAsJsonObject().get("name").getAsString());
        // After only the shop info the application is still incomplete on the server.
        assertEquals("NOT_INTACT", Certify.application(server).get("status").getAsString());
    }

    /** ID card photos and data, then the hand-held photo (an application with only its shop info). */
    @Test
    public void idCardAndHandHeldPhotoAreUploadedAndSaved() {
        // Account 13800000009 already has shop info, so the login reopens the shop info form
        // filled with the stored name.
        Activity info = Certify.smsLogin(server, "13800000009");
        assertEquals(ShopInfoCreateActivity.class, info.getClass());
        ActivityAuthShopCreateBinding form = ActivityAuthShopCreateBinding.bind(TestApp.content(info));
        assertEquals("晨光便利店", form.etShopName.getText().toString());
        TestApp.click(form.tvNext);

        Activity idCard = TestApp.next();
        assertEquals(AuthIdCardActivity.class, idCard.getClass());
        ActivityAuthIdCardBinding id = ActivityAuthIdCardBinding.bind(TestApp.content(idCard));
        TestApp.click(id.rivIdcardPositive);
        // The name only labels the picture handed to the screen.
        Certify.pickPicture(idCard, "idcard_front");
        TestApp.click(id.rivIdcardNegative);
        Certify.pickPicture(idCard, "idcard_back");
        id.etUserRealname.setText("孙晨光");
        id.etUserIdcard.setText("620102199203031234");
        TestApp.click(id.etValidityTimeType);
        // The first entry of the term menu gives the FIXED term, which needs the date picked next.
        TestApp.menu(0);
        TestApp.click(id.etValidityTime);
        // Picks the date eight years ahead, which must match inYears(8) in the saved deadline.
        Certify.pickDate(8);
        TestApp.click(id.scCheck);
        TestApp.click(id.rlFinish);

        Activity hand = TestApp.next();
        assertEquals(AuthHandIdCardActivity.class, hand.getClass());
        ActivityAuthHandIdCardBinding handHeld = ActivityAuthHandIdCardBinding.bind(TestApp.content(hand));
        TestApp.click(handHeld.rivIdcardHandPositive);
        Certify.pickPicture(hand, "idcard_hand");
        TestApp.click(handHeld.rlFinish);

        assertEquals(AuthBusinessLicenseActivity.class, TestApp.next().getClass());
        JsonObject identity = Certify.application(server).getAsJsonObject("identity");
        assertEquals("孙晨光", identity.get("name").getAsString());
        assertEquals("620102199203031234", identity.get("idCard").getAsString());
        assertEquals("FIXED", identity.getAsJsonObject("certificateTerm").get("name").getAsString());
        assertEquals(inYears(8), identity.get("deadline").getAsString());
        long front = identity.getAsJsonObject("idCardFront").get("id").getAsLong();
        long back = identity.getAsJsonObject("idCardBack").get("id").getAsLong();
        long handId = identity.getAsJsonObject("handIdCard").get("id").getAsLong();
        // The three pictures were uploaded separately, so each must have its own id on the server.
        assertTrue(front != back && back != handId && front != handId);
    }

    /**
     * The business licence, for a first-time applicant (an application with only its shop
     * info). Recognition reads no words here, so the photo is uploaded and the user types the
     * fields; a long-term licence keeps the deadline the app sends.
     */
    @Test
    public void firstBusinessLicenceIsUploadedAndFieldsTyped() {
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
        // The second term entry is chosen here, so no validity date is picked before finishing.
        TestApp.menu(1);
        TestApp.click(id.scCheck);
        TestApp.click(id.rlFinish);
        Activity hand = TestApp.next();
        ActivityAuthHandIdCardBinding handHeld = ActivityAuthHandIdCardBinding.bind(TestApp.content(hand));
        TestApp.click(handHeld.rivIdcardHandPositive);
        Certify.pickPicture(hand, "hand");
        TestApp.click(handHeld.rlFinish);
        Activity licence = TestApp.next();
        assertEquals(AuthBusinessLicenseActivity.class, licence.getClass());
        ActivityAuthBusinessLicenseBinding b = ActivityAuthBusinessLicenseBinding.bind(TestApp.content(licence));

        TestApp.click(b.rivBusinessLicense);
        // The licence photo is taken on its own screen, started for a result, instead of the
        // in-place picker the ID card pages use.
        Intent camera = TestApp.started();
        Activity cameraScreen = TestApp.open(camera);
        Certify.pickPicture(cameraScreen, "licence");
        Certify.handBack(licence, camera, cameraScreen);
        assertEquals(View.VISIBLE, b.llInfo.getVisibility());
        // The info block appears, but recognition has filled no field, so the number must be
        // typed.
        assertEquals("", b.etAuthRegisternum.getText().toString());

        b.etAuthRegisternum.setText("91620100MA70000009");
        TestApp.click(b.etThreeCertificates);
        // The first list entry sets threeCertificatesInOne to true in the saved qualification.
        Certify.chooseListItem(0);
        TestApp.click(b.etValidityTimeType);
        // The second list entry gives the LONG_EFFECTIVE term, stored with the deadline "长期".
        Certify.chooseListItem(1);
        TestApp.click(b.rlFinish);

        assertEquals(AuthFoodBusinessLicenseActivity.class, TestApp.next().getClass());
        JsonObject qualification = Certify.application(server).getAsJsonObject("qualification");
        assertEquals("91620100MA70000009", qualification.get("merchantBusinessLicenseNumber").getAsString());
        assertTrue(qualification.get("threeCertificatesInOne").getAsBoolean());
        assertEquals("LONG_EFFECTIVE", qualification.getAsJsonObject("certificateTerm").get("name").getAsString());
        assertEquals("长期", qualification.get("deadline").getAsString());
        String url = qualification.getAsJsonObject("businessLicense").get("url").getAsString();
        assertTrue(url, url.contains("/upload"));
    }

    /** The food business licence, with a new photo. */
    @Test
    public void foodBusinessLicenceIsUploadedAndSaved() {
        // rejectedToLicence with false prepares an application whose shop is not a pharmacy, and
        // licenceToFood takes it on to the food licence page.
        Activity food = Certify.licenceToFood(Certify.rejectedToLicence(server, false));
        assertEquals(AuthFoodBusinessLicenseActivity.class, food.getClass());
        ActivityFoodBusinessLicenseBinding b = ActivityFoodBusinessLicenseBinding.bind(TestApp.content(food));
        // For a shop that is not a pharmacy the extra next button stays hidden; the pharmacy test
        // expects it to be visible.
        assertEquals(View.GONE, b.btnNext.getVisibility());

        TestApp.click(b.ivAddFoodLicense);
        Certify.pickPicture(food, "food_licence");
        b.etBusinessNo.setText("P00008");
        b.etLicenseNo.setText("JY1620100NEW008");
        b.etCreditCode.setText("91620100MA70000008");
        TestApp.click(b.tvValidityTime);
        // Five years ahead, matching inYears(5) in the stored licenceDeadline.
        Certify.pickDate(5);
        TestApp.click(b.btnFillFinish);

        // A shop that is not a pharmacy goes next to the food-safety page, not to the pharmacy
        // licences.
        assertEquals(OtherAuthActivity.class, TestApp.next().getClass());
        JsonObject license = Certify.application(server).getAsJsonObject("license");
        assertEquals("JY1620100NEW008", license.get("licenseCode").getAsString());
        assertEquals("P00008", license.get("proprietorCode").getAsString());
        assertEquals(inYears(5), license.get("licenseDeadline").getAsString());
        assertTrue(license.get("licenseUrl").getAsString(), license.get("licenseUrl").getAsString().contains("/upload"));
    }

    /** The four pharmacy licences of a shop of type 2 (药店); the application goes to review. */
    @Test
    public void pharmacyLicencesAreSubmittedForReview() {
        // With true the shop is of type 2, and the food licence page lets the user go on without
        // changing anything.
        Activity food = Certify.licenceToFood(Certify.rejectedToLicence(server, true));
        ActivityFoodBusinessLicenseBinding foodForm = ActivityFoodBusinessLicenseBinding.bind(TestApp.content(food));
        assertEquals(View.VISIBLE, foodForm.btnNext.getVisibility());
        TestApp.click(foodForm.btnFillFinish);

        Activity medicinal = TestApp.next();
        assertEquals(MedicinalAuthActivity.class, medicinal.getClass());
        View root = TestApp.content(medicinal);
        ViewMedicinalBusinessLicenceBinding drug = ViewMedicinalBusinessLicenceBinding.bind(root.findViewById(R.id.ll_medicinal_licence));
        ViewEquipmentMedicinalBinding equipment = ViewEquipmentMedicinalBinding.bind(root.findViewById(R.id.ll_equipment_licence));
        ViewSecondEquipmentLincenceBinding second = ViewSecondEquipmentLincenceBinding.bind(root.findViewById(R.id.ll_second_equipment_licence));
        ViewPharmacistLicenceBinding pharmacist = ViewPharmacistLicenceBinding.bind(root.findViewById(R.id.ll_phurmacist_licence));
        // an empty form is refused, with no spinner left open
        TestApp.click(ActivityAuthMedicinalBinding.bind(root).tvFillFinish);
        // The first missing picture is reported first, so this toast names the drug trading
        // licence.
        assertEquals("请先上传药品经营许可证图片！", TestApp.toast());
        // Fails if a progress spinner was left showing after the refusal, which would block the
        // screen.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));

        TestApp.click(drug.llCarama);
        Certify.pickPicture(medicinal, "drug");
        drug.etMedicinalLicenceNum.setText("甘AA9310088");
        drug.etMedicinalCommpanyUser.setText("郑烧烤");
        TestApp.click(drug.tvMedicinalLicenceTime);
        Certify.pickDate(4);
        TestApp.click(equipment.llCarama);
        Certify.pickPicture(medicinal, "equipment");
        equipment.etEquipmentLicenceNum.setText("甘兰食药监械经营许20260088");
        equipment.etEquipmentCommpanyUser.setText("郑烧烤");
        TestApp.click(equipment.tvEquipmentLicenceTime);
        Certify.pickDate(4);
        TestApp.click(second.llCarama);
        Certify.pickPicture(medicinal, "second");
        second.etSecondEquipmentKeeponNum.setText("甘兰食药监械经营备20260088");
        second.etSecondEquipmentUser.setText("郑烧烤");
        TestApp.click(second.tvSecondEquipmentLicenceTime);
        Certify.pickDate(4);
        TestApp.click(pharmacist.llCarama);
        Certify.pickPicture(medicinal, "pharmacist");
        pharmacist.etPharmacistRegisterNum.setText("620100202600088");
        pharmacist.etPharmacistName.setText("郑药师");
        TestApp.click(pharmacist.tvPharmacistLicenceTime);
        // The pharmacist licence gets two years while the other three get four, so the saved
        // pharmacistLicenseTime shows this section's own date.
        Certify.pickDate(2);
        TestApp.click(ActivityAuthMedicinalBinding.bind(root).tvFillFinish);

        // Submitting finishes the licence screen and opens the success page.
        assertTrue(medicinal.isFinishing());
        assertEquals(ShopAuthSubmitSuccessActivity.class, TestApp.next().getClass());
        JsonObject held = Certify.application(server);
        assertEquals("AUDITING", held.get("status").getAsString());
        assertEquals(2, held.getAsJsonObject("info").get("shopType").getAsInt());
        JsonObject papers = held.getAsJsonObject("drugLicenseEntity");
        assertEquals("甘AA9310088", papers.get("drugLicenseNumber").getAsString());
        assertEquals("郑药师", papers.get("pharmacistName").getAsString());
        // Shows that the date typed in the pharmacist section reaches the server under its own
        // field.
        assertEquals(inYears(2), papers.get("pharmacistLicenseTime").getAsString());
        // the uploaded picture is kept and served back at the URL the upload returned
        byte[] served = fetch(papers.get("licensedPharmacistLicenseUrl").getAsString());
        Bitmap picture = BitmapFactory.decodeByteArray(served, 0, served.length);
        // A width above 1 shows that a real decoded image came back, not an empty or single-pixel
        // body.
        assertTrue(picture != null && picture.getWidth() > 1);
    }

    /** The food-safety picture (shops that are not pharmacies); the application goes to review. */
    @Test
    public void foodSafetyPictureIsSubmittedForReview() {
        Activity food = Certify.licenceToFood(Certify.rejectedToLicence(server, false));
        TestApp.click(ActivityFoodBusinessLicenseBinding.bind(TestApp.content(food)).btnFillFinish);
        // Reached by finishing the food licence page unchanged, for a shop that is not a pharmacy.
        Activity lssa = TestApp.next();
        assertEquals(OtherAuthActivity.class, lssa.getClass());
        ActivityLicenseAuthBinding b = ActivityLicenseAuthBinding.bind(TestApp.content(lssa));

        TestApp.click(b.ivLssan);
        Certify.pickPicture(lssa, "food_safety");
        TestApp.click(b.tvNext);

        // Like the pharmacy path, submitting finishes this page and sends the application to
        // AUDITING.
        assertTrue(lssa.isFinishing());
        Activity submitted = TestApp.next();
        assertEquals(ShopAuthSubmitSuccessActivity.class, submitted.getClass());
        JsonObject held = Certify.application(server);
        assertEquals("AUDITING", held.get("status").getAsString());
        String picture = held.getAsJsonObject("foodSecurity").get("foodSecurityUrl").getAsString();
        assertTrue(picture, picture.contains("/upload"));

        // From the success page, rlAuthing opens the review status page.
        TestApp.click(ActivityAuthSubmitSuccessBinding.bind(TestApp.content(submitted)).rlAuthing);
        Activity authing = TestApp.next();
        assertEquals(ShopAuthingActivity.class, authing.getClass());
        assertTrue(TestApp.screen(authing), TestApp.screen(authing).contains("认证审核中"));
    }

    /** Following the review from the status page: under review, rejected with the reviewer's reason, then passed. */
    @Test
    public void reviewIsTrackedUntilItPasses() {
        // Account 13800000007 has an application already under review, so the login lands on the
        // status page.
        Activity authing = Certify.smsLogin(server, "13800000007");
        assertEquals(ShopAuthingActivity.class, authing.getClass());
        assertTrue(TestApp.screen(authing), TestApp.screen(authing).contains("认证审核中"));
        TestApp.click(ActivityAuthingBinding.bind(TestApp.content(authing)).rlAuthing);
        Activity details = TestApp.next();
        assertEquals(ShopAuthInfoActivity.class, details.getClass());
        ActivityAuthShopInfoBinding b = ActivityAuthShopInfoBinding.bind(TestApp.content(details));
        assertEquals("审核中", b.tvAuthStatusMsg.getText().toString());
        // While the application is under review there is no button to change the application.
        assertEquals(View.GONE, b.rlAuth.getVisibility());

        // The server records a rejection with this reason; revisit runs the page's resume again,
        // so it reloads the status.
        server.review("13800000007", false, "门头照片不清晰");
        TestApp.revisit(details);
        assertEquals("驳回：门头照片不清晰", b.tvAuthStatusMsg.getText().toString());
        assertEquals(View.VISIBLE, b.rlAuth.getVisibility());
        // After a rejection the button appears and offers to edit the application.
        assertEquals("修改资料", b.btnAuth.getText().toString());

        server.review("13800000007", true, null);
        TestApp.revisit(details);
        Intent main = TestApp.started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Once the application passes, the details page opens the main screen on a cleared task
        // and finishes, so back cannot return to certification.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(details.isFinishing());
    }

    /** Certification details with an ID card about to expire, renewed with a new validity date. */
    @Test
    public void expiringIdCardIsRenewedFromTheDetails() {
        // Account 13800000005 has a passed application whose ID card expires soon, so the login
        // lands on MainActivity.
        Activity main = TestApp.login("13800000005");
        // The bottom bar's "me" tab holds the entry to the certification details.
        TestApp.click(ActivityBottomBinding.bind(main.findViewById(R.id.bottom_main)).lnlyBottomMe);
        TestApp.click(main.findViewById(R.id.rlly_shop_auth));
        Activity details = TestApp.next();
        assertEquals(ShopAuthInfoActivity.class, details.getClass());
        ActivityAuthShopInfoBinding b = ActivityAuthShopInfoBinding.bind(TestApp.content(details));
        assertEquals("即将过期", b.tvIdcardExpire.getText().toString());
        assertEquals(View.VISIBLE, b.tvIdcardUpdate.getVisibility());
        // Only the ID card is near expiry for this account, so only its update link shows.
        assertEquals(View.GONE, b.tvFoodLicenseUpdate.getVisibility());

        TestApp.click(b.tvIdcardUpdate);
        Activity idCard = TestApp.next();
        assertEquals(AuthIdCardActivity.class, idCard.getClass());
        ActivityAuthIdCardBinding id = ActivityAuthIdCardBinding.bind(TestApp.content(idCard));
        // The ID page opens filled with the stored identity, so only the date needs changing.
        assertEquals("孙甜品", id.etUserRealname.getText().toString());
        TestApp.click(id.etValidityTime);
        Certify.pickDate(10);
        TestApp.click(id.scCheck);
        TestApp.click(id.rlFinish);
        // Saving finishes the ID page, which returns the user to the details page.
        assertTrue(idCard.isFinishing());

        // back on the details page, which reloads on resume
        TestApp.revisit(details);
        assertEquals(View.GONE, b.tvIdcardExpire.getVisibility());
        // The details page shows the newly picked date, ten years from today.
        assertEquals(inYears(10), b.tvAuthIdcardTime.getText().toString());
        // Renewing the ID card leaves the application passed and does not send it back to review.
        assertEquals("PASS", Certify.application(server).get("status").getAsString());
    }

    /** The home tab warns of a certificate about to expire and leads to the details. */
    @Test
    public void homeWarnsOfExpiringCertificate() {
        Activity main = TestApp.login("13800000005");
        assertEquals(MainActivity.class, main.getClass());
        View banner = main.findViewById(R.id.ll_expire_certificate);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner states the days left until expiry, ten for this account.
        assertEquals("您的证件信息10天后将要过期，请及时更新，以免影响您的正常使用",
                ((TextView) main.findViewById(R.id.tv_auth_info_warn)).getText().toString());

        TestApp.click(main.findViewById(R.id.tv_to_update));
        Activity details = TestApp.next();
        assertEquals(ShopAuthInfoActivity.class, details.getClass());
        assertEquals("即将过期", ActivityAuthShopInfoBinding.bind(TestApp.content(details)).tvIdcardExpire.getText().toString());

        TestApp.click(main.findViewById(R.id.iv_close_notification));
        // Closing the banner hides it on the same screen without leaving MainActivity.
        assertEquals(View.GONE, banner.getVisibility());
    }
}
