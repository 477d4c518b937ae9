package com.galbedex.ziyoubusiness.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Steps the settings tests share: log in as the seeded owner, reach tabs and rows, answer pickers. */
final class Steps {

    static final String PHONE = "13800000001";

    private Steps() {
    }

    /** Starts the app, logs in on the login screen and returns MainActivity (home tab). */
    static MainActivity login() {
        Activity login = TestApp.launch();
        ActivityLoginBinding b = ActivityLoginBinding.bind(TestApp.content(login));
        b.etUserMobile.setText(PHONE);
        b.etInputPwd.setText("123456");
        TestApp.click(b.btnLogin);
        return (MainActivity) TestApp.next();
    }

    static ActivityBottomBinding bottom(Activity main) {
        return ActivityBottomBinding.bind(main.findViewById(R.id.bottom_main));
    }

    static FragmentHomeViewBinding home(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeViewFragment) {
                return FragmentHomeViewBinding.bind(f.getView());
            }
        }
        throw new AssertionError("no home tab");
    }

    /** Taps an entry of the home grid (0 店铺管理 ... 6 内容管理) and opens the screen it starts. */
    static Activity homeGrid(FragmentActivity main, int index) {
        TestApp.click(row(home(main).recyclerviewOteher, index));
        return TestApp.next();
    }

    /** The row view at an adapter position, laid out first. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list.getRootView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // a list inside a scroll view: the user scrolls the page to the row; laid out at full length
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + list.getMeasuredHeight());
            holder = list.findViewHolderForAdapterPosition(position);
        }
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + count(list));
        }
        return holder.itemView;
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the screen out as it is drawn; twice, since work posted by the first pass may change it. */
    static void layout(View view) {
        for (int pass = 0; pass < 2; pass++) {
            TestApp.idle();
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
    }

    /** The first view of a type under a root (depth first), or null. */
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

    /** The dialog shown last (Kongzue stand-in, pickers): an android.app.AlertDialog. */
    static AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is showing");
        }
        return dialog;
    }

    static void press(AlertDialog dialog, int which) {
        TestApp.click(dialog.getButton(which));
    }

    /**
     * Sets the time picker's wheels (the jaaksi picker stand-in: one NumberPicker per unit) as a
     * user scrolls them, then confirms.
     */
    static void pickTime(int hour, int minute) {
        AlertDialog dialog = dialog();
        java.util.List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), android.widget.NumberPicker.class, wheels);
        if (wheels.size() != 2) {
            throw new AssertionError("expected hour and minute wheels, got " + wheels.size());
        }
        scroll(wheels.get(0), hour);
        scroll(wheels.get(1), minute);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    /** A wheel moved by the user: its value changes and its listener hears it. */
    private static void scroll(android.widget.NumberPicker wheel, int value) {
        try {
            java.lang.reflect.Method m = android.widget.NumberPicker.class.getDeclaredMethod(
                    "setValueInternal", int.class, boolean.class);
            m.setAccessible(true);
            m.invoke(wheel, value, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends View> void collect(View root, Class<T> type, java.util.List<T> out) {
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

    /** Writes a real picture (PNG) in the app's files, as a gallery would hold it. */
    static File picture(String name, int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color == 0 ? Color.RED : color);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * Answers the system pick intent that a picker stand-in (started by {@code from}) sent:
     * opens that picker screen, lets the user choose {@code file} there, and hands its answer
     * back to {@code from}.
     */
    static void pickFile(Activity from, File file) {
        Activity picker = TestApp.next();
        // the system pick intent: the picker's own request, also the app's latest start
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (pick == null || pick.getComponent() != null) {
            throw new AssertionError("the picker asked for no system pick: " + pick);
        }
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        TestApp.idle();
        backToCaller(from, picker);
    }

    /**
     * Back to {@code from} after {@code finished} closed: {@code from} was paused while the other
     * screen showed; it receives that screen's result (when it asked for one) and resumes.
     */
    static void backToCaller(Activity from, Activity finished) {
        if (!finished.isFinishing()) {
            throw new AssertionError(finished.getClass().getSimpleName() + " did not finish");
        }
        ActivityController<?> controller = controller(from);
        controller.pause();
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(finished);
        try {
            shadowOf(from).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        } catch (RuntimeException notForResult) {
            // started without asking for a result: nothing to hand back
        }
        controller.resume();
        TestApp.idle();
    }

    /** Leaves a screen open behind another one and comes back to it (it pauses and resumes). */
    static void revisit(Activity activity) {
        controller(activity).pause().resume();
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
}
