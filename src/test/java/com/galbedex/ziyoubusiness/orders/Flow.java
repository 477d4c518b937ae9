package com.galbedex.ziyoubusiness.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityLoginBinding;
import com.galbedex.ziyoubusiness.databinding.DeliveryOrderListFragmentBinding;
import com.galbedex.ziyoubusiness.databinding.FragmentHomeViewBinding;
import com.galbedex.ziyoubusiness.fragment.HomeViewFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.StubServer;

/** Steps the order tests share: log in as the seeded shop owner, reach the home tab, read list rows. */
final class Flow {

    static final String PHONE = "13800000001";

    private Flow() {
    }

    /** Starts the app and logs in as the user does; the controller lets a test bring the home tab back. */
    static ActivityController<MainActivity> login(String phone) {
        Activity login = TestApp.launch();
        ActivityLoginBinding b = ActivityLoginBinding.bind(TestApp.content(login));
        b.etUserMobile.setText(phone);
        b.etInputPwd.setText("123456");
        TestApp.click(b.btnLogin);
        TestApp.idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !MainActivity.class.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("login did not open MainActivity: " + intent);
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        TestApp.idle();
        return main;
    }

    static MainActivity login() {
        return login(PHONE).get();
    }

    /** The user comes back to the home screen from another screen. */
    static void backTo(ActivityController<? extends Activity> screen) {
        screen.pause().resume();
        TestApp.idle();
    }

    static FragmentHomeViewBinding home(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeViewFragment) {
                return FragmentHomeViewBinding.bind(f.getView());
            }
        }
        throw new AssertionError("no home tab");
    }

    /** Taps an entry of the home grid (0 店铺管理, 1 订单管理 ...) and opens the screen it starts. */
    static Activity homeGrid(FragmentActivity main, int index) {
        TestApp.click(row(home(main).recyclerviewOteher, index));
        return TestApp.next();
    }

    /** The row view at an adapter position, laid out (scrolled to) first. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + count(list));
        }
        return holder.itemView;
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static void layout(View view) {
        TestApp.idle();
        int w = view.getWidth() > 0 ? view.getWidth() : 1080;
        int h = view.getHeight() > 0 ? view.getHeight() : 1920;
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + w, view.getTop() + h);
        TestApp.idle();
    }

    /** The user pulls the list up for more until no more rows come. */
    static void loadAll(DeliveryOrderListFragmentBinding list) {
        int before;
        do {
            before = count(list.recyclerview);
            list.smartRefreshLayout.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        } while (count(list.recyclerview) > before);
    }

    /** The user pulls the list down to reload it. */
    static void refresh(DeliveryOrderListFragmentBinding list) {
        list.smartRefreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The root view of a ViewPager2 page (the fragment's own view), after the user tapped its tab. */
    static View page(ViewPager2 pager, int position) {
        RecyclerView inner = (RecyclerView) pager.getChildAt(0);
        layout(pager);
        RecyclerView.ViewHolder holder = inner.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("page " + position + " not shown");
        }
        return ((ViewGroup) holder.itemView).getChildAt(0);
    }

    /** The texts shown under a view, one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder("\n");
        collect(view, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The order number shown in a row's texts. */
    static String sn(String rowTexts) {
        Matcher m = Pattern.compile("(?<![0-9])1[0-9]{7}(?![0-9])").matcher(rowTexts);
        if (!m.find()) {
            throw new AssertionError("no order number in " + rowTexts);
        }
        return m.group();
    }

    /** The order as the server holds it (the order/shop/info answer). */
    static JsonObject order(StubServer server, String sn) {
        return JsonParser.parseString(server.orderJson(sn)).getAsJsonObject();
    }

    /** Text of a TextView. */
    static String text(TextView view) {
        return view.getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Presses a button of the dialog shown last (AlertDialog based stand-ins). */
    static void press(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button button = ((android.app.AlertDialog) dialog).getButton(which);
        TestApp.click(button);
    }

    static void confirm() {
        press(DialogInterface.BUTTON_POSITIVE);
    }

    /** The activity the app started last, without opening it; null if none. */
    static Intent started() {
        TestApp.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The number the app last put in a dial intent. */
    static String dialled() {
        Intent intent = started();
        if (intent == null || !Intent.ACTION_DIAL.equals(intent.getAction())) {
            throw new AssertionError("no dial intent: " + intent);
        }
        return intent.getData().getSchemeSpecificPart();
    }
}
