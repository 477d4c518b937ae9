/*
 * Robolectric UI tests for branch shops: one owner searches for a shop and invites it from the
 * select screen, and the invited owner gets a titled prompt on the main screen after login and
 * accepts or refuses it there. Each test calls TestApp.server() before anything else. invitation()
 * and loginAgain() are the shared steps: loginAgain opens the login screen with a given phone and
 * returns the screen that follows, and invitation looks through the shown dialogs for the prompt.
 * The accept and reject tests log in twice as the same owner to check that an answered invitation
 * does not prompt again.
 */
package com.galbedex.ziyoubusiness.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.LoginActivity;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.branchShop.BranchShopActivity;
import com.galbedex.ziyoubusiness.activity.branchShop.ShopSelectActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityBranchShopBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityLoginBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityShopSelectBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** Branch shops: inviting a shop, answering an invitation on the home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Market.SCREEN)
public class BranchJobsTest {

    /** The branch prompt on the home tab, if shown. */
    private static AlertDialog invitation() {
        // Idling first lets pending main-looper work, such as a prompt raised after the main
        // screen loads, run before the dialog list is read.
        TestApp.idle();
        // Earlier dialogs may still be in this list, so each one must still be showing and carry
        // the prompt's title; the first match is returned.
        for (android.app.Dialog d : ShadowAlertDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()
                    && "分店申请".equals(String.valueOf(org.robolectric.Shadows.shadowOf((AlertDialog) d).getTitle()))) {
                return (AlertDialog) d;
            }
        }
        // A null result means no prompt is showing; the accept and reject tests assert this after
        // logging in again.
        return null;
    }

    /** Opens the login screen again (as after logging out) and logs in as another owner. */
    private static MainActivity loginAgain(String phone) {
        // LoginActivity is started directly rather than through a logout control, and every phone
        // uses the same password.
        Activity login = TestApp.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ActivityLoginBinding b = ActivityLoginBinding.bind(TestApp.content(login));
        b.etUserMobile.setText(phone);
        b.etInputPwd.setText("123456");
        TestApp.click(b.btnLogin);
        // If the screen after the login tap is not MainActivity, this cast throws and the test
        // fails here.
        return (MainActivity) TestApp.next();
    }

    @Test
    public void inviteAShopAsBranch() {
        TestApp.server();
        // The default login is the inviting shop; the prompt later names it as 自由小馆.
        MainActivity main = TestApp.login();
        Activity branch = TestApp.homeGrid(main, Market.BRANCH);
        assertEquals(BranchShopActivity.class, branch.getClass());
        assertTrue(TestApp.screen(branch).contains("分店申请"));
        Activity select = Market.tapOpen(ActivityBranchShopBinding.bind(TestApp.content(branch)).tvToInvisit);
        assertEquals(ShopSelectActivity.class, select.getClass());
        ActivityShopSelectBinding s = ActivityShopSelectBinding.bind(TestApp.content(select));
        s.etShopSearch.setText("药房");
        TestApp.idle();
        // The search text alone narrows the list to one row, with no submit action, so an idle is
        // enough for the result to arrive.
        assertEquals(1, TestApp.count(s.rc));
        // scrolling to the end finds no more shops
        s.smartRefreshLayout.autoLoadMore();
        // idleFor moves the main looper clock ahead 3 seconds so delayed work from the load-more
        // runs; a count still at 1 shows nothing was appended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, TestApp.count(s.rc));
        TestApp.click(TestApp.rowWith(s.rc, "百草药房"));
        AlertDialog ask = TestApp.dialog();
        assertEquals("是否邀请 百草药房加入分店？", TestApp.message(ask));
        TestApp.press(ask, DialogInterface.BUTTON_POSITIVE);
        assertEquals("邀请已发送", TestApp.toast());
        // Confirming sends the invitation and closes the select screen, which the toast and
        // isFinishing check together.
        assertTrue(select.isFinishing());

        // the invited owner finds the invitation on the home tab
        loginAgain("13800000003");
        // The prompt appears right after login with no navigation, and the invitation sent above
        // is what it shows.
        AlertDialog prompt = invitation();
        assertEquals("自由小馆 邀请您成为分店，是否同意它的邀请？", TestApp.message(prompt));
    }

    @Test
    public void aShopWithAPendingInvitationCannotBeInvitedAgain() {
        TestApp.server();
        Activity branch = TestApp.homeGrid(TestApp.login(), Market.BRANCH);
        Activity select = Market.tapOpen(ActivityBranchShopBinding.bind(TestApp.content(branch)).tvToInvisit);
        ActivityShopSelectBinding s = ActivityShopSelectBinding.bind(TestApp.content(select));
        s.etShopSearch.setText("面馆");
        TestApp.idle();
        // 赵记面馆 already has a pending invitation in the server data, so the send is refused.
        TestApp.click(TestApp.rowWith(s.rc, "赵记面馆"));
        TestApp.confirm();
        assertEquals("该店铺已有待处理的邀请", TestApp.toast());
        // After the refusal the select screen stays open so another shop can be picked.
        assertFalse(select.isFinishing());
    }

    @Test
    public void acceptABranchInvitationOnTheHomeTab() {
        TestApp.server();
        // Both the accept and reject tests use this owner and expect the prompt on first login, so
        // the answer given in one test must not be seen by the other.
        TestApp.login("13800000004");
        AlertDialog prompt = invitation();
        assertEquals("自由小馆 邀请您成为分店，是否同意它的邀请？", TestApp.message(prompt));
        TestApp.press(prompt, DialogInterface.BUTTON_POSITIVE);
        assertEquals("已同意邀请", TestApp.toast());

        // the next time the app opens, the prompt does not come again
        loginAgain("13800000004");
        // assertNull on a fresh login shows the answer removed the invitation, not just that the
        // dialog was closed.
        assertNull(invitation());
    }

    @Test
    public void rejectABranchInvitation() {
        TestApp.server();
        TestApp.login("13800000004");
        // invitation() goes straight into press, so a missing prompt passes null here.
        TestApp.press(invitation(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("已拒绝邀请", TestApp.toast());
        loginAgain("13800000004");
        assertNull(invitation());
    }
}
