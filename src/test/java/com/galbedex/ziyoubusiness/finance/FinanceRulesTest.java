/*
 * Checks the rules behind the finance screens under Robolectric against the test server. It covers
 * which screen or dialog finance and the payment-password row lead to for each of Fin's account
 * states (reviewing, refused, not upgraded, no card), the checks on the typed withdrawal amount,
 * the server's withdrawal limits, and the checks and refusals on the binding forms. Three helpers
 * shorten the common routes: oldAccountFromHome logs in and opens finance straight into the old
 * account, alipayWithdrawal opens the withdrawal form from an old account, and newAccountButton
 * presses that screen's toolbar button. Every test starts the server before logging in.
 */
package com.galbedex.ziyoubusiness.finance;

import static com.galbedex.ziyoubusiness.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.baofu.BankCardAuthActivity;
import com.galbedex.ziyoubusiness.activity.baofu.BankListActivity;
import com.galbedex.ziyoubusiness.activity.baofu.BofuPwdActivity;
import com.galbedex.ziyoubusiness.activity.baofu.IdCardAuthActivity;
import com.galbedex.ziyoubusiness.activity.finance.ShopAccountBindActivity;
import com.galbedex.ziyoubusiness.activity.finance.ShopBaofuAccountActivity;
import com.galbedex.ziyoubusiness.activity.finance.ShopWithDrawalAccountActivity;
import com.galbedex.ziyoubusiness.activity.finance.ShopWithDrawalActivity;
import com.galbedex.ziyoubusiness.activity.finance.ShopWithDrawalDetailActivity;
import com.galbedex.ziyoubusiness.activity.finance.ShopWithDrawalRecordActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthBankcardBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityBankListBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityBindAccountBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityShopAccountBalanceBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityShopBaofuAccountBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityWithDrawalBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityWithdrawalDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityWithdrawalRecordBinding;
import com.galbedex.ziyoubusiness.databinding.HolderBankcardBinding;
import com.galbedex.ziyoubusiness.databinding.ViewRightToolbarBinding;
import com.galbedex.ziyoubusiness.databinding.ViewWithdrawalHistoryBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The rules the finance jobs rest on: routing by userAuthFlag, withdrawal limits, form checks, server refusals. */
@RunWith(RobolectricTestRunner.class)
public class FinanceRulesTest {

    /**
     * Only used with accounts whose finance entry opens the old account (reviewing, refused); the
     * server must already be started.
     */
    private static ShopWithDrawalAccountActivity oldAccountFromHome(String phone) {
        MainActivity main = TestApp.login(phone);
        Fin.financeEntry(main);
        return Fin.next(ShopWithDrawalAccountActivity.class);
    }

    /**
     * The given old account screen must be the one showing; returns the withdrawal form it opens.
     */
    private static ShopWithDrawalActivity alipayWithdrawal(ShopWithDrawalAccountActivity old) {
        TestApp.click(ActivityShopAccountBalanceBinding.bind(TestApp.content(old)).tvWithDrawal);
        return Fin.next(ShopWithDrawalActivity.class);
    }

    /**
     * What this button leads to depends on the account state: a review dialog, a refusal dialog or
     * the real-name form.
     */
    private static void newAccountButton(ShopWithDrawalAccountActivity old) {
        TestApp.click(ViewRightToolbarBinding.bind(old.findViewById(R.id.rl_title_right)).tvRightBtn);
    }

    // ---- routing by userAuthFlag ----

    @Test
    public void underReviewFinanceOpensOldAccountAndNewAccountSaysReviewing() {
        TestApp.server();
        ShopWithDrawalAccountActivity old = oldAccountFromHome(Fin.REVIEWING);
        newAccountButton(old);
        assertEquals("新账户资质审核中", TestApp.message(TestApp.dialog()));
    }

    @Test
    public void refusedNewAccountShowsReasonAndResubmits() {
        TestApp.server();
        // A refused account's new-account button shows the refusal reason with a resubmit button
        // that leads back to the real-name form.
        ShopWithDrawalAccountActivity old = oldAccountFromHome(Fin.REFUSED);
        newAccountButton(old);
        AlertDialog refused = TestApp.dialog();
        assertEquals("未通过原因：身份证照片不清晰，请重新上传", TestApp.message(refused));
        assertEquals("重新提交", text(refused.getButton(DialogInterface.BUTTON_POSITIVE)));
        TestApp.press(refused, DialogInterface.BUTTON_POSITIVE);
        Fin.next(IdCardAuthActivity.class);
    }

    @Test
    public void notUpgradedOldAccountLeadsToRealNameForm() {
        TestApp.server();
        MainActivity main = TestApp.login(Fin.NOT_UPGRADED);
        // The home tab's upgrade prompt is dismissed first so it does not block the next steps.
        TestApp.press(TestApp.dialog(), DialogInterface.BUTTON_NEGATIVE);
        // after the prompt the balance card goes to the old account
        TestApp.click(TestApp.home(main).llFinanceModule);
        newAccountButton(Fin.next(ShopWithDrawalAccountActivity.class));
        Fin.next(IdCardAuthActivity.class);
    }

    @Test
    public void payPasswordRowWithoutRealNameOpensRealNameForm() {
        TestApp.server();
        MainActivity main = TestApp.login(Fin.NOT_UPGRADED);
        TestApp.press(TestApp.dialog(), DialogInterface.BUTTON_NEGATIVE);
        // Without real-name data, the payment-password row opens the real-name form.
        TestApp.mineRow(main, R.id.rlly_updae_pay_pwd);
        Fin.next(IdCardAuthActivity.class);
    }

    @Test
    public void payPasswordRowUnderReviewSaysReviewing() {
        TestApp.server();
        // While under review, the payment-password row only shows the review dialog.
        TestApp.mineRow(TestApp.login(Fin.REVIEWING), R.id.rlly_updae_pay_pwd);
        assertEquals("新账户资质审核中", TestApp.message(TestApp.dialog()));
    }

    @Test
    public void payPasswordRowWithoutCardOpensCardBinding() {
        TestApp.server();
        // With real-name data but no card, the payment-password row opens card binding with the
        // holder name filled in.
        TestApp.mineRow(TestApp.login(Fin.NO_CARD), R.id.rlly_updae_pay_pwd);
        BankCardAuthActivity auth = Fin.next(BankCardAuthActivity.class);
        assertEquals("孙甜品", text(ActivityAuthBankcardBinding.bind(TestApp.content(auth)).etBankPerson));
    }

    @Test
    public void payPasswordRowRefusedShowsReasonAndResubmits() {
        TestApp.server();
        // A refused account gets the same reason dialog from the payment-password row as from the
        // new-account button.
        TestApp.mineRow(TestApp.login(Fin.REFUSED), R.id.rlly_updae_pay_pwd);
        AlertDialog refused = TestApp.dialog();
        assertEquals("未通过原因：身份证照片不清晰，请重新上传", TestApp.message(refused));
        TestApp.press(refused, DialogInterface.BUTTON_POSITIVE);
        Fin.next(IdCardAuthActivity.class);
    }

    // ---- ShopWithDrawalActivity's amount checks ----

    @Test
    public void withdrawalAmountMustBePositiveAndWithinBalance() {
        StubServer server = TestApp.server();
        MainActivity main = TestApp.login();
        Fin.financeEntry(main);
        TestApp.click(ViewRightToolbarBinding.bind(Fin.next(ShopBaofuAccountActivity.class)
                .findViewById(R.id.rl_title_right)).tvRightBtn);
        ActivityWithDrawalBinding w = ActivityWithDrawalBinding.bind(TestApp.content(
                alipayWithdrawal(Fin.next(ShopWithDrawalAccountActivity.class))));
        double balance = Double.parseDouble(server.balance(TestApp.OWNER));

        // An empty field keeps the button disabled, and the clear icon stays hidden until there is
        // text.
        assertFalse("empty", w.btnWithDrawal.isEnabled());
        assertEquals(View.GONE, w.ivClearText.getVisibility());
        w.etWithdrawalMoney.setText("0");
        assertFalse("zero", w.btnWithDrawal.isEnabled());
        // Zero disables the button without the warning, which only shows for amounts above the
        // limit.
        assertEquals(View.GONE, w.tvInputWarn.getVisibility());
        // One cent over the balance, e.g. 1000.0 becomes 1000.01, disables the button and shows
        // the warning.
        w.etWithdrawalMoney.setText(String.valueOf(balance + 0.01));
        assertFalse("above balance", w.btnWithDrawal.isEnabled());
        assertEquals(View.VISIBLE, w.tvInputWarn.getVisibility());
        w.etWithdrawalMoney.setText(String.valueOf(balance));
        // The exact balance is allowed, so the limit is inclusive.
        assertTrue("all of it", w.btnWithDrawal.isEnabled());
        assertEquals(View.GONE, w.tvInputWarn.getVisibility());
        w.etWithdrawalMoney.setText(".5");
        // A leading dot such as ".5" is read as a valid positive amount.
        assertTrue("leading dot", w.btnWithDrawal.isEnabled());
        // a third decimal is cut off as it is typed
        w.etWithdrawalMoney.setText("12.345");
        assertEquals("12.34", text(w.etWithdrawalMoney));
        assertTrue(w.btnWithDrawal.isEnabled());
        // the clear button empties the field again
        assertEquals(View.VISIBLE, w.ivClearText.getVisibility());
        TestApp.click(w.ivClearText);
        assertEquals("", text(w.etWithdrawalMoney));
        assertFalse(w.btnWithDrawal.isEnabled());
    }

    @Test
    public void alipayWithdrawalWaitsForABoundAccount() {
        TestApp.server();
        // The no-password account has no payout account on the old side, so the form lacks one.
        MainActivity main = TestApp.login(Fin.NO_PASSWORD);
        Fin.financeEntry(main);
        TestApp.click(ViewRightToolbarBinding.bind(Fin.next(ShopBaofuAccountActivity.class)
                .findViewById(R.id.rl_title_right)).tvRightBtn);
        ShopWithDrawalActivity withdraw = alipayWithdrawal(Fin.next(ShopWithDrawalAccountActivity.class));
        ActivityWithDrawalBinding w = ActivityWithDrawalBinding.bind(TestApp.content(withdraw));
        w.etWithdrawalMoney.setText("10");
        // A valid amount alone is not enough: the button waits for a payout account.
        assertFalse("no account", w.btnWithDrawal.isEnabled());

        // binding one from here allows the amount already typed
        TestApp.click(w.tvPayAccount);
        ShopAccountBindActivity bind = Fin.next(ShopAccountBindActivity.class);
        ActivityBindAccountBinding f = ActivityBindAccountBinding.bind(TestApp.content(bind));
        f.etPayAccount.setText("13912345678");
        f.etPayRealname.setText("钱水果");
        TestApp.click(f.btnConfirm);
        // Accepts the confirmation dialog that the binding form raises before sending.
        TestApp.confirm();
        TestApp.backToCaller(withdraw, bind);
        assertEquals("139****5678", text(w.tvPayAccount));
        // After binding from the form, the amount already typed is enough to enable the button
        // without retyping.
        assertTrue("bound", w.btnWithDrawal.isEnabled());
    }

    @Test
    public void oneWithdrawalIsCappedAt20000() {
        StubServer server = TestApp.server();
        MainActivity main = TestApp.login(Fin.NO_PASSWORD);
        // The balance must exceed 20000 so that the per-withdrawal cap, not the balance, is what
        // refuses 20000.01.
        assertTrue(Double.parseDouble(server.balance(Fin.NO_PASSWORD)) > 20000);
        Fin.financeEntry(main);
        TestApp.click(ActivityShopBaofuAccountBinding.bind(TestApp.content(
                Fin.next(ShopBaofuAccountActivity.class))).tvWithDrawal);
        ActivityWithDrawalBinding w = ActivityWithDrawalBinding.bind(TestApp.content(
                Fin.next(ShopWithDrawalActivity.class)));

        w.etWithdrawalMoney.setText("20000.01");
        assertFalse("over 20000", w.btnWithDrawal.isEnabled());
        assertEquals(View.VISIBLE, w.tvInputWarn.getVisibility());
        // Exactly 20000 is allowed, so the cap is inclusive.
        w.etWithdrawalMoney.setText("20000");
        assertTrue("20000", w.btnWithDrawal.isEnabled());
        assertEquals(View.GONE, w.tvInputWarn.getVisibility());
    }

    @Test
    public void alipayWithdrawalOnlyOncePerDay() {
        StubServer server = TestApp.server();
        MainActivity main = TestApp.login();
        Fin.financeEntry(main);
        TestApp.click(ViewRightToolbarBinding.bind(Fin.next(ShopBaofuAccountActivity.class)
                .findViewById(R.id.rl_title_right)).tvRightBtn);
        ShopWithDrawalAccountActivity old = Fin.next(ShopWithDrawalAccountActivity.class);
        ShopWithDrawalActivity first = alipayWithdrawal(old);
        ActivityWithDrawalBinding w = ActivityWithDrawalBinding.bind(TestApp.content(first));
        // The old account's hint states the once-a-day rule.
        assertEquals("，每日只可提现一次。", text(w.tvWithdrawalFee));
        w.etWithdrawalMoney.setText("10");
        TestApp.click(w.btnWithDrawal);
        // Takes the result screen from the first withdrawal out of the way before the second
        // attempt.
        TestApp.next();
        String after = server.balance(TestApp.OWNER);

        // The second attempt starts from the same old account screen on the same day.
        ActivityWithDrawalBinding again = ActivityWithDrawalBinding.bind(TestApp.content(alipayWithdrawal(old)));
        again.etWithdrawalMoney.setText("10");
        TestApp.click(again.btnWithDrawal);
        assertEquals("每日只可提现一次", TestApp.toast());
        assertEquals(after, server.balance(TestApp.OWNER));
        // The refusal is only a toast: the balance is unchanged and no screen is started.
        assertNull(TestApp.started());
    }

    @Test
    public void baofuWithdrawalWithoutPaymentPasswordOpensPasswordPageFirst() {
        StubServer server = TestApp.server();
        MainActivity main = TestApp.login(Fin.NO_PASSWORD);
        String balance = server.balance(Fin.NO_PASSWORD);
        Fin.financeEntry(main);
        TestApp.click(ActivityShopBaofuAccountBinding.bind(TestApp.content(
                Fin.next(ShopBaofuAccountActivity.class))).tvWithDrawal);
        ActivityWithDrawalBinding w = ActivityWithDrawalBinding.bind(TestApp.content(
                Fin.next(ShopWithDrawalActivity.class)));
        w.etWithdrawalMoney.setText("10");
        // Without a payment password, the withdrawal leads to the set-password page instead of the
        // withdraw page, and nothing is withdrawn.
        TestApp.click(w.btnWithDrawal);

        BofuPwdActivity page = Fin.next(BofuPwdActivity.class);
        assertTrue(Fin.page(Fin.loadedUrl(page)).contains("设置支付密码"));
        assertEquals(balance, server.balance(Fin.NO_PASSWORD));
    }

    @Test
    public void baofuAccountWithoutCardAsksToBindBeforeWithdrawing() {
        TestApp.server();
        MainActivity main = TestApp.login(Fin.NO_CARD);
        Fin.financeEntry(main);
        ActivityShopBaofuAccountBinding b = ActivityShopBaofuAccountBinding.bind(TestApp.content(
                Fin.next(ShopBaofuAccountActivity.class)));
        // Without a card the payout line stays enabled, unlike the bound case.
        assertTrue(b.tvPaymentAccount.isEnabled());
        TestApp.click(b.tvWithDrawal);
        AlertDialog ask = TestApp.dialog();
        // Withdrawing without a card asks to bind first; the positive button opens card binding.
        assertEquals("提现前需要先进行实名绑卡", TestApp.message(ask));
        TestApp.press(ask, DialogInterface.BUTTON_POSITIVE);
        BankCardAuthActivity auth = Fin.next(BankCardAuthActivity.class);
        assertEquals("孙甜品", text(ActivityAuthBankcardBinding.bind(TestApp.content(auth)).etBankPerson));
    }

    // ---- records ----

    @Test
    public void refusedWithdrawalShowsReasonAndCannotBeCancelled() {
        TestApp.server();
        MainActivity main = TestApp.login();
        Fin.financeEntry(main);
        TestApp.click(ViewRightToolbarBinding.bind(Fin.next(ShopBaofuAccountActivity.class)
                .findViewById(R.id.rl_title_right)).tvRightBtn);
        ShopWithDrawalAccountActivity old = Fin.next(ShopWithDrawalAccountActivity.class);
        TestApp.click(ActivityShopAccountBalanceBinding.bind(TestApp.content(old)).tvWithdrawalRecord);
        RecyclerView list = ActivityWithdrawalRecordBinding.bind(TestApp.content(
                Fin.next(ShopWithDrawalRecordActivity.class))).recyclerviewRecord;
        // The old account's seed data has two records, one of them failed.
        assertEquals(2, TestApp.count(list));
        TestApp.click(TestApp.rowWith(list, "提现失败"));

        ShopWithDrawalDetailActivity detail = Fin.next(ShopWithDrawalDetailActivity.class);
        ActivityWithdrawalDetailBinding d = ActivityWithdrawalDetailBinding.bind(TestApp.content(detail));
        ViewWithdrawalHistoryBinding h = ViewWithdrawalHistoryBinding.bind(detail.findViewById(R.id.rl_withdrawal_history));
        assertEquals("提现失败", text(d.tvOrderRefundStatus));
        assertEquals(View.VISIBLE, h.rlRejectReson.getVisibility());
        assertEquals("支付宝账户与实名信息不符", text(h.tvRejectReson));
        assertEquals(View.VISIBLE, h.llPayRate.getVisibility());
        // A failed record shows its reason and fee line, and cannot be cancelled.
        assertEquals(View.GONE, d.rlCancelWithdrawal.getVisibility());
    }

    // ---- forms and server refusals ----

    @Test
    public void alipayBindingNeedsAccountAndName() {
        TestApp.server();
        MainActivity main = TestApp.login(Fin.NOT_UPGRADED);
        TestApp.press(TestApp.dialog(), DialogInterface.BUTTON_NEGATIVE);
        TestApp.click(TestApp.home(main).llFinanceModule);
        TestApp.click(ActivityShopAccountBalanceBinding.bind(TestApp.content(
                Fin.next(ShopWithDrawalAccountActivity.class))).tvPaymentAccount);
        ActivityBindAccountBinding f = ActivityBindAccountBinding.bind(TestApp.content(
                Fin.next(ShopAccountBindActivity.class)));
        // The button stays disabled until both account and name are filled.
        assertFalse(f.btnConfirm.isEnabled());
        f.etPayAccount.setText("13912345678");
        assertFalse(f.btnConfirm.isEnabled());
        f.etPayRealname.setText("  ");
        // A name of spaces only counts as empty.
        assertFalse("blank name", f.btnConfirm.isEnabled());
        f.etPayRealname.setText("李邻里");
        assertTrue(f.btnConfirm.isEnabled());
        // "再看看" keeps the form open and binds nothing
        TestApp.click(f.btnConfirm);
        // The negative button of the confirm dialog keeps the form open and starts nothing.
        TestApp.press(TestApp.dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertNull(TestApp.started());
    }

    @Test
    public void bankCardFormChecksFieldsAndCode() {
        StubServer server = TestApp.server();
        TestApp.mineRow(TestApp.login(Fin.NO_CARD), R.id.rlly_updae_pay_pwd);
        BankCardAuthActivity auth = Fin.next(BankCardAuthActivity.class);
        ActivityAuthBankcardBinding f = ActivityAuthBankcardBinding.bind(TestApp.content(auth));
        TestApp.click(f.tvGetCode);
        // The fields are checked in order: card number, then phone, then whether the bank is
        // supported.
        assertEquals("请先输入银行卡号", TestApp.toast());
        f.etBankNum.setText("6228480012345678");
        TestApp.click(f.tvGetCode);
        assertEquals("请先输入手机号", TestApp.toast());
        // a card of a bank the provider does not take
        f.etBankNum.setText("6200000012345678");
        f.etUserPhone.setText("13800000005");
        TestApp.click(f.tvGetCode);
        assertEquals("暂不支持该银行的银行卡", TestApp.toast());
        // An unsupported bank gets a toast and no code is sent, so the reminder stays hidden.
        assertEquals(View.GONE, f.llSendRemind.getVisibility());

        f.etBankNum.setText("6228480012345678");
        TestApp.click(f.tvGetCode);
        TestApp.click(f.tvSubmit);
        // Submitting without a code is refused before the code is checked.
        assertEquals("请先填写验证码", TestApp.toast());
        String code = server.lastSmsCode("13800000005");
        // Changing the first digit ('9' to '0', any other to '9') gives a wrong code of the same
        // length, e.g. 482913 becomes 982913.
        f.etVerifyCode.setText((code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        TestApp.click(f.tvSubmit);
        assertEquals("验证码错误", TestApp.toast());
        assertFalse(auth.isFinishing());
        // A wrong code keeps the form open, with submit still enabled for a retry.
        assertTrue(f.tvSubmit.isEnabled());
    }

    @Test
    public void cardCannotBeUnboundWhileABankWithdrawalIsPending() {
        TestApp.server();
        // The owner has a pending withdrawal to the card, so unbinding is refused.
        TestApp.mineRow(TestApp.login(), R.id.rlly_shop_bank);
        ActivityBankListBinding b = ActivityBankListBinding.bind(TestApp.content(Fin.next(BankListActivity.class)));
        TestApp.click(HolderBankcardBinding.bind(TestApp.row(b.rcAnkcardList, 0)).tvUnbindBankcard);
        TestApp.press(TestApp.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("有审核中的提现，暂不能解绑银行卡", TestApp.toast());
        // The refused unbind leaves the card in the list.
        assertEquals(1, TestApp.count(b.rcAnkcardList));
    }
}
