package com.galbedex.ziyoubusiness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentViewHolder;
import androidx.viewpager2.widget.ViewPager2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.galbedex.common.utils.SpUtil;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityBottomBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityLoginBinding;
import com.galbedex.ziyoubusiness.databinding.FragmentHomeViewBinding;
import com.galbedex.ziyoubusiness.fragment.HomeViewFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the app as its user does: the replacement server on a free port, the app pointed at it, the
 * network calls made in line so each click has its answer when it returns.
 */
public final class TestApp {

    /** The seeded shop owner (userAuthFlag 1, main shop 1001 with orders in all states). */
    public static final String OWNER = "13800000001";

    /** The password of every seeded account. */
    public static final String PASSWORD = "123456";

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

    // ---- logging in and finding one's way ----

    /** Starts the app and, on the login screen, types the phone and password and taps 登录; returns the login screen. */
    public static Activity signIn(String phone, String password) {
        Activity login = launch();
        ActivityLoginBinding b = ActivityLoginBinding.bind(content(login));
        b.etUserMobile.setText(phone);
        b.etInputPwd.setText(password);
        click(b.btnLogin);
        return login;
    }

    /** Logs in as the user does with a seeded account and opens the main screen it leads to (home tab). */
    public static MainActivity login(String phone) {
        signIn(phone, PASSWORD);
        Activity next = next();
        if (!(next instanceof MainActivity)) {
            throw new AssertionError("login did not open MainActivity but " + next.getClass().getSimpleName());
        }
        return (MainActivity) next;
    }

    /** Logs in as the seeded shop owner; returns the main screen (home tab). */
    public static MainActivity login() {
        return login(OWNER);
    }

    /** The fragment of a type that the activity holds now. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The home tab of the main screen. */
    public static FragmentHomeViewBinding home(FragmentActivity main) {
        return FragmentHomeViewBinding.bind(fragment(main, HomeViewFragment.class).getView());
    }

    /** Taps an entry of the home grid (HomeViewFragment.initRes order: 0 店铺管理, 1 订单管理 ...) and opens the screen it starts. */
    public static Activity homeGrid(FragmentActivity main, int index) {
        click(row(home(main).recyclerviewOteher, index));
        return next();
    }

    /** The bottom bar (tabs and unread count) of the main screen. */
    public static ActivityBottomBinding bottom(Activity main) {
        return ActivityBottomBinding.bind(main.findViewById(R.id.bottom_main));
    }

    /** Opens the Mine tab of the main screen and taps one of its rows. */
    public static void mineRow(Activity main, int rowId) {
        click(bottom(main).lnlyBottomMe);
        click(main.findViewById(rowId));
    }

    /** The screen the app started last, without opening it; null when none. */
    public static Intent started() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Leaves a screen open behind another one and comes back to it (it pauses and resumes). */
    public static void revisit(Activity activity) {
        controller(activity).pause().resume();
        idle();
    }

    /**
     * Back to {@code from} after {@code finished} closed: {@code from} was paused while the other
     * screen showed; it receives that screen's result (when it asked for one) and resumes.
     */
    public static void backToCaller(Activity from, Activity finished) {
        if (!finished.isFinishing()) {
            throw new AssertionError(finished.getClass().getSimpleName() + " did not finish");
        }
        ActivityController<?> controller = controller(from);
        controller.pause();
        ShadowActivity shadow = shadowOf(finished);
        try {
            shadowOf(from).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        } catch (NullPointerException notForResult) {
            // started without asking for a result: Robolectric finds no request for its intent
            if (!String.valueOf(notForResult.getMessage()).startsWith("No intent matches")) {
                throw notForResult;
            }
        }
        controller.resume();
        idle();
    }

    private static ActivityController<?> controller(Activity activity) {
        try {
            java.lang.reflect.Field f = ShadowActivity.class.getDeclaredField("controller");
            f.setAccessible(true);
            return (ActivityController<?>) f.get(shadowOf(activity));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ---- lists, pages and texts ----

    /** Lays the screen out on a phone-sized 1080 x 1920 screen; twice, since work posted by the first pass may change it. */
    public static void layout(View view) {
        for (int pass = 0; pass < 2; pass++) {
            idle();
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        idle();
    }

    /** The number of rows a list holds. */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row view at an adapter position, laid out (scrolled to) first. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = null;
        // a row bound during layout may change texts around the list: lay out again until it settles
        for (int pass = 0; pass < 3 && holder == null; pass++) {
            layout(list.getRootView());
            list.scrollToPosition(position);
            layout(list.getRootView());
            holder = list.findViewHolderForAdapterPosition(position);
        }
        if (holder == null) {
            // a list inside a scroll view: the user scrolls the page to the row; laid out at full length
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + list.getMeasuredHeight());
            holder = list.findViewHolderForAdapterPosition(position);
        }
        if (holder == null) {
            StringBuilder shown = new StringBuilder();
            for (int i = 0; i < list.getChildCount(); i++) {
                shown.append(list.getChildAdapterPosition(list.getChildAt(i))).append(':').append(list.getChildAt(i).getTop()).append(' ');
            }
            throw new AssertionError("no row " + position + " of " + count(list) + " shown " + shown + " h=" + list.getHeight());
        }
        return holder.itemView;
    }

    /** The first row of a list showing a text that contains {@code text}. */
    public static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < count(list); i++) {
            View row = row(list, i);
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row with " + text + " among " + texts(list));
    }

    /** The shown RecyclerViews under a view, outermost first. */
    public static List<RecyclerView> lists(View root) {
        layout(root.getRootView());
        List<RecyclerView> out = new ArrayList<>();
        for (RecyclerView list : all(root, RecyclerView.class)) {
            if (list.isShown()) {
                out.add(list);
            }
        }
        return out;
    }

    /** The root view of the page a ViewPager2 shows now (a fragment page: the fragment's own view). */
    public static View page(ViewPager2 pager) {
        layout(pager.getRootView());
        RecyclerView inner = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = inner.findViewHolderForAdapterPosition(pager.getCurrentItem());
        if (holder == null) {
            throw new AssertionError("no page " + pager.getCurrentItem());
        }
        return holder instanceof FragmentViewHolder ? ((ViewGroup) holder.itemView).getChildAt(0) : holder.itemView;
    }

    /** The first list on the page a ViewPager2 shows now. */
    public static RecyclerView pageList(ViewPager2 pager) {
        return lists(page(pager)).get(0);
    }

    /** The first view of a type under a root (depth first), or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        List<T> found = all(root, type);
        return found.isEmpty() ? null : found.get(0);
    }

    private static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), type, out);
            }
        }
    }

    /** The texts shown under a view, each on a line of its own ("\n" before and after each). */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder("\n");
        texts(view, out);
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), out);
            }
        }
    }

    /** The text of a TextView. */
    public static String text(TextView view) {
        return view.getText().toString();
    }

    // ---- toasts, dialogs and pickers ----

    /** The text of the toast shown last. */
    public static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog showing now (Kongzue stand-in, pickers): an android.app.AlertDialog. */
    public static AlertDialog dialog() {
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is showing");
        }
        return dialog;
    }

    /** The message of a dialog ("" when it has none). */
    public static String message(AlertDialog dialog) {
        CharSequence message = shadowOf(dialog).getMessage();
        return message == null ? "" : message.toString();
    }

    /** Taps a button of a dialog (DialogInterface.BUTTON_POSITIVE ...). */
    public static void press(AlertDialog dialog, int which) {
        click(dialog.getButton(which));
    }

    /** Taps the positive button of the dialog showing now. */
    public static void confirm() {
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
    }

    /** Taps an item of the menu (list) dialog showing now. */
    public static void menu(int index) {
        shadowOf(dialog()).clickOnItem(index);
        idle();
    }

    /** In the wheel picker showing now (one NumberPicker a unit), the user turns the first wheels to the values and confirms. */
    public static void pickWheels(int... values) {
        AlertDialog picker = dialog();
        List<NumberPicker> wheels = all(picker.getWindow().getDecorView(), NumberPicker.class);
        if (wheels.size() < values.length) {
            throw new AssertionError("a picker with " + wheels.size() + " wheels, not " + values.length);
        }
        for (int i = 0; i < values.length; i++) {
            turn(wheels.get(i), values[i]);
        }
        press(picker, DialogInterface.BUTTON_POSITIVE);
    }

    /** A wheel moved by the user: its value changes and its listener hears it. */
    private static void turn(NumberPicker wheel, int value) {
        try {
            java.lang.reflect.Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            m.setAccessible(true);
            m.invoke(wheel, value, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ---- files and the server's side ----

    /** Writes a real picture (PNG) of one colour in the app's files, as a gallery would hold it. */
    public static File picture(String name, int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * The user picks {@code file} in the system picker (ACTION_GET_CONTENT) that {@code from} just opened,
     * itself or through a picker screen; that screen then hands its answer back to {@code from}.
     */
    public static void pickFile(Activity from, File file) {
        Intent first = started();
        if (first == null) {
            throw new AssertionError("no picker was opened");
        }
        Activity asker = first.getComponent() == null ? from : open(first);
        Intent pick = first.getComponent() == null ? first : started();
        if (pick == null || pick.getComponent() != null || !Intent.ACTION_GET_CONTENT.equals(pick.getAction())) {
            throw new AssertionError("no system picker was opened: " + pick);
        }
        shadowOf(asker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        if (asker != from) {
            backToCaller(from, asker);
        }
    }

    /** The order as the server holds it (the order/shop/info answer). */
    public static JsonObject order(String sn) {
        return JsonParser.parseString(server.orderJson(sn)).getAsJsonObject();
    }
}
