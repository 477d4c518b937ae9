/*
 * Robolectric tests of the two redemption entries on the home tab: scanning a customer's QR code
 * into the verify screen, and typing a pickup code into a dialog that opens the list of matching
 * orders. No camera is involved. read() casts the scanner activity to
 * ZXingScannerView.ResultHandler and hands it a zxing Result built from plain text. The tests
 * check toasts, whether activities finish, and order state through TestApp.order and StubServer.
 * They also check that a refused batch redeems nothing and that a used pickup code no longer finds
 * an order.
 */
package com.galbedex.ziyoubusiness.instore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.OrderPickupCodeActivity;
import com.galbedex.ziyoubusiness.activity.verifyOrder.ScanQrcodeActivity;
import com.galbedex.ziyoubusiness.activity.verifyOrder.VerifyQrcodeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/** Redeeming a scanned voucher QR code and a pickup code from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class RedeemTest {

    /** Home 扫一扫 → the scanner reads the customer's QR code → the verify screen. */
    private static VerifyQrcodeActivity scan(MainActivity main, String qrText) {
        TestApp.click(TestApp.home(main).ivRightBtn);
        // scan only returns after read() has asserted that the scanner is finishing. The next
        // started activity must be the verify screen, or the cast fails.
        read(TestApp.next(), qrText);
        return (VerifyQrcodeActivity) TestApp.next();
    }

    /** The scanner reads a QR code holding this text and closes. */
    private static void read(Activity scanner, String qrText) {
        assertEquals(ScanQrcodeActivity.class, scanner.getClass());
        ((ZXingScannerView.ResultHandler) scanner).handleResult(
                new Result(qrText, null, null, BarcodeFormat.QR_CODE));
        // The scanner finishes after a handled result even when the text is not a voucher, as
        // usedOrUnknownVoucherIsRefused shows.
        assertTrue(scanner.isFinishing());
    }

    /** Home 取单号 → the code dialog → the orders holding that pickup code. */
    private static OrderPickupCodeActivity pickup(MainActivity main, String code) {
        TestApp.click(TestApp.home(main).ivRightBtn1);
        // The pickup-code input is the most recently shown Dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_code)).setText(code);
        TestApp.click(dialog.findViewById(R.id.tv_submit));
        // Submitting closes the dialog before the order list opens.
        assertFalse(dialog.isShowing());
        return (OrderPickupCodeActivity) TestApp.next();
    }

    @Test
    public void scanCustomerQrCodeToRedeem() {
        MainActivity main = TestApp.login();
        // The QR text is JSON holding the order sn and a verificationCodes array. The verify
        // screen copies the codes into its input.
        VerifyQrcodeActivity verify = scan(main, "{\"sn\":\"10010016\",\"verificationCodes\":[\"V100101601\"]}");

        EditText codes = verify.findViewById(R.id.et_input_code);
        assertEquals("V100101601", codes.getText().toString());
        TestApp.click(verify.findViewById(R.id.rl_finish));

        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(verify.isFinishing());
        // Redeeming the only voucher of 10010016 brings its useTotal to 0, the same result
        // InStoreOrderTest gets through the 待使用 tab.
        assertEquals(0, TestApp.order("10010016").getAsJsonObject("shopAssetCountDTO").get("useTotal").getAsInt());
    }

    @Test
    public void usedOrUnknownVoucherIsRefused() {
        MainActivity main = TestApp.login();
        // a QR code that is not a voucher's opens nothing, from home or from the verify screen
        TestApp.click(TestApp.home(main).ivRightBtn);
        read(TestApp.next(), "hello");
        assertEquals("二维码不匹配", TestApp.toast());
        // From home, the text "hello" only produces the 二维码不匹配 toast and starts no activity.
        assertNull(TestApp.started());
        VerifyQrcodeActivity verify = scan(main, "{\"sn\":\"10010011\",\"verificationCodes\":[\"V100101102\"]}");
        EditText codes = verify.findViewById(R.id.et_input_code);
        TestApp.click(verify.findViewById(R.id.iv_scan_qrcode));
        Activity scanner = TestApp.next();
        read(scanner, "hello");
        // backToCaller returns the rescan result to the verify screen. That gives a different
        // toast, 无法识别的核销码, and leaves the existing code in the input.
        TestApp.backToCaller(verify, scanner);
        assertEquals("无法识别的核销码", TestApp.toast());
        assertEquals("V100101102", codes.getText().toString());

        TestApp.click(verify.findViewById(R.id.rl_finish));
        // V100101102 is refused as unusable by name, and the verify screen stays open.
        assertEquals("核销码不可用: V100101102", ShadowToast.getTextOfLatestToast());
        assertFalse(verify.isFinishing());

        // Codes are separated by commas. Here a known code is batched with the unknown V999, and
        // the refusal names only V999.
        codes.setText("V100101101,V999");
        TestApp.click(verify.findViewById(R.id.rl_finish));
        assertEquals("核销码不存在: V999", ShadowToast.getTextOfLatestToast());
        // nothing of a refused batch is used
        assertEquals(1, TestApp.order("10010011").getAsJsonObject("shopAssetCountDTO").get("useTotal").getAsInt());

        // An input of only a space counts as empty.
        codes.setText(" ");
        TestApp.click(verify.findViewById(R.id.rl_finish));
        assertEquals("请先填写或扫描二维码，获取核销码！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redeemPickupCode() {
        StubServer server = TestApp.server();
        MainActivity main = TestApp.login();
        OrderPickupCodeActivity found = pickup(main, "8801");

        RecyclerView list = found.findViewById(R.id.recyclerView_wait_pickup);
        // Code 8801 matches exactly one waiting order, 10010005.
        assertEquals(1, TestApp.count(list));
        String screen = TestApp.screen(found);
        assertTrue(screen, screen.contains("10010005") && screen.contains("张小凡") && screen.contains("黄焖鸡米饭"));
        TextView redeem = TestApp.row(list, 0).findViewById(R.id.btn_right);
        assertEquals("核销", redeem.getText().toString());
        TestApp.click(redeem);

        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(found.isFinishing());
        // Redeeming the pickup code closes the list and sets the server's order status to
        // COMPLETE.
        assertEquals("COMPLETE", server.orderStatus("10010005"));
    }

    @Test
    public void usedOrUnknownPickupCodeFindsNoOrder() {
        MainActivity main = TestApp.login();
        OrderPickupCodeActivity found = pickup(main, "8801");
        // This redeems 8801 once, so the following lookups run against a code that is already
        // used.
        TestApp.click(TestApp.row(found.findViewById(R.id.recyclerView_wait_pickup), 0).findViewById(R.id.btn_right));

        // the code was used: entering it again finds nothing
        OrderPickupCodeActivity again = pickup(main, "8801");
        assertEquals(0, TestApp.count(again.findViewById(R.id.recyclerView_wait_pickup)));
        OrderPickupCodeActivity unknown = pickup(main, "1234");
        // 1234 matches no order, and it too gives an empty list rather than an error.
        assertEquals(0, TestApp.count(unknown.findViewById(R.id.recyclerView_wait_pickup)));
    }
}
