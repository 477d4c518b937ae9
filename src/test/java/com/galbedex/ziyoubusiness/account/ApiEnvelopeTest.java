/*
 * Tests how ApiManager routes each envelope code to the screens' callback interfaces, using
 * requests to the test server. Every test signs in through TestApp, sends a request through the
 * ApiManager singleton and runs the queued work with TestApp.idle. It then compares the ordered
 * list of callback calls with an expected string. Recorder implements the full with-code
 * interface, so it sees success, error, 18650 and finish. Two tests use narrower interfaces
 * instead, to show what ApiManager does when a callback has no 18650 or no error method: it stays
 * silent or shows a toast.
 */
package com.galbedex.ziyoubusiness.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galbedex.common.CommonAppConfig;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseAllStatusHttpCallBack;
import com.galbedex.common.net.callback.IBaseAllStatusWithCodeHttpCallBack;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.request.RequestVersion1;
import com.galbedex.common.net.model.response.ResponseVersion1;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** ApiManager's handling of the envelope's code, with the callbacks the screens use, against the server. */
@RunWith(RobolectricTestRunner.class)
public class ApiEnvelopeTest {

    /**
     * No handler exists for this path, so the server answers with a code other than 0, 401 or
     * 18650, and its message embeds the path, as the error and toast assertions spell out.
     */
    private static final String UNKNOWN_PATH = "api-user/app/merchant/no/such/path";
    /** Needs a certified shop: 18650 for an account without one. */
    private static final String SHOP_ONLY_PATH = "api-order/v3/merchant/fund/count";

    /** Records what ApiManager calls, in order. */
    private static class Recorder implements IBaseAllStatusWithCodeHttpCallBack<Object> {
        /**
         * Each callback appends one entry, and List.toString gives the compared form, e.g. "[18650
         * 店铺尚未认证, finish]" for an account without a shop.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Holds the parsed data of the last success, so a test can cast it to the response class
         * it asked for.
         */
        Object data;

        @Override
        public void onSuccess(String url, BaseNetModel<Object> model) {
            data = model.getData();
            calls.add("success");
        }

        @Override
        public void onError(String url, String message) {
            calls.add("error " + message);
        }

        @Override
        public void on18650(String url, String message) {
            calls.add("18650 " + message);
        }

        @Override
        public void onFinish() {
            calls.add("finish");
        }
    }

    /** Logs in on the login screen as the user does (the main screen is not opened). */
    private static void login(String phone) {
        TestApp.signIn(phone, TestApp.PASSWORD);
        // Sign-in may start screens of its own, so clearing them here means the 401 test's
        // getNextStartedActivity sees only the login screen that the 401 handling opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Precondition for every test: a request must go out with a token, otherwise the 401 and
        // 18650 paths could not be told apart from being logged out.
        assertFalse(CommonAppConfig.getInstance().getToken().isEmpty());
    }

    @Test
    public void codeZeroGivesTheParsedData() {
        login("13800000001");
        Recorder r = new Recorder();
        RequestVersion1 request = new RequestVersion1();
        request.currentVersion = "1.0";
        request.isAndroid = true;
        // The first argument names the class the envelope's data is parsed into, which is why
        // r.data can be cast to ResponseVersion1 below.
        ApiManager.getInstance().post(ResponseVersion1.class, "api-user/app/merchant/force/update.do", request, r);
        // Callbacks arrive through queued work, so the assertions would see an empty list if idle
        // were not run first.
        TestApp.idle();

        assertEquals("[success, finish]", r.calls.toString());
        assertEquals("1.0", ((ResponseVersion1) r.data).merchantAndroidCurrentVersion);
    }

    @Test
    public void code401ClearsTheSessionAndOpensLogin() {
        login("13800000001");
        // The client's token is left as it is, so this request carries a token the server no
        // longer accepts, and the 401 comes from the server's answer alone.
        TestApp.server(); // the server forgets the session
        Recorder r = new Recorder();
        ApiManager.getInstance().post(Object.class, SHOP_ONLY_PATH, r);
        TestApp.idle();

        // On 401 neither onSuccess nor onError runs; only onFinish is reported.
        assertEquals("[finish]", r.calls.toString());
        assertTrue(CommonAppConfig.getInstance().getToken().isEmpty());
        // The stored "userInfo" user is removed along with the token, so nothing of the old
        // session is left on the device.
        assertNull(SpUtil.getInstance().getModel("userInfo", ShopUser.class));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void code18650ReachesTheWithCodeCallback() {
        login("13800000010"); // no shop yet
        Recorder r = new Recorder();
        ApiManager.getInstance().post(Object.class, SHOP_ONLY_PATH, r);
        TestApp.idle();

        // The text handed to on18650 is the server's own message, passed through unchanged.
        assertEquals("[18650 店铺尚未认证, finish]", r.calls.toString());
    }

    @Test
    public void code18650IsSilentForOtherCallbacks() {
        login("13800000010");
        List<String> calls = new ArrayList<>();
        ApiManager.getInstance().post(Object.class, SHOP_ONLY_PATH, new IBaseAllStatusHttpCallBack<Object>() {
            @Override
            public void onSuccess(String url, BaseNetModel<Object> model) {
                calls.add("success");
            }

            @Override
            public void onError(String url, String message) {
                calls.add("error " + message);
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }
        });
        TestApp.idle();

        // With no on18650 to call, the 18650 answer ends in onFinish alone: no error callback and,
        // as the next line checks, no toast.
        assertEquals("[finish]", calls.toString());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void otherCodeGoesToTheErrorCallback() {
        login("13800000001");
        Recorder r = new Recorder();
        ApiManager.getInstance().post(Object.class, UNKNOWN_PATH, r);
        TestApp.idle();

        assertEquals("[error 接口不存在: " + UNKNOWN_PATH + ", finish]", r.calls.toString());
        // Because this callback has onError, the message goes there and no toast is shown.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void otherCodeIsToastedWithoutAnErrorCallback() {
        login("13800000001");
        List<String> calls = new ArrayList<>();
        // This uses get instead of post. IBaseHttpCallBack offers only onSuccess and onFinish, so
        // ApiManager has nowhere to deliver the error message.
        ApiManager.getInstance().get(Object.class, UNKNOWN_PATH, new IBaseHttpCallBack<Object>() {
            @Override
            public void onSuccess(String url, BaseNetModel<Object> model) {
                calls.add("success");
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }
        });
        TestApp.idle();

        assertEquals("[finish]", calls.toString());
        // Without an onError, the same server message is shown as a toast instead.
        assertEquals("接口不存在: " + UNKNOWN_PATH, ShadowToast.getTextOfLatestToast());
    }
}
