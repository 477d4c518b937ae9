package com.galbedex.ziyoubusiness.instore;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityLoginBinding;
import com.galbedex.ziyoubusiness.databinding.FragmentHomeViewBinding;
import com.galbedex.ziyoubusiness.fragment.HomeViewFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowAlertDialog;

import backend.StubServer;

import java.util.ArrayList;
import java.util.List;

/** Steps the in-store tests share: log in as the seeded shop owner, open home entries, find list rows. */
final class Steps {

    static final String PHONE = "13800000001";

    /** The replacement server of the running test (set by login; TestApp.server() would reseed it). */
    static StubServer server;

    private Steps() {
    }

    /** Starts the app, logs in as the user does and returns MainActivity (home tab shown). */
    static MainActivity login() {
        server = TestApp.server();
        Activity login = TestApp.launch();
        ActivityLoginBinding b = ActivityLoginBinding.bind(TestApp.content(login));
        b.etUserMobile.setText(PHONE);
        b.etInputPwd.setText("123456");
        TestApp.click(b.btnLogin);
        return (MainActivity) TestApp.next();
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

    /** Taps an entry of the home grid (1 订单管理, 4 退款售后, 5 发货管理) and opens the screen it starts. */
    static Activity homeGrid(FragmentActivity main, int index) {
        TestApp.click(row(home(main).recyclerviewOteher, index));
        return TestApp.next();
    }

    /** The row view at an adapter position, laid out (scrolled to) first. */
    static View row(RecyclerView list, int position) {
        layout(list.getRootView());
        list.scrollToPosition(position);
        layout(list.getRootView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + count(list));
        }
        return holder.itemView;
    }

    /** The first row of a list showing the given text. */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < count(list); i++) {
            View row = row(list, i);
            if (find(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError("no row with " + text);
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

    /** The shown RecyclerViews under a view, outermost first. */
    static List<RecyclerView> lists(View root) {
        layout(root.getRootView());
        List<RecyclerView> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<RecyclerView> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The server's view of an order (the order/shop/info answer). */
    static JsonObject order(String sn) {
        return JsonParser.parseString(server.orderJson(sn)).getAsJsonObject();
    }

    /** Presses the positive button of the dialog shown last. */
    static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog shown");
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
    }

    /** The message of the dialog shown last. */
    static String dialogText() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? "" : String.valueOf(org.robolectric.Shadows.shadowOf(dialog).getMessage());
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

    /** The first list on the page a ViewPager2 shows now. */
    static RecyclerView pageList(ViewPager2 pager) {
        return lists(page(pager)).get(0);
    }

    /** A shown TextView under root whose text equals or contains the given text. */
    static TextView find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
