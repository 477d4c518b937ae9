package com.galbedex.ziyoubusiness.finance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityBottomBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityLoginBinding;
import com.galbedex.ziyoubusiness.databinding.FragmentHomeViewBinding;
import com.galbedex.ziyoubusiness.fragment.HomeViewFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Steps the finance tests share: log in, reach the tabs and rows, answer dialogs, pickers and the Baofu pages. */
final class Fin {

    /** userAuthFlag 1: card 6222...3445, pay password 123456, Alipay account bound. */
    static final String OWNER = "13800000001";
    /** userAuthFlag null: never upgraded to the new account. */
    static final String NOT_UPGRADED = "13800000002";
    /** userAuthFlag 0: new account under review. */
    static final String REVIEWING = "13800000003";
    /** userAuthFlag 2: new account refused. */
    static final String REFUSED = "13800000004";
    /** userAuthFlag 1: no card, no pay password. */
    static final String NO_CARD = "13800000005";
    /** userAuthFlag 1: card bound, no pay password. */
    static final String NO_PASSWORD = "13800000006";

    private Fin() {
    }

    /** Starts the app and logs in on the login screen; returns MainActivity (home tab). */
    static MainActivity login(String phone) {
        Activity login = TestApp.launch();
        ActivityLoginBinding b = ActivityLoginBinding.bind(TestApp.content(login));
        b.etUserMobile.setText(phone);
        b.etInputPwd.setText("123456");
        TestApp.click(b.btnLogin);
        return (MainActivity) TestApp.next();
    }

    static FragmentHomeViewBinding home(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeViewFragment) {
                return FragmentHomeViewBinding.bind(f.getView());
            }
        }
        throw new AssertionError("no home tab");
    }

    /** Taps 财务管理 in the home grid. */
    static void financeEntry(FragmentActivity main) {
        TestApp.click(row(home(main).recyclerviewOteher, 3));
    }

    /** Opens the Mine tab and taps one of its rows. */
    static void mineRow(MainActivity main, int rowId) {
        TestApp.click(ActivityBottomBinding.bind(main.findViewById(R.id.bottom_main)).lnlyBottomMe);
        TestApp.click(main.findViewById(rowId));
    }

    /** Opens the screen the app started last and checks its class. */
    static <T extends Activity> T next(Class<T> type) {
        Activity next = TestApp.next();
        if (!type.isInstance(next)) {
            throw new AssertionError("expected " + type.getSimpleName() + " but " + next.getClass().getSimpleName() + " opened");
        }
        return type.cast(next);
    }

    /** The screen the app started last, without opening it; null if none. */
    static Intent started() {
        TestApp.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The row view at an adapter position, laid out first. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list.getRootView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + count(list));
        }
        return holder.itemView;
    }

    /** The first row showing a text that contains {@code text}. */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < count(list); i++) {
            View row = row(list, i);
            if (findText(row, text)) {
                return row;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    private static boolean findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (findText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The view of the page a ViewPager2 shows now. */
    static View page(ViewPager2 pager) {
        layout(pager.getRootView());
        RecyclerView inner = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = inner.findViewHolderForAdapterPosition(pager.getCurrentItem());
        if (holder == null) {
            throw new AssertionError("no page " + pager.getCurrentItem());
        }
        return holder.itemView;
    }

    /** In the year-month picker showing now, the user scrolls to a month and confirms. */
    static void pickMonth(int year, int month) {
        AlertDialog picker = dialog();
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        if (wheels.size() != 2) {
            throw new AssertionError("expected year and month wheels, got " + wheels.size());
        }
        scroll(wheels.get(0), year);
        scroll(wheels.get(1), month);
        press(picker, AlertDialog.BUTTON_POSITIVE);
    }

    private static void collect(View root, java.util.List<NumberPicker> out) {
        if (root instanceof NumberPicker) {
            out.add((NumberPicker) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), out);
            }
        }
    }

    /** A wheel moved by the user: its value changes and its listener hears it. */
    private static void scroll(NumberPicker wheel, int value) {
        try {
            Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            m.setAccessible(true);
            m.invoke(wheel, value, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static void layout(View view) {
        TestApp.idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        TestApp.idle();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog showing now (Kongzue stand-in: an android.app.AlertDialog). */
    static AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is showing");
        }
        return dialog;
    }

    static String message(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    static void press(AlertDialog dialog, int which) {
        TestApp.click(dialog.getButton(which));
    }

    /**
     * Back to {@code from} after {@code finished} closed: {@code from} paused while the other screen
     * showed; it receives that screen's result (when it asked for one) and resumes.
     */
    static void backToCaller(Activity from, Activity finished) {
        if (!finished.isFinishing()) {
            throw new AssertionError(finished.getClass().getSimpleName() + " did not finish");
        }
        ActivityController<?> controller = controller(from);
        controller.pause();
        try {
            shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        } catch (RuntimeException notForResult) {
            // started without asking for a result: nothing to hand back
        }
        controller.resume();
        TestApp.idle();
    }

    private static ActivityController<?> controller(Activity activity) {
        try {
            java.lang.reflect.Field f = org.robolectric.shadows.ShadowActivity.class.getDeclaredField("controller");
            f.setAccessible(true);
            return (ActivityController<?>) f.get(shadowOf(activity));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A picture in the app's files, as the gallery holds it. */
    static File picture(String name) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** The user picks {@code file} in the system picker that {@code from} just opened. */
    static void pick(Activity from, File file) {
        TestApp.idle();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (pick == null || !Intent.ACTION_GET_CONTENT.equals(pick.getAction())) {
            throw new AssertionError("no system picker was opened: " + pick);
        }
        shadowOf(from).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        TestApp.idle();
    }

    // ---- the Baofu pages ----

    /** The web view inside the screen's X5 WebView. */
    static WebView web(Activity activity) {
        WebView web = find(activity.getWindow().getDecorView(), WebView.class);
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

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
