/*
 * Robolectric tests follow taps from a logged-in MainActivity through the business course screens:
 * the home course list, a course's page, the category pager and the search. Each test first calls
 * TestApp.server. The helpers read what a screen shows: one row's bound title, all titles joined
 * in order, the visible course list among several with the same id, and the HTML last given to the
 * web view. The two share tests differ only in whether the share app's package and image-share
 * activity are registered with the shadow package manager before the course page opens. Without
 * them, each share choice ends in a toast; with them, a send intent carries the course text and
 * link.
 */
package com.galbedex.ziyoubusiness.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.common.utils.WeChatShareUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.course.CourseActivity;
import com.galbedex.ziyoubusiness.activity.course.CourseListInfoActivity;
import com.galbedex.ziyoubusiness.activity.course.CourseSearchActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityCourseDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityCourseInfoListBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityCourseSearchBinding;
import com.galbedex.ziyoubusiness.databinding.HolderBusinessCourseBinding;
import com.galbedex.ziyoubusiness.databinding.ViewRightTitlebarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Business courses: the home list, categories, search, a course's page, sharing. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    /**
     * Binds the row view at position i to the course holder binding and returns its title text, so
     * every row checked this way must use that holder layout.
     */
    private static String title(RecyclerView list, int i) {
        return HolderBusinessCourseBinding.bind(TestApp.row(list, i)).tvCourseTitle.getText().toString();
    }

    private static String titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Joins the titles in list order, so one string comparison checks order and count
        // together; rows A and B give "A,B", and an empty list gives an empty string.
        for (int i = 0; i < TestApp.count(list); i++) {
            out.add(title(list, i));
        }
        return String.join(",", out);
    }

    /** The course list of the page the pager shows (its own RecyclerView holds the pages). */
    private static RecyclerView shownCourses(Activity activity) {
        // Each pager page has its own list with the id rc_course, so isShown picks the one on
        // screen; after a tab click this returns the new page's list.
        for (RecyclerView r : TestApp.lists(TestApp.content(activity))) {
            if (r.getId() == R.id.rc_course && r.isShown()) {
                return r;
            }
        }
        // Throwing here makes a missing list fail the test at the lookup, instead of later as a
        // null pointer.
        throw new AssertionError("no course list is shown");
    }

    /** The HTML the course page's web view (TBS, over the system WebView here) was given. */
    private static String shown(ActivityCourseDetailBinding d) {
        // Reads the data of the last loadDataWithBaseURL call through the WebView's shadow, so the
        // course content is expected to arrive as data, not as a loaded URL.
        android.webkit.WebView web = TestApp.find(d.webCourse, android.webkit.WebView.class);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static Activity courseFromHome(MainActivity main, int i) {
        // Taps row i of the home list and requires the next started activity to be CourseActivity
        // before returning it.
        TestApp.click(TestApp.row(TestApp.home(main).rcBusinessCourse, i));
        Activity course = TestApp.next();
        assertEquals(CourseActivity.class, course.getClass());
        return course;
    }

    /** The home list, a course's page, the categories and the search. */
    @Test
    public void coursesFromHomeCategoriesAndSearch() {
        TestApp.server();
        MainActivity main = TestApp.login();
        RecyclerView home = TestApp.home(main).rcBusinessCourse;
        // Five titles in this order; the later checks choose rows 0 and 1 by these positions.
        assertEquals("如何完成店铺认证,设置营业时间,优惠券玩法,限时折扣怎么做,短视频引流", titles(home));

        // Row 1 is the second title, so the title bar and the HTML must belong to that course.
        Activity course = courseFromHome(main, 1);
        ActivityCourseDetailBinding d = ActivityCourseDetailBinding.bind(TestApp.content(course));
        assertEquals("设置营业时间", ViewRightTitlebarBinding.bind(d.getRoot().findViewById(R.id.rl_titlebar_right))
                .tvTitle.getText().toString());
        assertTrue(shown(d).contains("最多可设置3个时间段"));
        // Leaving the course page returns to main before the more-courses link is tapped.
        TestApp.click(course.findViewById(R.id.iv_back));

        TestApp.click(TestApp.home(main).tvMoreCourse);
        Activity more = TestApp.next();
        assertEquals(CourseListInfoActivity.class, more.getClass());
        ActivityCourseInfoListBinding m = ActivityCourseInfoListBinding.bind(TestApp.content(more));
        // The pager has three category tabs. The first shows two of the home titles, and clicking
        // tab 2 changes the visible page that shownCourses finds.
        assertEquals(3, m.tabCourse.getTabCount());
        assertEquals("开店指南", m.tabCourse.getTabAt(0).getText().toString());
        assertEquals("如何完成店铺认证,设置营业时间", titles(shownCourses(more)));
        TestApp.click(m.tabCourse.getTabAt(2).view);
        assertEquals("退款规则说明,结算与提现", titles(shownCourses(more)));

        TestApp.click(m.tvToSearch);
        Activity search = TestApp.next();
        assertEquals(CourseSearchActivity.class, search.getClass());
        ActivityCourseSearchBinding s = ActivityCourseSearchBinding.bind(TestApp.content(search));
        // With no query typed, the search lists seven courses, two more than the home list.
        assertEquals(7, TestApp.count(s.rcCourse));
        // Setting the text filters the list without a search tap; only one title contains the
        // query.
        s.etSearchCourse.setText("视频");
        assertEquals("短视频引流", titles(s.rcCourse));
        TestApp.click(TestApp.row(s.rcCourse, 0));
        Activity found = TestApp.next();
        assertTrue(shown(ActivityCourseDetailBinding.bind(TestApp.content(found))).contains("15秒"));
    }

    /** Sharing a course ends in the WeChat check, since WeChat is not installed here. */
    @Test
    public void shareWithoutWeChatShowsTheCheck() {
        TestApp.server();
        Activity course = courseFromHome(TestApp.login(), 0);
        // Runs once for each of the two choices, and each must end in the same toast.
        for (int item = 0; item < 2; item++) {
            TestApp.click(course.findViewById(R.id.tv_right_btn));
            // The choices are the ListView inside the dialog's decor view.
            ListView choices = TestApp.find(TestApp.dialog().getWindow().getDecorView(), ListView.class);
            assertEquals(2, choices.getCount());
            assertEquals(item == 0 ? "微信好友" : "朋友圈", choices.getItemAtPosition(item).toString());
            shadowOf(choices).performItemClick(item);
            // Idling lets the posted click work run before the toast is read.
            TestApp.idle();
            assertEquals("手机上微信版本不支持分享功能", ShadowToast.getTextOfLatestToast());
            // Resetting the toasts keeps the second round from passing on the first round's toast.
            ShadowToast.reset();
        }
    }

    /** Sharing rule: with WeChat present, the course's link goes to its friend-share screen. */
    @Test
    public void shareWithWeChatSendsTheCourseLink() throws InterruptedException {
        TestApp.server();
        PackageInfo weChat = new PackageInfo();
        // Registers the share app's package and its image-share activity, so the share goes past
        // the check that the other test stops at.
        weChat.packageName = WeChatShareUtils.WECHAT_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(
                new ComponentName(WeChatShareUtils.WECHAT_PACKAGE, "com.tencent.mm.ui.tools.ShareImgUI"));

        Activity course = courseFromHome(TestApp.login(), 0);
        TestApp.click(course.findViewById(R.id.tv_right_btn));
        ListView choices = TestApp.find(TestApp.dialog().getWindow().getDecorView(), ListView.class);
        shadowOf(choices).performItemClick(0);
        // the banner is fetched off the main thread, then the share starts on it
        Intent share = null;
        // Polls up to 100 times at 50 ms, about five seconds, and idles the main looper each time
        // so the posted start can run; the loop stops at the first started activity.
        for (int i = 0; i < 100 && share == null; i++) {
            Thread.sleep(50);
            TestApp.idle();
            share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", share.getComponent().getClassName());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The text is the course's title and subtitle on their own lines, and it ends with a link
        // that carries id 101, which ties the first home course to that id.
        assertTrue(text, text.startsWith("如何完成店铺认证\n三步完成入驻\n"));
        assertTrue(text, text.endsWith("https://h5.app.example/protocol/course.html?id=101"));
    }
}
