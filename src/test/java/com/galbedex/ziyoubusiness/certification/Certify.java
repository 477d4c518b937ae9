package com.galbedex.ziyoubusiness.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.common.CommonAppConfig;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.LoginByCodeActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthBusinessLicenseBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthHandIdCardBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthIdCardBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthShopCreateBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthShopInfoBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthingBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityLoginBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityLoginCodeBinding;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import backend.StubServer;

/** What the certification tests do as the user: log in by SMS, pick pictures, pick dates, hand results back. */
final class Certify {

    private Certify() {
    }

    /** Starts the app, logs in with an SMS code (the permissions the screens ask for granted); the screen it opens. */
    static Activity smsLogin(StubServer server, String phone) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity login = TestApp.launch();
        TestApp.click(ActivityLoginBinding.bind(TestApp.content(login)).tvCodeLogin);
        Activity byCode = TestApp.next();
        assertEquals(LoginByCodeActivity.class, byCode.getClass());
        ActivityLoginCodeBinding b = ActivityLoginCodeBinding.bind(TestApp.content(byCode));
        b.etUserMobile.setText(phone);
        TestApp.click(b.tvRequestVerifyCode);
        b.etInputCode.setText(server.lastSmsCode(phone));
        TestApp.click(b.cbAgreeProtocol);
        TestApp.click(b.btnLogin);
        return TestApp.next();
    }



    /** Taps row {@code index} of the list dialog just shown (MyCustomDialog.getSimpleListDialog). */
    static void chooseListItem(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no list dialog", dialog);
        RecyclerView list = dialog.findViewById(com.galbedex.ziyoubusiness.R.id.rv_list);
        TestApp.layout(list);
        TestApp.click(list.getChildAt(index));
    }

    /**
     * Account 13800000008, whose application was rejected: from its SMS login through the status
     * page, 认证信息 and 修改资料 to the business licence step, re-submitting the steps on file (shop
     * type changed to 药店 when {@code pharmacy}).
     */
    static Activity rejectedToLicence(StubServer server, boolean pharmacy) {
        Activity authing = smsLogin(server, "13800000008");
        TestApp.click(ActivityAuthingBinding.bind(TestApp.content(authing)).rlAuthing);
        Activity authInfo = TestApp.next();
        TestApp.click(ActivityAuthShopInfoBinding.bind(TestApp.content(authInfo)).rlAuth);
        Activity info = TestApp.next();
        ActivityAuthShopCreateBinding form = ActivityAuthShopCreateBinding.bind(TestApp.content(info));
        if (pharmacy) {
            TestApp.click(form.tvShopClassify);
            TestApp.menu(1);
        }
        TestApp.click(form.tvNext);
        Activity idCard = TestApp.next();
        ActivityAuthIdCardBinding id = ActivityAuthIdCardBinding.bind(TestApp.content(idCard));
        TestApp.click(id.scCheck);
        TestApp.click(id.rlFinish);
        Activity hand = TestApp.next();
        TestApp.click(ActivityAuthHandIdCardBinding.bind(TestApp.content(hand)).rlFinish);
        return TestApp.next();
    }

    /** On the licence step with the licence on file: keeps it as long-term and goes on to the food licence step. */
    static Activity licenceToFood(Activity licence) {
        ActivityAuthBusinessLicenseBinding b = ActivityAuthBusinessLicenseBinding.bind(TestApp.content(licence));
        TestApp.click(b.etValidityTimeType);
        chooseListItem(1);
        TestApp.click(b.rlFinish);
        return TestApp.next();
    }


    /** Answers the picker (or camera chooser) the screen just started with a real picture file the user "chose". */
    static void pickPicture(Activity screen, String name) {
        Intent pick = TestApp.started();
        assertNotNull("no picker was opened", pick);
        assertTrue(pick.getAction(), Intent.ACTION_GET_CONTENT.equals(pick.getAction())
                || Intent.ACTION_CHOOSER.equals(pick.getAction()));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(TestApp.picture(name, Color.rgb(200, 120, 40)))));
        TestApp.idle();
    }


    /** Hands a finished screen's result back to the screen that started it. */
    static void handBack(Activity caller, Intent started, Activity finished) {
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        TestApp.idle();
    }

    /** In the date picker just shown, moves the year wheel by {@code years} and confirms. */
    static void pickDate(int years) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no date picker", dialog);
        NumberPicker year = firstWheel(dialog.getWindow().getDecorView());
        assertNotNull("no year wheel", year);
        int old = year.getValue();
        year.setValue(old + years);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, old, old + years);
        TestApp.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = firstWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }



    /** The application the server holds for the logged-in user (its v2/status answer's data). */
    static JsonObject application(StubServer server) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                    + "/api-user/application/merchant/v2/status").openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Authorization", CommonAppConfig.getInstance().getToken());
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                JsonObject reply = JsonParser.parseString(s.next()).getAsJsonObject();
                return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : null;
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
