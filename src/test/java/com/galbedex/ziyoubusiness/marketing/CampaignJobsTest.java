/*
 * Robolectric UI tests for platform campaigns: the home tab's campaign entry, the campaign list, a
 * campaign's detail screen with sign-up through a notice dialog, and the records screen reached
 * from the list's title bar. The static helpers form one path: rows() reads the list through
 * ActivityTaskListBinding, which binds both the list and the records screens, openCampaign taps a
 * named row and checks that the detail screen opened, and signUp taps the enroll button and
 * submits the notice. Counts such as 4 campaigns and 3 records depend on the data the server holds
 * when each test starts.
 */
package com.galbedex.ziyoubusiness.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.activityTask.ActivityRecordListActivity;
import com.galbedex.ziyoubusiness.activity.activityTask.ActivityTaskDetailActivity;
import com.galbedex.ziyoubusiness.activity.activityTask.ActivityTaskListActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityActivityDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityTaskListBinding;
import com.galbedex.ziyoubusiness.databinding.FragmentHomeViewBinding;
import com.galbedex.ziyoubusiness.databinding.ViewRightTitlebarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Platform campaigns: the list, signing up in the detail, the records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Market.SCREEN)
public class CampaignJobsTest {

    /**
     * Used for both ActivityTaskListActivity and ActivityRecordListActivity, so both layouts must
     * keep the rcActivityList id.
     */
    private static RecyclerView rows(Activity list) {
        return ActivityTaskListBinding.bind(TestApp.content(list)).rcActivityList;
    }

    private static ActivityActivityDetailBinding openCampaign(Activity list, String name) {
        TestApp.click(TestApp.rowWith(rows(list), name));
        // The tapped row must start the detail screen as the next activity; the class check fails
        // at once if another screen opens.
        Activity detail = TestApp.next();
        assertEquals(ActivityTaskDetailActivity.class, detail.getClass());
        return ActivityActivityDetailBinding.bind(TestApp.content(detail));
    }

    /** Taps 立即报名 and submits in the penalty notice. */
    private static void signUp(ActivityActivityDetailBinding d) {
        TestApp.click(d.tvEnrollActivity);
        // getLatestDialog returns the most recently created dialog, so the notice must be the
        // newest dialog after the tap.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // The notice has no binding here, so its submit button is found by id inside the dialog.
        TestApp.click(notice.findViewById(R.id.tv_dialog_submit));
    }

    @Test
    public void signUpForACampaignAndSeeTheRecords() {
        TestApp.server();
        MainActivity main = TestApp.login();
        // the home tab names the campaigns open for sign-up
        FragmentHomeViewBinding home = TestApp.home(main);
        assertEquals(View.VISIBLE, home.llActivityEnterArea.getVisibility());
        // The two names are joined by "|"; 周年庆, which the closed-campaign test shows as 报名结束, does
        // not appear.
        assertEquals("夏日冰饮节|端午节满减活动", home.tvActivityTitle.getText().toString());

        Activity list = TestApp.homeGrid(main, Market.CAMPAIGNS);
        assertEquals(ActivityTaskListActivity.class, list.getClass());
        assertEquals(4, TestApp.count(rows(list)));

        ActivityActivityDetailBinding d = openCampaign(list, "夏日冰饮节");
        assertEquals("自由小馆", d.tvShopName.getText().toString());
        // The phone field is prefilled with the logged-in owner's number and can be edited; the
        // changed number is what the detail later shows as saved.
        assertEquals("13800000001", d.etShopMobile.getText().toString());
        assertEquals("经营饮品或甜品的店铺", d.tvEnroolCondition.getText().toString());
        assertEquals("立即报名", d.tvEnrollActivity.getText().toString());
        d.etShopMobile.setText("13800000011");
        signUp(d);
        assertEquals("报名成功", TestApp.toast());

        // the records, and the campaign now reads as signed up
        TestApp.click(ViewRightTitlebarBinding.bind(list.findViewById(R.id.rl_titlebar_right)).tvRightBtn);
        Activity records = TestApp.next();
        assertEquals(ActivityRecordListActivity.class, records.getClass());
        // Three records are the new sign-up plus two earlier ones; the test whose sign-up fails
        // sees only 2.
        assertEquals(3, TestApp.count(rows(records)));
        assertTrue(TestApp.texts(TestApp.rowWith(rows(records), "夏日冰饮节")).contains("报名进行中"));
        assertTrue(TestApp.texts(TestApp.rowWith(rows(records), "新店扶持计划")).contains("报名截止"));
        // The records screen uses the same binding as the list, so openCampaign works on it too.
        ActivityActivityDetailBinding again = openCampaign(records, "夏日冰饮节");
        assertEquals("已报名", again.tvEnrollActivity.getText().toString());
        assertFalse(again.tvEnrollActivity.isEnabled());
        // The detail opened from the records keeps the number entered at sign-up, not the owner's
        // login number.
        assertEquals("13800000011", again.etShopMobile.getText().toString());
    }

    @Test
    public void signUpNeedsAPhoneNumber() {
        TestApp.server();
        Activity list = TestApp.homeGrid(TestApp.login(), Market.CAMPAIGNS);
        ActivityActivityDetailBinding d = openCampaign(list, "夏日冰饮节");
        // A single space is refused the same as an empty field.
        d.etShopMobile.setText(" ");
        signUp(d);
        assertEquals("请先输入手机号码", TestApp.toast());
        TestApp.click(ViewRightTitlebarBinding.bind(list.findViewById(R.id.rl_titlebar_right)).tvRightBtn);
        // Two records, one fewer than after a successful sign-up, show that the refused sign-up
        // was not saved.
        assertEquals(2, TestApp.count(rows(TestApp.next())));
    }

    @Test
    public void aClosedCampaignCannotBeJoined() {
        TestApp.server();
        Activity list = TestApp.homeGrid(TestApp.login(), Market.CAMPAIGNS);
        ActivityActivityDetailBinding d = openCampaign(list, "周年庆");
        assertEquals("报名结束", d.tvEnrollActivity.getText().toString());
        // A closed campaign shows 报名结束 on a disabled button, so there is no sign-up path to try.
        assertFalse(d.tvEnrollActivity.isEnabled());
    }
}
