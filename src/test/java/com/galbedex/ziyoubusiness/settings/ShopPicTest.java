/*
 * Robolectric tests that drive the shop picture screen from login onward. shopPic logs in with a
 * given phone, opens the hub from home tile 0, taps its picture entry and returns the picture
 * screen, keeping the hub in the shop field for the way back. The tests check four things: a
 * cropped logo upload reaches the stored user and locks further changes until the first of next
 * month; storefront pictures are added, viewed and deleted, and come back from the server in that
 * state; an unreadable file ends in a crop failure toast; and refused permissions stop the flow.
 * Each test calls TestApp.server() before shopPic.
 */
package com.galbedex.ziyoubusiness.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.ViewGroup;

import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.ShopInfoActivity;
import com.galbedex.ziyoubusiness.activity.ShopPicActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityShopInfoBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityShopPicBinding;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

/** The shop logo and storefront pictures (ShopPicActivity: pick, crop, upload, delete). */
@RunWith(RobolectricTestRunner.class)
public class ShopPicTest {

    /**
     * The shop hub that shopPic opened; it is set only by shopPic, and tests use it to return from
     * the picture screen and reopen it, so they must call shopPic first.
     */
    private Activity shop;

    /**
     * The grant has to happen before the screen is opened so that its permission check passes at
     * the first tap; with false nothing is granted, and the explanation dialog and request flow
     * run instead.
     */
    private Activity shopPic(String phone, boolean mayUsePictures) {
        if (mayUsePictures) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PERMISSION_CAMERA);
        }
        // Home tile 0 is expected to be the shop hub, and the assertion stops the test early if
        // the grid order differs.
        shop = TestApp.homeGrid(TestApp.login(phone), 0);
        assertEquals(ShopInfoActivity.class, shop.getClass());
        TestApp.click(ActivityShopInfoBinding.bind(TestApp.content(shop)).tvShopPic);
        Activity pics = TestApp.next();
        assertEquals(ShopPicActivity.class, pics.getClass());
        return pics;
    }

    /**
     * The binding is made again on each call because tiles are added and removed while a test
     * runs, so a cached child index would go stale.
     */
    private static ViewGroup grid(Activity pics) {
        return ActivityShopPicBinding.bind(TestApp.content(pics)).snplMomentAddPic;
    }

    /** Tile i's delete mark (each photo tile holds the picture and its mark; the last tile adds). */
    private static void deleteTile(Activity pics, int i) {
        // Only photo tiles are meant here, because the cast and child 1 rely on the layout
        // described above.
        ViewGroup tile = (ViewGroup) grid(pics).getChildAt(i);
        TestApp.click(tile.getChildAt(1));
    }

    @Test
    public void logoIsCroppedUploadedOncePerMonth() {
        TestApp.server();
        Activity pics = shopPic("13800000001", true);
        ActivityShopPicBinding b = ActivityShopPicBinding.bind(TestApp.content(pics));
        // A fresh account starts with one logo change left this month, and the header is enabled.
        assertEquals("本月还可修改1次", b.tvUpdateDesc.getText().toString());
        assertTrue(b.ivShopHeader.isEnabled());

        TestApp.click(b.ivShopHeader);
        File logo = TestApp.picture("logo", Color.RED);
        // pickFile answers the pending pick; the screen then crops the file and uploads it, all
        // before the next line reads the stored user.
        TestApp.pickFile(pics, logo);

        // The upload result is written into the stored "userInfo" model. The assertion message
        // prints the actual logo path if it lacks the upload folder.
        ShopUser user = SpUtil.getInstance().getModel("userInfo", ShopUser.class);
        assertTrue(user.shop.shopLogo, user.shop.shopLogo.contains("/static/upload/"));

        // the server now holds the new logo and this month's change
        TestApp.click(pics.findViewById(com.galbedex.ziyoubusiness.R.id.iv_back));
        // The hub must get focus back before its picture entry can be tapped again; reopening
        // reloads the limit from the server.
        TestApp.backToCaller(shop, pics);
        TestApp.click(ActivityShopInfoBinding.bind(TestApp.content(shop)).tvShopPic);
        ActivityShopPicBinding again = ActivityShopPicBinding.bind(TestApp.content(TestApp.next()));
        // Calendar.MONTH is zero-based, hence +1. The next month wraps at December: in May MONTH
        // is 4, month becomes 5, and the expected text names 6; in December 12 becomes 1.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        month = month == 12 ? 1 : month + 1;
        assertEquals("本月已修改，下次可修改时间为" + month + "月1日", again.tvUpdateDesc.getText().toString());
        assertFalse(again.ivShopHeader.isEnabled());
    }

    @Test
    public void storefrontPicturesAreAddedPreviewedAndDeleted() {
        TestApp.server();
        // 13800000002's shop has no storefront pictures: only the "add" tile
        Activity pics = shopPic("13800000002", true);
        // One child means the add tile alone.
        assertEquals(1, grid(pics).getChildCount());

        // After i pictures the add tile sits at index i, so each click hits it. The colour steps
        // by 0x2000 so that the three files differ: i=2 adds 0x4000 to the base.
        for (int i = 0; i < 3; i++) {
            TestApp.click(grid(pics).getChildAt(i));
            TestApp.pickFile(pics, TestApp.picture("front" + i, 0xff3366cc + i * 0x2000));
        }
        // Three photo tiles plus the add tile.
        assertEquals(4, grid(pics).getChildCount());
        List<String> added = new ArrayList<>(ActivityShopPicBinding.bind(TestApp.content(pics)).snplMomentAddPic.getData());
        // The set size proves that the three uploads gave three distinct entries.
        assertEquals(3, new HashSet<>(added).size());

        // a tap on a picture opens the viewer on it
        TestApp.click(((ViewGroup) grid(pics).getChildAt(0)).getChildAt(0));
        Intent view = shadowOf(pics).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer is opened on the first picture's own entry.
        assertEquals(added.get(0), view.getData().toString());

        // Deleting the middle tile leaves two photos plus the add tile.
        deleteTile(pics, 1);
        assertEquals(3, grid(pics).getChildCount());

        // the server holds the two that are left
        TestApp.click(pics.findViewById(com.galbedex.ziyoubusiness.R.id.iv_back));
        TestApp.backToCaller(shop, pics);
        TestApp.click(ActivityShopInfoBinding.bind(TestApp.content(shop)).tvShopPic);
        Activity again = TestApp.next();
        // Index 1 is removed to mirror the deleted tile. The comparison is a list comparison, so
        // the server must return the two remaining pictures in their original order.
        added.remove(1);
        assertEquals(added, ActivityShopPicBinding.bind(TestApp.content(again)).snplMomentAddPic.getData());
    }

    @Test
    public void unreadablePictureShowsCropFailure() {
        TestApp.server();
        Activity pics = shopPic("13800000001", true);
        TestApp.click(ActivityShopPicBinding.bind(TestApp.content(pics)).ivShopHeader);
        // The file is never created, so reading it fails at the crop step.
        TestApp.pickFile(pics, new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.png"));
        // Only the prefix is fixed; the message shows the whole toast if the check fails.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("裁剪失败"));
    }

    @Test
    public void withoutPicturePermissionTheUserIsAskedAndTold() {
        TestApp.server();
        Activity pics = shopPic("13800000001", false);
        TestApp.click(ActivityShopPicBinding.bind(TestApp.content(pics)).ivShopHeader);
        // With no grant, the tap first shows an explanation dialog, and only its positive button
        // leads to the system request.
        AlertDialog explain = TestApp.dialog();
        // On failure the message dumps the current screen.
        assertTrue(TestApp.screen(pics) + "", shadowOf(explain).getTitle().toString().contains("权限说明"));
        TestApp.press(explain, AlertDialog.BUTTON_POSITIVE);
        String[] asked = shadowOf(pics).getLastRequestedPermission().requestedPermissions;
        // Exactly the permissions in PERMISSION_CAMERA are requested.
        assertEquals(PermissionUtils.PERMISSION_CAMERA.length, asked.length);

        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The test delivers the denial itself, reusing the request code the screen sent, with
        // every permission refused.
        pics.onRequestPermissionsResult(shadowOf(pics).getLastRequestedPermission().requestCode, asked, denied);
        assertEquals("您拒绝了「图片或视频选择」所需要的相关权限!", ShadowToast.getTextOfLatestToast());
        // no crop screen was opened
        for (ShadowActivity.IntentForResult started = shadowOf(pics).getNextStartedActivityForResult();
             started != null; started = shadowOf(pics).getNextStartedActivityForResult()) {
            assertNotEquals(CropImageActivity.class.getName(), started.intent.getComponent() == null ? null
                    : started.intent.getComponent().getClassName());
        }
    }
}
