/*
 * Drives the finance screens end to end under Robolectric. Every test starts the test server with
 * TestApp.server() and logs in, as the owner by default or as one of Fin's account kinds (not
 * upgraded, no card, no password). It then walks from the home tab or a Mine row, through
 * Fin.financeEntry and Fin.next, to the screen under test, reading each screen through its view
 * binding. Figures on screen are compared with server.balance before and after a withdrawal or
 * cancellation, so both the display and the server's state are checked. The provider's pages are
 * checked by taking the URL the activity loaded and fetching it, with form fields, through
 * Fin.page, and the page activity is closed through Fin.bfCloseH5. The asserted values rest on the
 * server's seed data (cards, record counts, points) and on the order of steps, since each screen
 * is reached from the one before.
 */
package com.galbedex.ziyoubusiness.finance;

import static com.galbedex.ziyoubusiness.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.baofu.AddBankCardListActivity;
import com.galbedex.ziyoubusiness.activity.baofu.BankCardAuthActivity;
import com.galbedex.ziyoubusiness.activity.baofu.BankListActivity;
import com.galbedex.ziyoubusiness.activity.baofu.BofuPwdActivity;
import com.galbedex.ziyoubusiness.activity.baofu.IdCardAuthActivity;
import com.galbedex.ziyoubusiness.activity.deliveryOrder.DeliveryOrderDetailActivity;
import com.galbedex.ziyoubusiness.activity.finance.ShopAccountBindActivity;
import com.galbedex.ziyoubusiness.activity.finance.ShopBaofuAccountActivity;
import com.galbedex.ziyoubusiness.activity.finance.ShopSettleAmountActivity;
import com.galbedex.ziyoubusiness.activity.finance.ShopWithDrawalAccountActivity;
import com.galbedex.ziyoubusiness.activity.finance.ShopWithDrawalActivity;
import com.galbedex.ziyoubusiness.activity.finance.ShopWithDrawalDetailActivity;
import com.galbedex.ziyoubusiness.activity.finance.ShopWithDrawalRecordActivity;
import com.galbedex.ziyoubusiness.activity.finance.ShopWithDrawalResultActivity;
import com.galbedex.ziyoubusiness.activity.integral.IntegralBalanceActivity;
import com.galbedex.ziyoubusiness.activity.integral.IntegralRecordActivity;
import com.galbedex.ziyoubusiness.activity.order.RefundAndAfterSaleDetailActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityAddBankcardListBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthBankcardBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityBankListBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityBindAccountBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityIdcardAuthBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityIntegralBalanceBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityIntegralRecordBinding;
import com.galbedex.ziyoubusiness.databinding.ActivitySettleAmountListBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityShopAccountBalanceBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityShopBaofuAccountBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityWithDrawalBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityWithdrawalDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityWithdrawalRecordBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityWithdrawalResultBinding;
import com.galbedex.ziyoubusiness.databinding.HolderAddBankcardBinding;
import com.galbedex.ziyoubusiness.databinding.HolderBankcardBinding;
import com.galbedex.ziyoubusiness.databinding.HolderIntegralRecordBinding;
import com.galbedex.ziyoubusiness.databinding.HolderSettleAmountBinding;
import com.galbedex.ziyoubusiness.databinding.HolderWithdrawalRecordBinding;
import com.galbedex.ziyoubusiness.databinding.ViewRightToolbarBinding;
import com.galbedex.ziyoubusiness.databinding.ViewWithdrawalHistoryBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;
import java.util.Locale;

import backend.StubServer;

/** The finance screens, from the home tab and the Mine tab, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class FinanceJobsTest {

    /** An account never upgraded is asked to upgrade and submits its real-name form. */
    @Test
    public void financeLeadsAnAccountNotUpgradedToTheRealNameForm() {
        TestApp.server();
        // A not-upgraded account gets the upgrade prompt from the home tab as soon as it logs in,
        // so the first dialog read below is that prompt.
        MainActivity main = TestApp.login(Fin.NOT_UPGRADED);
        // the home tab asks at once; the user puts it off, then opens finance from the grid
        assertEquals("平台账户系统升级，升级后资金更安全", TestApp.message(TestApp.dialog()));
        // The prompt is dismissed with the negative button so that the dialog read after opening
        // finance is finance's own request to upgrade, not the home tab's.
        TestApp.press(TestApp.dialog(), DialogInterface.BUTTON_NEGATIVE);
        // For this account finance does not open an account screen; it asks to upgrade, with an
        // "upgrade now" positive button that leads to the real-name form.
        Fin.financeEntry(main);
        AlertDialog ask = TestApp.dialog();
        assertEquals("立即升级", text(ask.getButton(DialogInterface.BUTTON_POSITIVE)));
        TestApp.press(ask, DialogInterface.BUTTON_POSITIVE);

        IdCardAuthActivity auth = Fin.next(IdCardAuthActivity.class);
        ActivityIdcardAuthBinding form = ActivityIdcardAuthBinding.bind(TestApp.content(auth));
        // The auto-fill link fills name, ID number, validity type and expiry date; the date is
        // only checked for its yyyy-MM-dd shape rather than a fixed value.
        TestApp.click(form.tvAutoInput);
        assertEquals("李邻里", text(form.etUserRealname));
        assertEquals("620103198902021234", text(form.etUserIdcard));
        assertEquals("固定期限", text(form.etValidityTimeType));
        assertTrue(text(form.etValidityTime), text(form.etValidityTime).matches("\\d{4}-\\d{2}-\\d{2}"));

        // Storage read and write permissions are granted before the photo slots are tapped, so
        // that tapping them goes on to the file pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestApp.click(form.rivIdcardPositive);
        // Each pickFile hands a generated blue picture back to the form, first for the front slot
        // and then, after its own tap, for the back slot.
        TestApp.pickFile(auth, TestApp.picture("front", Color.BLUE));
        TestApp.click(form.rivIdcardNegative);
        TestApp.pickFile(auth, TestApp.picture("back", Color.BLUE));
        // The agreement switch is turned on before submitting; the submit below then succeeds with
        // a toast and closes the form.
        TestApp.click(form.scProtocol);
        TestApp.click(form.tvSubmit);
        assertEquals("提交成功，请等待审核", TestApp.toast());
        assertTrue(auth.isFinishing());

        // the account is now under review: the home tab no longer asks, finance opens the old account
        ShadowAlertDialog.reset();
        TestApp.backToCaller(main, auth);
        // Because the dialog shadow was reset just before returning, a null here means coming back
        // to the home tab raised no new upgrade prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // With the account now under review, the home finance card opens the old account, and its
        // toolbar button reports the review instead of offering the new account.
        TestApp.click(TestApp.home(main).llFinanceModule);
        ShopWithDrawalAccountActivity old = Fin.next(ShopWithDrawalAccountActivity.class);
        TestApp.click(ViewRightToolbarBinding.bind(old.findViewById(R.id.rl_title_right)).tvRightBtn);
        assertEquals("新账户资质审核中", TestApp.message(TestApp.dialog()));
    }

    /** The new (Baofu) account shows the server's figures and the bound card. */
    @Test
    public void baofuAccountShowsBalancesAndCard() {
        StubServer server = TestApp.server();
        MainActivity main = TestApp.login();
        Fin.financeEntry(main);
        ShopBaofuAccountActivity account = Fin.next(ShopBaofuAccountActivity.class);
        ActivityShopBaofuAccountBinding b = ActivityShopBaofuAccountBinding.bind(TestApp.content(account));

        // The available balance is compared with the server's string as is, so the screen must
        // show the server's formatting unchanged.
        assertEquals(server.balance(TestApp.OWNER), text(b.tvCanUse));
        assertEquals("200.00", text(b.tvFreezeAmount));
        double total = Double.parseDouble(text(b.tvTotalMoney));
        // The total must be available plus the frozen 200 plus the amount awaiting settlement;
        // e.g. 1000 available and 300 awaiting give 1500, compared with a 0.001 tolerance for
        // doubles.
        assertEquals(total, Double.parseDouble(text(b.tvCanUse)) + 200 + Double.parseDouble(text(b.tvWaitSettle)), 0.001);
        assertEquals("3200", text(b.tvIntegralAccount));
        assertEquals("中国工商银行  6222020200112233445", text(b.tvPaymentAccount));
        // The payout line is disabled once a card is bound; the no-card case, where it stays
        // enabled, is checked in the rules test.
        assertFalse(b.tvPaymentAccount.isEnabled());
    }

    /** The old (Alipay) account, reached from the new one, shows the masked payout account. */
    @Test
    public void oldAccountShowsMaskedAlipayAccountAndLeadsBack() {
        StubServer server = TestApp.server();
        MainActivity main = TestApp.login();
        Fin.financeEntry(main);
        ShopBaofuAccountActivity baofu = Fin.next(ShopBaofuAccountActivity.class);
        // The new account's right toolbar button is labelled "old account" and switches to the old
        // account screen.
        ViewRightToolbarBinding bar = ViewRightToolbarBinding.bind(baofu.findViewById(R.id.rl_title_right));
        assertEquals("老账户", text(bar.tvRightBtn));
        TestApp.click(bar.tvRightBtn);

        ShopWithDrawalAccountActivity old = Fin.next(ShopWithDrawalAccountActivity.class);
        ActivityShopAccountBalanceBinding b = ActivityShopAccountBalanceBinding.bind(TestApp.content(old));
        assertEquals(server.balance(TestApp.OWNER), text(b.tvCanUse));
        // The old account shows the payout account masked and, being bound, not tappable.
        assertEquals("wan****ou@example.com", text(b.tvPaymentAccount));
        assertFalse(b.tvPaymentAccount.isEnabled());
        ViewRightToolbarBinding oldBar = ViewRightToolbarBinding.bind(old.findViewById(R.id.rl_title_right));
        assertEquals("新账户", text(oldBar.tvRightBtn));
        // The old account's toolbar button, labelled "new account", leads back to the new account
        // screen, so the two screens link each way.
        TestApp.click(oldBar.tvRightBtn);
        Fin.next(ShopBaofuAccountActivity.class);
    }

    /** An account with no payout account binds its Alipay account from the old account. */
    @Test
    public void bindAlipayPayoutAccount() {
        TestApp.server();
        // A not-upgraded account has no payout account yet, which is why the line below is enabled
        // and opens the binding form.
        MainActivity main = TestApp.login(Fin.NOT_UPGRADED);
        TestApp.press(TestApp.dialog(), DialogInterface.BUTTON_NEGATIVE);
        TestApp.click(TestApp.home(main).llFinanceModule);
        ShopWithDrawalAccountActivity old = Fin.next(ShopWithDrawalAccountActivity.class);
        ActivityShopAccountBalanceBinding b = ActivityShopAccountBalanceBinding.bind(TestApp.content(old));
        assertTrue(b.tvPaymentAccount.isEnabled());
        TestApp.click(b.tvPaymentAccount);

        ShopAccountBindActivity bind = Fin.next(ShopAccountBindActivity.class);
        ActivityBindAccountBinding f = ActivityBindAccountBinding.bind(TestApp.content(bind));
        f.etPayAccount.setText("13912345678");
        f.etPayRealname.setText("李邻里");
        TestApp.click(f.btnConfirm);
        // Confirming the form first shows a dialog warning that only this one kind of payout
        // account is supported; the binding is sent only after the positive button.
        AlertDialog confirm = TestApp.dialog();
        assertEquals("打款账户暂时只支持支付宝账户，请确认填写是否正确，以免影响提现", TestApp.message(confirm));
        TestApp.press(confirm, DialogInterface.BUTTON_POSITIVE);
        // After the form returns to the old account, the same binding b is read again, so the old
        // screen is expected to refresh in place with the masked account (first three and last
        // four digits kept).
        TestApp.backToCaller(old, bind);

        assertEquals("139****5678", text(b.tvPaymentAccount));
        assertFalse(b.tvPaymentAccount.isEnabled());
        // the server keeps it: a withdrawal now goes to that account
        TestApp.click(b.tvWithDrawal);
        // The withdrawal form reads the payout account from the server, which shows the binding
        // was stored and not only displayed.
        ShopWithDrawalActivity withdraw = Fin.next(ShopWithDrawalActivity.class);
        assertEquals("139****5678", text(ActivityWithDrawalBinding.bind(TestApp.content(withdraw)).tvPayAccount));
    }

    /** Alipay: a withdrawal from the old account lowers the balance and shows its result. */
    @Test
    public void withdrawToAlipay() {
        StubServer server = TestApp.server();
        MainActivity main = TestApp.login();
        // The balance is read before the flow so the drop can be checked after the withdrawal.
        double before = Double.parseDouble(server.balance(TestApp.OWNER));
        Fin.financeEntry(main);
        ShopBaofuAccountActivity baofu = Fin.next(ShopBaofuAccountActivity.class);
        TestApp.click(ViewRightToolbarBinding.bind(baofu.findViewById(R.id.rl_title_right)).tvRightBtn);
        ShopWithDrawalAccountActivity old = Fin.next(ShopWithDrawalAccountActivity.class);
        TestApp.click(ActivityShopAccountBalanceBinding.bind(TestApp.content(old)).tvWithDrawal);

        ShopWithDrawalActivity withdraw = Fin.next(ShopWithDrawalActivity.class);
        ActivityWithDrawalBinding w = ActivityWithDrawalBinding.bind(TestApp.content(withdraw));
        assertEquals(server.balance(TestApp.OWNER), text(w.tvCanWithdrawalAmount));
        assertEquals("wan****ou@example.com", text(w.tvPayAccount));
        w.etWithdrawalMoney.setText("100");
        assertTrue(w.btnWithDrawal.isEnabled());
        TestApp.click(w.btnWithDrawal);

        ShopWithDrawalResultActivity result = Fin.next(ShopWithDrawalResultActivity.class);
        ActivityWithdrawalResultBinding r = ActivityWithdrawalResultBinding.bind(TestApp.content(result));
        // The result screen shows the amount as a double's text, "100.0", not with two decimals.
        assertEquals("100.0", text(r.tvWithdrawalMoney));
        assertEquals("支付宝 wan****ou@example.com", text(r.tvWithdrawalAccount));
        // The server balance drops by the full 100 at once, while the record below is still
        // pending.
        assertEquals(before - 100, Double.parseDouble(server.balance(TestApp.OWNER)), 0.001);

        TestApp.click(r.btnWithdrawalFinish);
        ShopWithDrawalRecordActivity records = Fin.next(ShopWithDrawalRecordActivity.class);
        RecyclerView list = ActivityWithdrawalRecordBinding.bind(TestApp.content(records)).recyclerviewRecord;
        // The newest record is first: the withdrawal just made, negative, with the pending status.
        HolderWithdrawalRecordBinding first = HolderWithdrawalRecordBinding.bind(TestApp.row(list, 0));
        assertEquals("-100.0", text(first.tvWithdrawalAmount));
        assertEquals("审核中", text(first.tvWithdrawalResult));
    }

    /** Baofu: the withdrawal is confirmed on the payment provider's page, which then closes. */
    @Test
    public void withdrawToBankCardThroughThePaymentPage() {
        StubServer server = TestApp.server();
        MainActivity main = TestApp.login();
        double before = Double.parseDouble(server.balance(TestApp.OWNER));
        Fin.financeEntry(main);
        ShopBaofuAccountActivity baofu = Fin.next(ShopBaofuAccountActivity.class);
        TestApp.click(ActivityShopBaofuAccountBinding.bind(TestApp.content(baofu)).tvWithDrawal);

        ShopWithDrawalActivity withdraw = Fin.next(ShopWithDrawalActivity.class);
        ActivityWithDrawalBinding w = ActivityWithDrawalBinding.bind(TestApp.content(withdraw));
        assertEquals("中国工商银行  6222020200112233445", text(w.tvPayAccount));
        // On the new account the hint text states a 0.5 fee per withdrawal; the old account's form
        // states the once-a-day rule instead.
        assertEquals("，提现手续费0.5元/笔。", text(w.tvWithdrawalFee));
        w.etWithdrawalMoney.setText("50");
        TestApp.click(w.btnWithDrawal);
        // The form finishes as it hands the withdrawal to the provider's page.
        assertTrue(withdraw.isFinishing());

        BofuPwdActivity page = Fin.next(BofuPwdActivity.class);
        String url = Fin.loadedUrl(page);
        // The page must be served by the test server on its port, at the withdraw path with a
        // query string.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/h5/baofu/withdraw?"));
        String form = Fin.page(url);
        // The fetched form shows the amount with two decimals and the card's last four digits, so
        // the amount and card travel in the URL.
        assertTrue(form, form.contains("提现金额：¥50.00") && form.contains("尾号3445"));
        // nothing moves until the payment password is given on the page
        assertEquals(before, Double.parseDouble(server.balance(TestApp.OWNER)), 0.001);
        String done = Fin.page(url, "pwd", "123456");
        assertTrue(done, done.contains("提现申请已提交"));
        assertEquals(before - 50, Double.parseDouble(server.balance(TestApp.OWNER)), 0.001);

        // Closing through the page's close hook must finish the page activity.
        Fin.bfCloseH5(page, "androidYZH");
        assertTrue(page.isFinishing());
    }

    /** The records, a pending record's detail, and cancelling it, which gives the amount back. */
    @Test
    public void cancelPendingWithdrawalFromItsDetail() {
        StubServer server = TestApp.server();
        MainActivity main = TestApp.login();
        double before = Double.parseDouble(server.balance(TestApp.OWNER));
        Fin.financeEntry(main);
        ShopBaofuAccountActivity baofu = Fin.next(ShopBaofuAccountActivity.class);
        TestApp.click(ActivityShopBaofuAccountBinding.bind(TestApp.content(baofu)).tvWithdrawalRecord);

        ShopWithDrawalRecordActivity records = Fin.next(ShopWithDrawalRecordActivity.class);
        RecyclerView list = ActivityWithdrawalRecordBinding.bind(TestApp.content(records)).recyclerviewRecord;
        // The owner's seed data has three withdrawal records, and the first is a pending 200.
        assertEquals(3, TestApp.count(list));
        HolderWithdrawalRecordBinding row = HolderWithdrawalRecordBinding.bind(TestApp.row(list, 0));
        assertEquals("-200.0", text(row.tvWithdrawalAmount));
        assertEquals("审核中", text(row.tvWithdrawalResult));
        TestApp.click(row.getRoot());

        ShopWithDrawalDetailActivity detail = Fin.next(ShopWithDrawalDetailActivity.class);
        ActivityWithdrawalDetailBinding d = ActivityWithdrawalDetailBinding.bind(TestApp.content(detail));
        ViewWithdrawalHistoryBinding h = ViewWithdrawalHistoryBinding.bind(detail.findViewById(R.id.rl_withdrawal_history));
        assertEquals("¥200.0", text(d.tvWithdrawalPrice));
        assertEquals("审核中", text(d.tvOrderRefundStatus));
        assertEquals("W20001", text(h.tvWithdrawalNo));
        assertEquals("622****200112233445", text(h.tvWithdrawalFromAccount));
        assertEquals("¥0.5", text(h.tvWithdrawalCommissionFee));
        // The cancel row is visible while the record is pending; the refused case in the rules
        // test has it hidden.
        assertEquals(View.VISIBLE, d.rlCancelWithdrawal.getVisibility());

        TestApp.click(d.btnCancelWithdrawal);
        AlertDialog confirm = TestApp.dialog();
        assertEquals("取消提现，提现将关闭，若需要其他服务，您可以联系平台客服", TestApp.message(confirm));
        // Confirming the cancel updates the status and hides the cancel row in place, and the
        // server gives the 200 back to the balance.
        TestApp.press(confirm, DialogInterface.BUTTON_POSITIVE);
        assertEquals("已取消", text(d.tvOrderRefundStatus));
        assertEquals(View.GONE, d.rlCancelWithdrawal.getVisibility());
        assertEquals(before + 200, Double.parseDouble(server.balance(TestApp.OWNER)), 0.001);
    }

    /** The amounts awaiting settlement; a row opens its order, a refund row its refund. */
    @Test
    public void pendingSettlementRowsOpenTheirOrderOrRefund() {
        TestApp.server();
        MainActivity main = TestApp.login();
        // the shop agrees a customer's refund of an order completed today
        TestApp.click(TestApp.row(TestApp.home(main).recyclerviewOteher, 4));
        Activity refunds = TestApp.next();
        // The refund list lives in the view pager's current page, so it is found there by type
        // rather than by id.
        RecyclerView refundList = TestApp.find(TestApp.page(refunds.findViewById(R.id.viewpager)), RecyclerView.class);
        // The right button of the row for refund R10010014 agrees the refund, and the dialog that
        // follows is confirmed.
        TestApp.click(TestApp.rowWith(refundList, "R10010014").findViewById(R.id.btn_right));
        TestApp.press(TestApp.dialog(), DialogInterface.BUTTON_POSITIVE);

        Fin.financeEntry(main);
        ShopBaofuAccountActivity baofu = Fin.next(ShopBaofuAccountActivity.class);
        TestApp.click(ActivityShopBaofuAccountBinding.bind(TestApp.content(baofu)).tvWaitSettle);
        ShopSettleAmountActivity settle = Fin.next(ShopSettleAmountActivity.class);
        RecyclerView list = ActivitySettleAmountListBinding.bind(TestApp.content(settle)).recyclerviewSettle;

        // The agreed refund appears among the amounts awaiting settlement as a negative row of
        // 20.00.
        HolderSettleAmountBinding refund = HolderSettleAmountBinding.bind(TestApp.rowWith(list, "R10010014"));
        assertEquals("顾客退款", text(refund.tvOrderType));
        assertEquals("-¥20.00", text(refund.tvOrderMoney));
        // The search uses the full-width colon before the number so it matches the order row
        // ("配送：10010014") and not the refund row, whose number starts with R.
        HolderSettleAmountBinding order = HolderSettleAmountBinding.bind(TestApp.rowWith(list, "：10010014"));
        assertEquals("同城配送：10010014", text(order.tvOrderNum));
        assertEquals("订单收入", text(order.tvOrderType));

        TestApp.click(refund.getRoot());
        Activity refundDetail = Fin.next(RefundAndAfterSaleDetailActivity.class);
        // The refund row passes the refund number under PASS_DATA to the refund detail.
        assertEquals("R10010014", refundDetail.getIntent().getStringExtra("PASS_DATA"));
        TestApp.click(order.getRoot());
        Activity delivery = Fin.next(DeliveryOrderDetailActivity.class);
        assertTrue(TestApp.screen(delivery), TestApp.screen(delivery).contains("10010014"));
        // A dine-in row opens a screen of its own type, so only the passed number and the screen
        // text are checked, not the class.
        TestApp.click(TestApp.rowWith(list, "到店消费：10010011"));
        Activity toShop = TestApp.next();
        assertEquals("10010011", toShop.getIntent().getStringExtra("PASS_DATA"));
        assertTrue(TestApp.screen(toShop), TestApp.screen(toShop).contains("10010011"));
    }

    /** The points account and its records, with the month picker. */
    @Test
    public void pointsAccountAndRecords() {
        TestApp.server();
        MainActivity main = TestApp.login();
        Fin.financeEntry(main);
        ShopBaofuAccountActivity baofu = Fin.next(ShopBaofuAccountActivity.class);
        TestApp.click(ActivityShopBaofuAccountBinding.bind(TestApp.content(baofu)).tvIntegralAccount);

        IntegralBalanceActivity points = Fin.next(IntegralBalanceActivity.class);
        ActivityIntegralBalanceBinding p = ActivityIntegralBalanceBinding.bind(TestApp.content(points));
        assertEquals("3200", text(p.tvIntegralCount));
        TestApp.click(p.rlTradeRecord);

        IntegralRecordActivity records = Fin.next(IntegralRecordActivity.class);
        ActivityIntegralRecordBinding r = ActivityIntegralRecordBinding.bind(TestApp.content(records));
        // Six points records are seeded; the newest is an order reward with its order number, the
        // next a spending with its order line hidden.
        assertEquals(6, TestApp.count(r.recyclerviewIntegralRecord));
        HolderIntegralRecordBinding newest = HolderIntegralRecordBinding.bind(TestApp.row(r.recyclerviewIntegralRecord, 0));
        assertEquals("订单奖励积分", text(newest.tvChargeTitle));
        assertEquals("+50", text(newest.tvIntegralChange));
        assertEquals("10010016", text(newest.tvOrderNum));
        HolderIntegralRecordBinding spent = HolderIntegralRecordBinding.bind(TestApp.row(r.recyclerviewIntegralRecord, 1));
        assertEquals("积分兑换：店铺推广位1天", text(spent.tvChargeTitle));
        assertEquals("-200", text(spent.tvIntegralChange));
        assertEquals(View.GONE, spent.llOrderInfo.getVisibility());

        // the month picker: the user scrolls back one month and confirms
        Calendar month = Calendar.getInstance();
        // The month label starts unpadded, e.g. month 3 shows "- 3", while a picked month is
        // padded, so month 2 shows "- 02" after picking.
        assertEquals(month.get(Calendar.YEAR) + " - " + (month.get(Calendar.MONTH) + 1), text(r.tvSelectMouth));
        TestApp.click(r.tvSelectMouth);
        // Calendar.add rolls the year back as needed, so going back from January picks December of
        // the year before.
        month.add(Calendar.MONTH, -1);
        TestApp.pickWheels(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        assertEquals(String.format(Locale.ROOT, "%d - %02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1),
                text(r.tvSelectMouth));
        // the month of the opening reward, 60 days back, lists that record alone
        Calendar opening = Calendar.getInstance();
        // Sixty days back is the month of the seeded opening reward; that month is expected to
        // hold that one record only.
        opening.add(Calendar.DAY_OF_MONTH, -60);
        TestApp.click(r.tvSelectMouth);
        TestApp.pickWheels(opening.get(Calendar.YEAR), opening.get(Calendar.MONTH) + 1);
        assertEquals(1, TestApp.count(r.recyclerviewIntegralRecord));
        assertEquals("开店奖励积分", text(HolderIntegralRecordBinding.bind(TestApp.row(r.recyclerviewIntegralRecord, 0)).tvChargeTitle));
    }

    /** The bound cards, the banks that can be bound, and unbinding a card. */
    @Test
    public void bankCardsListBanksAndUnbind() {
        TestApp.server();
        // The no-password account has one bound card, so the list has one row and the add row is
        // hidden.
        MainActivity main = TestApp.login(Fin.NO_PASSWORD);
        TestApp.mineRow(main, R.id.rlly_shop_bank);
        BankListActivity banks = Fin.next(BankListActivity.class);
        ActivityBankListBinding b = ActivityBankListBinding.bind(TestApp.content(banks));
        assertEquals(1, TestApp.count(b.rcAnkcardList));
        HolderBankcardBinding card = HolderBankcardBinding.bind(TestApp.row(b.rcAnkcardList, 0));
        assertEquals("中国建设银行", text(card.tvBankcardName));
        assertEquals("****5678", text(card.tvBankcardNo));
        assertEquals(View.GONE, b.rlAddBankcard.getVisibility());

        ViewRightToolbarBinding bar = ViewRightToolbarBinding.bind(banks.findViewById(R.id.rl_title_right));
        assertEquals("可绑定列表", text(bar.tvRightBtn));
        TestApp.click(bar.tvRightBtn);
        AddBankCardListActivity supported = Fin.next(AddBankCardListActivity.class);
        RecyclerView bankList = ActivityAddBankcardListBinding.bind(TestApp.content(supported)).rcBankcardList;
        // Six banks are listed as supported, with the first one checked by name.
        assertEquals(6, TestApp.count(bankList));
        assertEquals("中国工商银行", text(HolderAddBankcardBinding.bind(TestApp.row(bankList, 0)).tvBankcardName));

        TestApp.click(card.tvUnbindBankcard);
        // Tapping unbind shows a toast with the row position before the confirm dialog.
        assertEquals("解绑银行卡，position=0", TestApp.toast());
        AlertDialog confirm = TestApp.dialog();
        assertEquals("确认解除绑定银行卡？", TestApp.message(confirm));
        TestApp.press(confirm, DialogInterface.BUTTON_POSITIVE);
        // After confirming, the list is empty and the add row shows again.
        assertEquals(0, TestApp.count(b.rcAnkcardList));
        assertEquals(View.VISIBLE, b.rlAddBankcard.getVisibility());
    }

    /** Binding a card with the SMS code, then setting the payment password on the provider's page. */
    @Test
    public void bindBankCardWithSmsCode() {
        StubServer server = TestApp.server();
        MainActivity main = TestApp.login(Fin.NO_CARD);
        TestApp.mineRow(main, R.id.rlly_shop_bank);
        BankListActivity banks = Fin.next(BankListActivity.class);
        ActivityBankListBinding b = ActivityBankListBinding.bind(TestApp.content(banks));
        // The no-card account starts with no card, so the add row is used.
        assertEquals(0, TestApp.count(b.rcAnkcardList));
        TestApp.click(b.rlAddBankcard);

        BankCardAuthActivity auth = Fin.next(BankCardAuthActivity.class);
        ActivityAuthBankcardBinding f = ActivityAuthBankcardBinding.bind(TestApp.content(auth));
        // The holder name is filled from the real-name data and cannot be edited.
        assertEquals("孙甜品", text(f.etBankPerson));
        assertFalse(f.etBankPerson.isEnabled());
        f.etBankNum.setText("6228480012345678");
        f.etUserPhone.setText("13800000005");
        TestApp.click(f.tvGetCode);
        assertEquals(View.VISIBLE, f.llSendRemind.getVisibility());
        assertEquals("13800000005", text(f.tvBankPersonPhone));
        assertFalse(f.tvGetCode.isEnabled());
        // After a code is sent, the reminder shows the phone and the button is disabled with a
        // countdown ending in "seconds until resend".
        assertTrue(text(f.tvGetCode), text(f.tvGetCode).endsWith("秒后重新发送"));
        // The code is read from what the server recorded as sent to that phone, so the test needs
        // no fixed code.
        f.etVerifyCode.setText(server.lastSmsCode("13800000005"));
        TestApp.click(f.tvSubmit);
        assertTrue(auth.isFinishing());

        // next the payment password, on the provider's page
        BofuPwdActivity page = Fin.next(BofuPwdActivity.class);
        String url = Fin.loadedUrl(page);
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/h5/baofu/pwd?"));
        assertTrue(Fin.page(url).contains("设置支付密码"));
        // Posting the matching password and its repeat sets the password on the provider's page.
        assertTrue(Fin.page(url, "pwd", "135790", "pwd2", "135790").contains("支付密码设置成功"));
        Fin.bfCloseH5(page, "androidYZH");
        assertTrue(page.isFinishing());

        // Reopening the bank list shows the new card, masked to its last four digits.
        TestApp.mineRow(main, R.id.rlly_shop_bank);
        ActivityBankListBinding again = ActivityBankListBinding.bind(TestApp.content(Fin.next(BankListActivity.class)));
        HolderBankcardBinding card = HolderBankcardBinding.bind(TestApp.row(again.rcAnkcardList, 0));
        assertEquals("中国农业银行", text(card.tvBankcardName));
        assertEquals("****5678", text(card.tvBankcardNo));
    }

    /** Setting the payment password from Mine, then changing it. */
    @Test
    public void setThenChangePaymentPassword() {
        TestApp.server();
        MainActivity main = TestApp.login(Fin.NO_PASSWORD);
        TestApp.mineRow(main, R.id.rlly_updae_pay_pwd);
        BofuPwdActivity page = Fin.next(BofuPwdActivity.class);
        String url = Fin.loadedUrl(page);
        String form = Fin.page(url);
        // The form sets a new password: it has no field for the old one.
        assertTrue(form, form.contains("设置支付密码") && !form.contains("原支付密码"));
        assertTrue(Fin.page(url, "pwd", "246810", "pwd2", "246810").contains("支付密码设置成功"));
        Fin.bfCloseH5(page, "android");
        assertTrue(page.isFinishing());

        // now there is one: the same row offers to change it, which needs the old one
        TestApp.click(main.findViewById(R.id.rlly_updae_pay_pwd));
        String change = Fin.loadedUrl(Fin.next(BofuPwdActivity.class));
        assertTrue(Fin.page(change).contains("原支付密码"));
        // A wrong old password is refused; the next post uses the one set above, so these steps
        // must stay in this order.
        assertTrue(Fin.page(change, "old", "111111", "pwd", "975310", "pwd2", "975310").contains("原支付密码错误"));
        assertTrue(Fin.page(change, "old", "246810", "pwd", "975310", "pwd2", "975310").contains("支付密码修改成功"));
    }
}
