package com.galbedex.ziyoubusiness.finance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.galbedex.ziyoubusiness.TestApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Steps of the finance tests only (the shared ones are in TestApp): the finance entries, the seeded
 * accounts' finance states and the Baofu pages. TestApp.OWNER (userAuthFlag 1) has card 6222...3445,
 * pay password 123456 and an Alipay account bound.
 */
final class Fin {

    /** userAuthFlag null: never upgraded to the new account. */
    static final String NOT_UPGRADED = "13800000002";
    /** userAuthFlag 0: new account under review. */
    static final String REVIEWING = "13800000003";
    /** userAuthFlag 2: new account refused. */
    static final String REFUSED = "13800000004";
    /** userAuthFlag 1: no card, no pay password. */
    static final String NO_CARD = "13800000005";
    /** userAuthFlag 1: card bound, no pay password, a balance above 20000. */
    static final String NO_PASSWORD = "13800000006";

    private Fin() {
    }

    /** Taps 财务管理 in the home grid. */
    static void financeEntry(FragmentActivity main) {
        TestApp.click(TestApp.row(TestApp.home(main).recyclerviewOteher, 3));
    }

    /** Opens the screen the app started last and checks its class. */
    static <T extends Activity> T next(Class<T> type) {
        Activity next = TestApp.next();
        if (!type.isInstance(next)) {
            throw new AssertionError("expected " + type.getSimpleName() + " but " + next.getClass().getSimpleName() + " opened");
        }
        return type.cast(next);
    }

    // ---- the Baofu pages ----

    /** The web view inside the screen's X5 WebView. */
    static WebView web(Activity activity) {
        WebView web = TestApp.find(activity.getWindow().getDecorView(), WebView.class);
        if (web == null) {
            throw new AssertionError("no web view on " + activity.getClass().getSimpleName());
        }
        return web;
    }

    static String loadedUrl(Activity activity) {
        return shadowOf(web(activity)).getLastLoadedUrl();
    }

    /** The page calls the bridge the screen registered under {@code name}: {@code name}.bfCloseH5(). */
    static void bfCloseH5(Activity activity, String name) {
        Object bridge = shadowOf(web(activity)).getJavascriptInterface(name);
        if (bridge == null) {
            throw new AssertionError("no JS interface " + name);
        }
        try {
            Method m = bridge.getClass().getMethod("bfCloseH5");
            if (m.getAnnotation(android.webkit.JavascriptInterface.class) == null) {
                throw new AssertionError("bfCloseH5 is not exposed to the page");
            }
            m.invoke(bridge);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        TestApp.idle();
    }

    /** What the page shows: GET without form fields, else POST of them (name, value, ...). */
    static String page(String url, String... form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            if (form.length > 0) {
                StringBuilder body = new StringBuilder();
                for (int i = 0; i + 1 < form.length; i += 2) {
                    body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(form[i], "UTF-8"))
                            .append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
                }
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    bytes.write(buf, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
