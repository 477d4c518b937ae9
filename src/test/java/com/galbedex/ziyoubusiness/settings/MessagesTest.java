/*
 * Robolectric tests walk from a logged-in MainActivity into notices, alert settings, the settings
 * pages and feedback, and each first calls TestApp.server. Web pages are checked through the
 * platform WebView's shadow: shownHtml reads the last loadDataWithBaseURL data and shownUrl reads
 * the last loaded URL, matching how each screen fills its web view. One test reopens the app
 * through LauncherActivity to show that reading a notice lowers the unread badge after a restart.
 * Two tests change device state before login, a low music volume or disabled notifications, so
 * that MainActivity shows its alert banner.
 */
package com.galbedex.ziyoubusiness.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.FeedbackActivity;
import com.galbedex.ziyoubusiness.activity.LauncherActivity;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.MyInfoOrderActivity;
import com.galbedex.ziyoubusiness.activity.NoticeSettingActivity;
import com.galbedex.ziyoubusiness.activity.ProtocolActivity;
import com.galbedex.ziyoubusiness.activity.SdkOrderActivity;
import com.galbedex.ziyoubusiness.activity.SettingActivity;
import com.galbedex.ziyoubusiness.activity.notice.NoticeDetailActivity;
import com.galbedex.ziyoubusiness.activity.notice.NoticeFragment;
import com.galbedex.ziyoubusiness.databinding.ActivityFeedbackBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityMainBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityNoticeDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityNoticeSettingBinding;
import com.galbedex.ziyoubusiness.databinding.ActivitySettingBinding;
import com.galbedex.ziyoubusiness.databinding.FragmentNoticeBinding;
import com.galbedex.ziyoubusiness.databinding.HolderNoticeListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Messages, notices and settings. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private static String shownHtml(View webView) {
        // For screens that hand their HTML to the web view as data.
        return shadowOf(TestApp.find(webView, android.webkit.WebView.class)).getLastLoadDataWithBaseURL().data;
    }

    private static String shownUrl(View webView) {
        // For screens that load their page by URL.
        return shadowOf(TestApp.find(webView, android.webkit.WebView.class)).getLastLoadedUrl();
    }

    private static RecyclerView noticeList(MainActivity main) {
        // Reads the list from NoticeFragment's view, so the fragment's view must exist; the tests
        // tap the message tab before calling this.
        return FragmentNoticeBinding.bind(TestApp.fragment(main, NoticeFragment.class).getView()).rcNotice;
    }

    private static Activity settings(MainActivity main) {
        // Opens settings from the Mine row with this id and requires SettingActivity.
        TestApp.mineRow(main, R.id.rlly_user_setting);
        Activity settings = TestApp.next();
        assertEquals(SettingActivity.class, settings.getClass());
        return settings;
    }

    /** The tab's badge counts unread notices; one is read in its detail, and the count drops. */
    @Test
    public void noticesAreReadAndTheBadgeCounts() {
        TestApp.server();
        MainActivity main = TestApp.login();
        assertEquals(View.VISIBLE, TestApp.bottom(main).rlMsgCount.getVisibility());
        // four notices, the oldest already read
        assertEquals("3", TestApp.bottom(main).tvUnreadNum.getText().toString());

        TestApp.click(TestApp.bottom(main).lnlyBottomMessage);
        RecyclerView list = noticeList(main);
        // Four rows: row 0 carries the unread point, and row 3, the notice already read, does not.
        assertEquals(4, TestApp.count(list));
        HolderNoticeListBinding first = HolderNoticeListBinding.bind(TestApp.row(list, 0));
        assertEquals("平台服务费调整通知", first.tvNoticeTitle.getText().toString());
        assertEquals(View.VISIBLE, first.ivUnreadPoint.getVisibility());
        assertEquals(View.GONE, HolderNoticeListBinding.bind(TestApp.row(list, 3)).ivUnreadPoint.getVisibility());

        TestApp.click(TestApp.row(list, 0));
        Activity detail = TestApp.next();
        assertEquals(NoticeDetailActivity.class, detail.getClass());
        ActivityNoticeDetailBinding d = ActivityNoticeDetailBinding.bind(TestApp.content(detail));
        assertEquals("平台服务费调整通知", d.tvNoticeTitle.getText().toString());
        assertTrue(d.tvNoticeContent.getText().toString().contains("3%"));
        // The list and the detail must format the time the same way.
        assertEquals(first.tvNoticeTime.getText().toString(), d.tvNoticeTime.getText().toString());

        // the next start of the app (the login is kept) shows one unread notice less
        TestApp.open(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        MainActivity again = (MainActivity) TestApp.next();
        // Three unread, minus the one just read, gives 2; row 0 loses its point while row 1 keeps
        // its point.
        assertEquals("2", TestApp.bottom(again).tvUnreadNum.getText().toString());
        TestApp.click(TestApp.bottom(again).lnlyBottomMessage);
        assertEquals(View.GONE, HolderNoticeListBinding.bind(TestApp.row(noticeList(again), 0)).ivUnreadPoint.getVisibility());
        assertEquals(View.VISIBLE, HolderNoticeListBinding.bind(TestApp.row(noticeList(again), 1)).ivUnreadPoint.getVisibility());
    }

    /** A low media volume shows the banner; the alert settings raise it and the banner goes. */
    @Test
    public void lowVolumeBannerLeadsToAlertSettings() {
        TestApp.server();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Music volume 1, set before login, is low enough to show the banner; flags 0 ask for no
        // volume UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        MainActivity main = TestApp.login();
        ActivityMainBinding m = ActivityMainBinding.bind(TestApp.content(main));
        assertEquals(View.VISIBLE, m.llNoticeRemind.getVisibility());

        TestApp.click(m.tvOpenNotice);
        Activity alerts = TestApp.next();
        assertEquals(NoticeSettingActivity.class, alerts.getClass());
        ActivityNoticeSettingBinding a = ActivityNoticeSettingBinding.bind(TestApp.content(alerts));
        // The low volume shows the prompt to raise it, while notifications, left enabled here,
        // read as on.
        assertEquals("去调高", a.tvUpdateVolume.getText().toString());
        assertEquals("已开启", a.tvUpdateNotice.getText().toString());
        // The tap raises the volume, and the label changes at once.
        TestApp.click(a.tvUpdateVolume);
        assertEquals("已调高", a.tvUpdateVolume.getText().toString());

        TestApp.click(alerts.findViewById(R.id.iv_back));
        // Control goes back to main, and the banner must then be hidden.
        TestApp.backToCaller(main, alerts);
        assertEquals(View.GONE, m.llNoticeRemind.getVisibility());
    }

    /** Alert settings: notifications turned off show "去开启", which opens the system page. */
    @Test
    public void alertSettingsFromSettingsOpenTheNotificationPage() {
        TestApp.server();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Disabling notifications before login shows the banner with the volume left unchanged.
        shadowOf(nm).setNotificationsEnabled(false);
        MainActivity main = TestApp.login();
        assertEquals(View.VISIBLE, ActivityMainBinding.bind(TestApp.content(main)).llNoticeRemind.getVisibility());

        Activity settings = settings(main);
        TestApp.click(ActivitySettingBinding.bind(TestApp.content(settings)).rllyNoticeSetting);
        Activity alerts = TestApp.next();
        assertEquals(NoticeSettingActivity.class, alerts.getClass());
        ActivityNoticeSettingBinding a = ActivityNoticeSettingBinding.bind(TestApp.content(alerts));
        assertEquals("去开启", a.tvUpdateNotice.getText().toString());
        TestApp.click(a.tvUpdateNotice);
        // The system page is read as the next started activity and checked by its action and its
        // package extra.
        Intent system = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), system.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    /** The settings' agreement and information lists, and the support number from Mine. */
    @Test
    public void settingsShowAgreementsAndLists() {
        TestApp.server();
        MainActivity main = TestApp.login();
        Activity settings = settings(main);
        ActivitySettingBinding s = ActivitySettingBinding.bind(TestApp.content(settings));
        // Only the V prefix is checked, so the test does not depend on the version number.
        assertTrue(s.tvAppVersion.getText().toString().startsWith("V"));

        TestApp.click(s.rllyProtocol);
        Activity protocol = TestApp.next();
        assertEquals(ProtocolActivity.class, protocol.getClass());
        assertTrue(TestApp.screen(protocol).contains("隐私协议"));
        // The privacy agreement arrives as HTML data, while the two lists below load by URL
        // instead.
        assertTrue(shownHtml(protocol.findViewById(R.id.webview)).contains("商家隐私政策"));

        TestApp.click(s.rllyInfoOrder);
        Activity info = TestApp.next();
        assertEquals(MyInfoOrderActivity.class, info.getClass());
        assertTrue(TestApp.screen(info).contains("个人信息收集清单"));
        assertEquals("https://h5.merchant.example/protocol/shop_appPerson.html", shownUrl(info.findViewById(R.id.webview)));

        TestApp.click(s.rllySdkOrder);
        Activity sdk = TestApp.next();
        assertEquals(SdkOrderActivity.class, sdk.getClass());
        assertEquals("https://h5.shop.example/protocol/app_sdk.htm", shownUrl(sdk.findViewById(R.id.webview)));

        // Back from settings, the support row on Mine starts a dial intent, not a call, with the
        // number as tel data.
        TestApp.click(settings.findViewById(R.id.iv_back));
        TestApp.click(main.findViewById(R.id.rlly_user_customer));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01234567890", dial.getDataString());
    }

    /** Feedback needs text; sent text is acknowledged and the field cleared. */
    @Test
    public void feedbackNeedsTextAndIsAcknowledged() {
        TestApp.server();
        Activity settings = settings(TestApp.login());
        TestApp.click(ActivitySettingBinding.bind(TestApp.content(settings)).rllyUserFeedBack);
        Activity feedback = TestApp.next();
        assertEquals(FeedbackActivity.class, feedback.getClass());
        assertTrue(TestApp.screen(feedback).contains("意见反馈"));
        ActivityFeedbackBinding f = ActivityFeedbackBinding.bind(TestApp.content(feedback));

        // Submitting with no text gives the empty-content toast.
        TestApp.click(f.rlFinish);
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());

        f.etFeedback.setText("希望增加商品批量上架");
        TestApp.click(f.rlFinish);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After a successful submit the field is emptied.
        assertEquals("", f.etFeedback.getText().toString());
    }
}
