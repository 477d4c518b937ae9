/*
 * Drives each account job end to end under Robolectric against the stub server: password and SMS
 * login, registration with agent picking, password reset, switching account, deleting the account,
 * an expired session and the update prompt. Each test begins with TestApp.server() or a helper
 * that calls it, which reseeds the server and forgets cached preferences. It then moves from
 * screen to screen with TestApp.next() and reads the outcome from the latest toast or dialog, the
 * started intent, the stored token and the server's accounts. SMS codes are read back from the
 * server, not typed from a fixed value, so each test follows whatever code the server issued.
 */
package com.galbedex.ziyoubusiness.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.TextView;

import com.galbedex.common.CommonAppConfig;
import com.galbedex.common.R;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.ForgetPwdActivity;
import com.galbedex.ziyoubusiness.activity.LoginActivity;
import com.galbedex.ziyoubusiness.activity.LoginByCodeActivity;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.RegisterActivity;
import com.galbedex.ziyoubusiness.activity.SelectAgentActivity;
import com.galbedex.ziyoubusiness.activity.SettingActivity;
import com.galbedex.ziyoubusiness.activity.ShopAuthingActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthingBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityForgetPwdBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityLoginBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityLoginCodeBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityRegisterBinding;
import com.galbedex.ziyoubusiness.databinding.ActivitySelectAgentBinding;
import com.galbedex.ziyoubusiness.databinding.ActivitySettingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

/** The account jobs, each from the app's start through its own screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Dialog ids here come from the common module's R, unlike the row ids of the app module's R
     * used below. The isShowing check fails early when the dialog was dismissed or never shown.
     */
    private static void confirm(Dialog dialog) {
        assertTrue(dialog.isShowing());
        TestApp.click(dialog.findViewById(R.id.tv_confirm));
    }

    /** Filters the agent picker by a keyword and checks the first agent shown. */
    private static void checkFirstAgent(ActivitySelectAgentBinding agents, String keyword) {
        // The search text filters the agent list. Laying the list out makes it bind rows, so child
        // 0 is the first agent that matches the keyword.
        agents.etSearch.setText(keyword);
        TestApp.layout(agents.rcAgentList);
        TestApp.click(agents.rcAgentList.getChildAt(0));
    }

    @Test
    public void loginWithPasswordOpensMain() {
        TestApp.server();
        Activity main = TestApp.login();

        assertEquals(MainActivity.class, main.getClass());
        // A non-empty token shows the login answer was stored in CommonAppConfig.
        assertFalse(CommonAppConfig.getInstance().getToken().isEmpty());
        // the server reports the installed version: no update dialog
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        String screen = TestApp.screen(main);
        // The screen dump is also the failure message, so a failing run shows what the main screen
        // held.
        assertTrue(screen, screen.contains("自由小馆"));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        Activity login = TestApp.signIn(TestApp.OWNER, "000000");

        // The toast carries the server's message. The login screen stays open, no screen is
        // started and no token is kept.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(CommonAppConfig.getInstance().getToken().isEmpty());
    }

    @Test
    public void emptyPasswordIsCheckedBeforeAnyRequest() {
        Activity login = TestApp.signIn(TestApp.OWNER, "");

        // The toast appears with nothing started, so the empty password stops the job on the login
        // screen itself.
        assertEquals("请填写密码！", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void loginBySmsCodeRoutesByCertificationStatus() {
        StubServer server = TestApp.server();
        Activity login = TestApp.launch();
        TestApp.click(ActivityLoginBinding.bind(TestApp.content(login)).tvCodeLogin);
        Activity byCode = TestApp.next();
        assertEquals(LoginByCodeActivity.class, byCode.getClass());
        ActivityLoginCodeBinding b = ActivityLoginCodeBinding.bind(TestApp.content(byCode));

        // 13800000007's certification is under review (AUDITING)
        b.etUserMobile.setText("13800000007");
        // Asking for a code makes the server record it, and lastSmsCode reads it back for this
        // phone.
        TestApp.click(b.tvRequestVerifyCode);
        String code = server.lastSmsCode("13800000007");
        // The request button's text ending in 秒 shows its countdown started.
        assertTrue(b.tvRequestVerifyCode.getText().toString().endsWith("秒"));
        b.etInputCode.setText(code);
        TestApp.click(b.cbAgreeProtocol);
        TestApp.click(b.btnLogin);

        Activity authing = TestApp.next();
        assertEquals(ShopAuthingActivity.class, authing.getClass());
        String screen = TestApp.screen(authing);
        assertTrue(screen, screen.contains("认证审核中"));
        // A token is kept even though the user is sent to the review screen and not to main.
        assertFalse(CommonAppConfig.getInstance().getToken().isEmpty());

        // its 退出登录 logs out to the login screen
        TestApp.click(ActivityAuthingBinding.bind(TestApp.content(authing)).tvLoginOut);
        // Logging out clears the token before the login screen is opened.
        assertTrue(CommonAppConfig.getInstance().getToken().isEmpty());
        assertEquals(LoginActivity.class, TestApp.next().getClass());
    }

    @Test
    public void registerWithAgentOpensMain() {
        StubServer server = TestApp.server();
        Activity login = TestApp.launch();
        TestApp.click(ActivityLoginBinding.bind(TestApp.content(login)).tvToRegister);
        Activity register = TestApp.next();
        assertEquals(RegisterActivity.class, register.getClass());
        ActivityRegisterBinding b = ActivityRegisterBinding.bind(TestApp.content(register));

        String phone = "13912345678";
        b.etUserMobile.setText(phone);
        TestApp.click(b.btnRequestVerifyCode);
        b.etAuthVerifycode.setText(server.lastSmsCode(phone));
        b.etInputPwd.setText("abc123");
        b.etInputPwd2.setText("abc123");
        TestApp.click(b.scCheck);

        // the agent picker: a bottom sheet started for a result
        TestApp.click(b.tvAgentCompany);
        // The picker intent is taken straight from the started activities rather than through
        // TestApp.next(), because the same intent is needed below to hand the result back.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity picker = TestApp.open(pick);
        assertEquals(SelectAgentActivity.class, picker.getClass());
        ActivitySelectAgentBinding agents = ActivitySelectAgentBinding.bind(TestApp.content(picker));
        TestApp.layout(agents.rcAgentList);
        assertTrue(TestApp.screen(picker), TestApp.screen(picker).contains("天水秦州代理"));
        agents.etSearch.setText("兰州");
        TestApp.layout(agents.rcAgentList);
        // After filtering by the keyword, exactly one agent row is bound.
        assertEquals(1, agents.rcAgentList.getChildCount());
        TestApp.click(agents.rcAgentList.getChildAt(0));
        TestApp.click(agents.tvConfirm);
        assertTrue(picker.isFinishing());
        // The result is delivered by hand: the picker's result code and intent go to the register
        // screen, matched to the request by the pick intent.
        shadowOf(register).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("兰州城关代理", b.tvAgentCompany.getText().toString());

        // picked again, the last agent checked wins, whatever the filter was when it was checked
        TestApp.click(b.tvAgentCompany);
        pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        picker = TestApp.open(pick);
        agents = ActivitySelectAgentBinding.bind(TestApp.content(picker));
        // One agent is checked under one filter, then another under a second filter, then the
        // filter is cleared. The expected name proves the choice follows the last agent checked,
        // not a position in the full list.
        checkFirstAgent(agents, "兰州");
        checkFirstAgent(agents, "天水");
        agents.etSearch.setText("");
        TestApp.click(agents.tvConfirm);
        shadowOf(register).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("天水秦州代理", b.tvAgentCompany.getText().toString());

        TestApp.click(b.btnRegister);

        // Registering creates the account on the server, opens main and finishes the register
        // screen.
        assertTrue(server.hasAccount(phone));
        assertEquals(MainActivity.class, TestApp.next().getClass());
        assertTrue(register.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetThenLogsIn() {
        StubServer server = TestApp.server();
        Activity login = TestApp.launch();
        ActivityLoginBinding loginBinding = ActivityLoginBinding.bind(TestApp.content(login));
        TestApp.click(loginBinding.tvForgetPwd);
        Activity forget = TestApp.next();
        assertEquals(ForgetPwdActivity.class, forget.getClass());
        ActivityForgetPwdBinding b = ActivityForgetPwdBinding.bind(TestApp.content(forget));

        b.etUserMobile.setText("13800000002");
        TestApp.click(b.btnRequestVerifyCode);
        // The reset needs the code the server issued for this phone, read back as in registration.
        b.etAuthVerifycode.setText(server.lastSmsCode("13800000002"));
        b.etInputPwd.setText("newpass1");
        b.etInputPwd2.setText("newpass1");
        TestApp.click(b.btnForget);
        // On success the reset screen finishes, returning to the login screen whose binding is
        // still held above.
        assertTrue(forget.isFinishing());

        // back on the login screen: the old password no longer works, the new one does
        loginBinding.etUserMobile.setText("13800000002");
        loginBinding.etInputPwd.setText(TestApp.PASSWORD);
        TestApp.click(loginBinding.btnLogin);
        // After the reset, the seeded password fails with the same server message as any wrong
        // password.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        loginBinding.etInputPwd.setText("newpass1");
        TestApp.click(loginBinding.btnLogin);
        assertEquals(MainActivity.class, TestApp.next().getClass());
    }

    @Test
    public void switchAccountLogsOutToLogin() {
        TestApp.server();
        Activity main = TestApp.login();
        // The row id comes from the app module's R; the mine tab is opened first so this row
        // exists.
        TestApp.mineRow(main, com.galbedex.ziyoubusiness.R.id.tv_login_out);
        // getLatestDialog returns the newest dialog of any kind, here the confirmation with a
        // title view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("切换账号", ((TextView) dialog.findViewById(R.id.tv_alert_title)).getText().toString());
        confirm(dialog);

        assertTrue(CommonAppConfig.getInstance().getToken().isEmpty());
        // Confirming clears the token and finishes main before login is opened.
        assertTrue(main.isFinishing());
        Activity login = TestApp.next();
        assertEquals(LoginActivity.class, login.getClass());
        // the cached user stays, so the phone is filled in
        assertEquals("13800000001", ActivityLoginBinding.bind(TestApp.content(login)).etUserMobile.getText().toString());
    }

    @Test
    public void deleteAccountRemovesItOnTheServer() {
        StubServer server = TestApp.server();
        // A second seeded account is used, so deleting it leaves the owner account for the other
        // tests' checks.
        Activity main = TestApp.login("13800000002");
        TestApp.mineRow(main, com.galbedex.ziyoubusiness.R.id.rlly_user_setting);
        Activity setting = TestApp.next();
        assertEquals(SettingActivity.class, setting.getClass());
        TestApp.click(ActivitySettingBinding.bind(TestApp.content(setting)).tvLoginOff);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("注销账号", ((TextView) dialog.findViewById(R.id.tv_alert_title)).getText().toString());
        confirm(dialog);

        // The account is gone from the server, the token is cleared, settings is finishing and
        // login is opened next.
        assertFalse(server.hasAccount("13800000002"));
        assertTrue(CommonAppConfig.getInstance().getToken().isEmpty());
        assertTrue(setting.isFinishing());
        assertEquals(LoginActivity.class, TestApp.next().getClass());
    }

    @Test
    public void expiredSessionForcesLoginAgain() {
        Activity main = TestApp.login();
        // the server forgets every session (its data is reseeded): the kept token is now unknown
        TestApp.server();
        // Tapping the Mine tab is the user action here after which the app must drop the session.
        // Login must be the next started screen, with an empty token and no cached userInfo model.
        TestApp.click(TestApp.bottom(main).lnlyBottomMe);

        Activity login = TestApp.next();
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(CommonAppConfig.getInstance().getToken().isEmpty());
        assertNull(SpUtil.getInstance().getModel("userInfo", ShopUser.class));
    }

    @Test
    public void newerVersionShowsUpdateDialogOnMain() {
        StubServer server = TestApp.server();
        Activity login = TestApp.launch();
        // The version is changed after launch and before login, so the server's app section holds
        // it when main opens; 1.2.0 counts as the newer version here.
        server.db().section("app").getAsJsonObject().addProperty("androidVersion", "1.2.0");
        server.db().section("app").getAsJsonObject().addProperty("androidContent", "新增订单提醒");
        ActivityLoginBinding b = ActivityLoginBinding.bind(TestApp.content(login));
        b.etUserMobile.setText("13800000001");
        b.etInputPwd.setText(TestApp.PASSWORD);
        TestApp.click(b.btnLogin);
        Activity main = TestApp.next();
        assertEquals(MainActivity.class, main.getClass());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // The dialog's base context is main itself, so the prompt belongs to main and not to the
        // login screen or the application.
        assertSame(main, ((ContextWrapper) dialog.getContext()).getBaseContext());
        ShadowAlertDialog shown = shadowOf(dialog);
        // The title joins a fixed prefix, a V and the androidVersion value; the message is
        // androidContent as it stands.
        assertEquals("新版本更新:V1.2.0", shown.getTitle().toString());
        assertEquals("新增订单提醒", shown.getMessage().toString());
    }
}
