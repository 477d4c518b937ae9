package com.galbedex.ziyoubusiness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.galbedex.common.utils.SpUtil;

import backend.StubServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the app as its user does: the replacement server on a free port, the app pointed at it, the
 * network calls made in line so each click has its answer when it returns.
 */
public final class TestApp {

    private static StubServer server;

    private TestApp() {
    }

    /** The replacement server (on "server.port", else a free port), started once and reseeded for every test. */
    public static StubServer server() {
        if (server == null) {
            server = StubServer.start(Integer.getInteger("server.port", 0));
            System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/");
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
            RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        }
        server.reset();
        forgetPreferences();
        return server;
    }

    /**
     * SpUtil keeps the preferences of the first test's application for the whole run; a new test
     * starts with an empty store, as a fresh install does.
     */
    private static void forgetPreferences() {
        try {
            java.lang.reflect.Field instance = SpUtil.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the manifest's launcher activity and follows it to the screen that it opens. */
    public static Activity launch() {
        server();
        Robolectric.buildActivity(com.galbedex.ziyoubusiness.activity.LauncherActivity.class).setup();
        return next();
    }

    /** Opens the activity that the app started last (by Intent or by route). */
    public static Activity next() {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        return open(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The root of the activity's own layout, for its binding class. */
    public static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** What the screen shows: one line per visible text or control, in layout order. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        describe(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String kind = view instanceof EditText ? "field" : view instanceof CompoundButton ? "toggle"
                    : view.isClickable() ? "button" : "text";
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0 || !"text".equals(kind)) {
                out.append('[').append(kind).append("] ").append(shown == null ? "" : shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        }
    }
}
