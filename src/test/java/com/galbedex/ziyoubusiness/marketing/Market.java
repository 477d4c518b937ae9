package com.galbedex.ziyoubusiness.marketing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityLoginBinding;
import com.galbedex.ziyoubusiness.databinding.FragmentHomeViewBinding;
import com.galbedex.ziyoubusiness.fragment.HomeViewFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Steps the marketing tests share: log in, open home entries, read list rows, answer dialogs and pickers. */
final class Market {

    static final String PHONE = "13800000001";

    /** A phone-sized screen (1080 x 1920 at mdpi), the size rows are laid out in. */
    static final String SCREEN = "w1080dp-h1920dp";

    /** Home grid entries (HomeViewFragment.initRes order). */
    static final int GOODS = 2;
    static final int MARKETING = 7;
    static final int CAMPAIGNS = 8;
    static final int BRANCH = 9;

    private Market() {
    }

    /** Starts the app, logs in on the login screen and returns MainActivity (home tab shown). */
    static MainActivity login(String phone) {
        Activity login = TestApp.launch();
        ActivityLoginBinding b = ActivityLoginBinding.bind(TestApp.content(login));
        b.etUserMobile.setText(phone);
        b.etInputPwd.setText("123456");
        TestApp.click(b.btnLogin);
        return (MainActivity) TestApp.next();
    }

    static MainActivity login() {
        return login(PHONE);
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static FragmentHomeViewBinding home(FragmentActivity main) {
        return FragmentHomeViewBinding.bind(fragment(main, HomeViewFragment.class).getView());
    }

    /** Taps an entry of the home grid and opens the screen it starts. */
    static Activity homeGrid(FragmentActivity main, int index) {
        TestApp.click(row(home(main).recyclerviewOteher, index));
        return TestApp.next();
    }

    /** Taps a view and opens the screen it starts. */
    static Activity tapOpen(View view) {
        TestApp.click(view);
        return TestApp.next();
    }

    /** The screen the app started last, without opening it (null when none). */
    static Intent started() {
        TestApp.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void layout(View view) {
        TestApp.idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        TestApp.idle();
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row view at an adapter position, laid out (scrolled to) first. */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = null;
        // a row bound during layout may change texts around the list: lay out again until it settles
        for (int pass = 0; pass < 3 && holder == null; pass++) {
            layout(list.getRootView());
            list.scrollToPosition(position);
            layout(list.getRootView());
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

    /** The first row of a list showing the given text. */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < count(list); i++) {
            View row = row(list, i);
            if (text(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row with " + text + " among " + texts(list));
    }

    /** The texts of every row. */
    static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            out.add(text(row(list, i)));
        }
        return out;
    }

    /** The shown texts under a view, joined by "|". */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    static AlertDialog dialog() {
        TestApp.idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        if (d == null || !d.isShowing()) {
            throw new AssertionError("no dialog shown");
        }
        return d;
    }

    static String message(Dialog d) {
        CharSequence m = shadowOf((AlertDialog) d).getMessage();
        return m == null ? "" : m.toString();
    }

    /** Taps the dialog's OK (positive) button. */
    static void ok(AlertDialog d) {
        TestApp.click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static void cancel(AlertDialog d) {
        TestApp.click(d.getButton(DialogInterface.BUTTON_NEGATIVE));
    }

    /** Types into the text field of the dialog shown last (an InputDialog). */
    static void type(AlertDialog d, String text) {
        List<android.widget.EditText> fields = new ArrayList<>();
        fields(d.getWindow().getDecorView(), fields);
        fields.get(0).setText(text);
    }

    private static void fields(View v, List<android.widget.EditText> out) {
        if (v instanceof android.widget.EditText) {
            out.add((android.widget.EditText) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                fields(g.getChildAt(i), out);
            }
        }
    }

    static String toast() {
        TestApp.idle();
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Taps an item of the menu dialog shown last. */
    static void menu(int index) {
        shadowOf(dialog()).clickOnItem(index);
        TestApp.idle();
    }

    /**
     * In the date picker shown last, turns the wheels to the date daysAhead days from now at the given
     * hour and minute, as the user does, and confirms.
     */
    static void pickDate(int daysAhead, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysAhead);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        AlertDialog d = dialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(d.getWindow().getDecorView(), wheels);
        int[] values = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
        if (wheels.size() != values.length) {
            throw new AssertionError("a date picker with " + wheels.size() + " wheels");
        }
        for (int i = 0; i < wheels.size(); i++) {
            NumberPicker w = wheels.get(i);
            int old = w.getValue();
            w.setValue(values[i]);
            NumberPicker.OnValueChangeListener l = shadowOf(w).getOnValueChangeListener();
            if (l != null) {
                l.onValueChange(w, old, w.getValue());
            }
        }
        ok(d);
    }

    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                wheels(g.getChildAt(i), out);
            }
        }
    }
}
