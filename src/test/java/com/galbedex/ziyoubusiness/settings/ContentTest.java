/*
 * Covers the content screens: content management with its review and video entries, the review
 * list with its photo viewer, and the shop's video list with playback and deletion. It also covers
 * publishing a video tied to a product and a map place. contentManager logs in, opens home-grid
 * entry 6 and keeps it in content. videoList goes on to the video list and keeps that in videos,
 * so videoListAgain can only follow videoList in the same test. publishScreen grants location,
 * camera and storage permissions before opening the publish screen. video writes a small file into
 * the app's files directory to be picked, and after publishing, the stored video's play URL is
 * read back and compared byte for byte with that file.
 */
package com.galbedex.ziyoubusiness.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.common.net.model.response.ResponseVideoBean;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.ContentManagerActivity;
import com.galbedex.ziyoubusiness.activity.EvaListActivity;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.MapActivity;
import com.galbedex.ziyoubusiness.activity.PhotoViewActivity;
import com.galbedex.ziyoubusiness.activity.video.MediaPlayActivity;
import com.galbedex.ziyoubusiness.activity.video.PublishVideoActivity;
import com.galbedex.ziyoubusiness.activity.video.SelectGoodsActivity;
import com.galbedex.ziyoubusiness.activity.video.VideoListActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityContentManagerBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityEvaListBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityMapBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityPhotoViewBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityVideoListBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityVideoPlayPublishBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityVideoPublishBinding;
import com.galbedex.ziyoubusiness.databinding.HolderEvaBinding;
import com.galbedex.ziyoubusiness.databinding.HolderVideoListBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarRightBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

/** Content: content management, reviews, shop videos. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    /**
     * Set by contentManager and videoList, and read by videoListAgain to step back and re-enter
     * the list.
     */
    private Activity content;
    private Activity videos;

    private ActivityContentManagerBinding contentManager() {
        MainActivity main = TestApp.login();
        // Entry 6 of the home grid must open ContentManagerActivity.
        content = TestApp.homeGrid(main, 6);
        assertEquals(ContentManagerActivity.class, content.getClass());
        return ActivityContentManagerBinding.bind(TestApp.content(content));
    }

    /**
     * The video entry is hidden in the given ContentManagerActivity (setVisibility GONE); its
     * listener still opens the list, so the video tests start through it.
     */
    private Activity videoList() {
        ActivityContentManagerBinding b = contentManager();
        assertEquals(View.GONE, b.tvVideoManager.getVisibility());
        TestApp.click(b.tvVideoManager);
        videos = TestApp.next();
        assertEquals(VideoListActivity.class, videos.getClass());
        return videos;
    }

    private static RecyclerView videoRows(Activity list) {
        return ActivityVideoListBinding.bind(TestApp.content(list)).recyclerview;
    }

    /** Content management shows the review entry (the video entry is hidden). */
    @Test
    public void contentManagementOpensReviews() {
        TestApp.server();
        ActivityContentManagerBinding b = contentManager();
        // The screen text is passed as the assertion message, so a failure shows what was on
        // screen.
        String screen = TestApp.screen(content);
        assertTrue(screen, screen.contains("内容管理"));
        assertTrue(b.tvEvaManager.isShown());
        assertFalse(b.tvVideoManager.isShown());
        TestApp.click(b.tvEvaManager);
        assertEquals(EvaListActivity.class, TestApp.next().getClass());
    }

    /** Reviews are listed newest first, and a review's photo opens in the viewer. */
    @Test
    public void reviewsAreListedAndAPhotoOpens() {
        TestApp.server();
        TestApp.click(contentManager().tvEvaManager);
        Activity reviews = TestApp.next();
        RecyclerView list = ActivityEvaListBinding.bind(TestApp.content(reviews)).recyclerview;
        // The stub holds three reviews; row 0 is checked field by field.
        assertEquals(3, TestApp.count(list));
        HolderEvaBinding first = HolderEvaBinding.bind(TestApp.row(list, 0));
        assertEquals("张小凡", first.tvUserName.getText().toString());
        assertEquals("味道很好，送得也快！", first.tvEvaContent.getText().toString());
        assertEquals("黄焖鸡米饭", first.tvOrderTitle.getText().toString());
        assertEquals(2, first.flowTag.getChildCount());
        // The rating is a float, so the comparison allows a difference of 0.01.
        assertEquals(5f, first.ratingEva.getRating(), 0.01f);
        assertEquals(2, TestApp.count(first.recyclerviewEvaPic));

        // Tapping the second photo (index 1) must open the viewer on that photo: the counter is
        // one-based (2/2) and the pager item zero-based (1).
        TestApp.click(TestApp.row(first.recyclerviewEvaPic, 1));
        Activity photo = TestApp.next();
        assertEquals(PhotoViewActivity.class, photo.getClass());
        ActivityPhotoViewBinding p = ActivityPhotoViewBinding.bind(TestApp.content(photo));
        assertEquals("2/2", p.tvImageCount.getText().toString());
        assertEquals(1, p.viewPagerPhoto.getCurrentItem());
    }

    /** The shop's videos are listed, one plays, one is deleted. */
    @Test
    public void videosAreListedPlayedAndDeleted() {
        TestApp.server();
        Activity list = videoList();
        RecyclerView rows = videoRows(list);
        assertEquals(2, TestApp.count(rows));
        HolderVideoListBinding first = HolderVideoListBinding.bind(TestApp.row(rows, 0));
        assertEquals("招牌黄焖鸡，每天现炖", first.tvVideoContent.getText().toString());
        assertEquals("商品", first.tvVideoType.getText().toString());
        assertEquals("黄焖鸡米饭", first.tvVideoTypeTitle.getText().toString());
        assertEquals("兰州市城关区张掖路88号", first.tvVideoAddress.getText().toString());

        TestApp.click(first.rivVideoCover);
        Activity player = TestApp.next();
        assertEquals(MediaPlayActivity.class, player.getClass());
        ActivityVideoPlayPublishBinding v = ActivityVideoPlayPublishBinding.bind(TestApp.content(player));
        ShadowVideoView video = shadowOf(v.videoView);
        // Only the path's ending is compared, so the check does not depend on the server's base
        // address.
        assertTrue(video.getVideoPath(), video.getVideoPath().endsWith("/static/video/5001.mp4"));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The delete action is hidden when playing from the list; it shows only in the publish
        // preview, as publishChecksDescriptionVideoAndProduct checks.
        assertEquals(View.GONE, v.tvDelVideo.getVisibility());
        // Back returns to the list, whose rows view is still used below.
        TestApp.click(v.ivBack);

        // Deleting needs no confirmation here: the toast and the shorter list follow the click
        // directly.
        TestApp.click(HolderVideoListBinding.bind(TestApp.row(rows, 0)).tvVideoDel);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TestApp.count(rows));
        assertEquals("店铺环境一览", HolderVideoListBinding.bind(TestApp.row(rows, 0)).tvVideoContent.getText().toString());

        // deleting the last one leaves no video shown
        TestApp.click(HolderVideoListBinding.bind(TestApp.row(rows, 0)).tvVideoDel);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestApp.count(rows));
        String screen = TestApp.screen(list);
        // An empty list must show the 暂无数据 placeholder and none of the deleted video's text.
        assertTrue(screen, screen.contains("暂无数据") && !screen.contains("店铺环境一览"));
    }

    private static File video(String name) {
        // Each call creates or overwrites the named file in the app's files directory with the
        // same fixed bytes.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8});
        } catch (IOException e) {
            // An IOException becomes an AssertionError, so the test fails at once instead of
            // declaring a checked exception.
            throw new AssertionError(e);
        }
        return file;
    }

    private Activity publishScreen() {
        // These are granted before the publish screen opens, since the later steps use the map,
        // the camera menu and a picked file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity list = videoList();
        // The toolbar's right button on the video list opens the publish screen.
        TestApp.click(ViewToolbarRightBinding.bind(list.findViewById(com.galbedex.ziyoubusiness.R.id.rl_toolbar_right)).ivRightBtn);
        Activity publish = TestApp.next();
        assertEquals(PublishVideoActivity.class, publish.getClass());
        return publish;
    }

    /** Picks a video from the library: the menu's "视频库", then the picker stand-in. */
    private static void pickVideo(Activity publish, File file) {
        TestApp.click(ActivityVideoPublishBinding.bind(TestApp.content(publish)).rlAddVideo);
        // Item 1 of the menu opened by the tap is chosen, and then the file is handed to the
        // publish screen as the pick result.
        TestApp.menu(1);
        TestApp.pickFile(publish, file);
    }

    /** A product video with its place picked on the map is published and then listed. */
    @Test
    public void productVideoIsPublished() throws IOException {
        TestApp.server();
        Activity publish = publishScreen();
        ActivityVideoPublishBinding b = ActivityVideoPublishBinding.bind(TestApp.content(publish));
        b.etVideoDesc.setText("新品酸菜鱼上线");
        File fish = video("fish");
        pickVideo(publish, fish);
        // A picked video makes the preview card visible; the other publish test checks that it
        // hides again after the video is removed.
        assertEquals(View.VISIBLE, b.cardView.getVisibility());

        // the product: 同城配送 tab, first product
        assertTrue(b.rbCoustomerVideo.isChecked());
        // The product video type is preselected, so a product must be chosen before publishing.
        TestApp.click(b.tvSelectGoods);
        Activity goods = TestApp.next();
        assertEquals(SelectGoodsActivity.class, goods.getClass());
        // The second tab is tapped through its tab view, as a user would tap it.
        TestApp.click(((com.google.android.material.tabs.TabLayout) goods.findViewById(
                com.galbedex.ziyoubusiness.R.id.tab_goods_type)).getTabAt(1).view);
        // A layout pass is forced so isShown and the pager's page lists reflect the chosen tab
        // before shownList searches them.
        TestApp.layout(TestApp.content(goods));
        RecyclerView products = shownList(TestApp.content(goods));
        // pulling up past the last page keeps the products shown
        ((SmartRefreshLayout) products.getParent()).autoLoadMore();
        // The load-more is given three seconds of main-looper time to settle before the list is
        // checked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(products.isShown());
        // Row 2 of the shown list is the product expected below as 酸菜鱼.
        TestApp.click(TestApp.row(products, 2));
        // backToCaller returns the goods screen's result to publish, which opened it.
        TestApp.backToCaller(publish, goods);
        assertEquals("酸菜鱼", b.tvSelectGoods.getText().toString());

        // the place: a nearby point from the map's list
        TestApp.click(b.tvSelectAddress);
        Activity map = TestApp.next();
        assertEquals(MapActivity.class, map.getClass());
        RecyclerView places = ActivityMapBinding.bind(TestApp.content(map)).recyclerViewPosition;
        assertTrue(TestApp.count(places) > 0);
        // The first nearby place is taken, and its text is kept to compare with the published
        // entry.
        TestApp.click(TestApp.row(places, 0));
        TestApp.backToCaller(publish, map);
        String place = b.tvSelectAddress.getText().toString();
        assertFalse(place.isEmpty());

        TestApp.click(b.tvPublishVideo);
        // Publishing first asks for confirmation, then shows an upload toast and a success dialog
        // whose positive button finishes the screen.
        TestApp.press(TestApp.dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        AlertDialog done = TestApp.dialog();
        assertEquals("发布成功", shadowOf(done).getTitle().toString());
        TestApp.press(done, AlertDialog.BUTTON_POSITIVE);
        assertTrue(publish.isFinishing());

        // the list now starts with it
        Activity list = videoListAgain();
        // The new video comes first, ahead of the two from the stub, giving three rows.
        HolderVideoListBinding first = HolderVideoListBinding.bind(TestApp.row(videoRows(list), 0));
        assertEquals("新品酸菜鱼上线", first.tvVideoContent.getText().toString());
        assertEquals("酸菜鱼", first.tvVideoTypeTitle.getText().toString());
        assertEquals(place, first.tvVideoAddress.getText().toString());
        assertEquals(3, TestApp.count(videoRows(list)));
        // the uploaded video is kept: its play URL serves the file the user picked
        ResponseVideoBean.VideoBean kept = (ResponseVideoBean.VideoBean) ((CommonListAdapter<?>) videoRows(list).getAdapter()).getDataList().get(0);
        // The adapter's first item carries ossPlayUrl; opening it reads back the stored upload so
        // its bytes can be compared with the picked file.
        try (InputStream in = new URL(kept.ossPlayUrl).openStream()) {
            assertArrayEquals(Files.readAllBytes(fish.toPath()), in.readAllBytes());
        }
    }

    /** Back from the (not reloading) video list to content management, and into the list again. */
    private Activity videoListAgain() {
        // Leaving through the back button and tapping the entry again gives a new list activity,
        // so the list is fetched again from the server.
        TestApp.click(videos.findViewById(com.galbedex.ziyoubusiness.R.id.iv_back));
        TestApp.backToCaller(content, videos);
        TestApp.click(ActivityContentManagerBinding.bind(TestApp.content(content)).tvVideoManager);
        return TestApp.next();
    }

    private static RecyclerView shownList(View root) {
        for (RecyclerView r : TestApp.lists(root)) {
            // the pager's own RecyclerView holds the pages; the page's list has the id "recyclerview"
            if (r.getId() == com.galbedex.ziyoubusiness.R.id.recyclerview && r.isShown() && TestApp.count(r) > 0) {
                return r;
            }
        }
        throw new AssertionError("no list with rows is shown");
    }

    /** Publishing rules: description, video and product are each required, in that order. */
    @Test
    public void publishChecksDescriptionVideoAndProduct() {
        TestApp.server();
        Activity publish = publishScreen();
        ActivityVideoPublishBinding b = ActivityVideoPublishBinding.bind(TestApp.content(publish));
        // With nothing filled in, the missing description is reported first.
        TestApp.click(b.tvPublishVideo);
        assertEquals("视频内容不能为空！", ShadowToast.getTextOfLatestToast());

        b.etVideoDesc.setText("店铺环境");
        TestApp.click(b.tvPublishVideo);
        assertEquals("请先上传视频！", ShadowToast.getTextOfLatestToast());

        // Each requirement is met in turn, so each toast names the next one still missing.
        pickVideo(publish, video("room"));
        TestApp.click(b.tvPublishVideo);
        assertEquals("请选择要推广的商品！", ShadowToast.getTextOfLatestToast());

        // the picked video, previewed and removed in the player, is gone again
        TestApp.click(b.rlAddVideo);
        // With a video already picked, tapping the add-video area opens the player instead of the
        // menu.
        Activity player = TestApp.next();
        ActivityVideoPlayPublishBinding v = ActivityVideoPlayPublishBinding.bind(TestApp.content(player));
        assertTrue(v.tvDelVideo.isShown());
        TestApp.click(v.tvDelVideo);
        TestApp.backToCaller(publish, player);
        assertEquals(View.GONE, b.cardView.getVisibility());
        TestApp.click(b.rbBusinessVideo);
        // With the business type chosen and the video removed, saving reports the missing video
        // again.
        TestApp.click(b.tvPublishVideo);
        assertEquals("请先上传视频！", ShadowToast.getTextOfLatestToast());
    }
}
