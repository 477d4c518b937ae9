package com.galbedex.ziyoubusiness.marketing;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.galbedex.ziyoubusiness.TestApp;

import java.util.Calendar;

/** Steps of the marketing tests only (the shared ones are in TestApp): home entries, text fields and date pickers. */
final class Market {

    /** A phone-sized screen (1080 x 1920 at mdpi), the size rows are laid out in. */
    static final String SCREEN = "w1080dp-h1920dp";

    /** Home grid entries (HomeViewFragment.initRes order). */
    static final int GOODS = 2;
    static final int MARKETING = 7;
    static final int CAMPAIGNS = 8;
    static final int BRANCH = 9;

    private Market() {
    }

    /** Taps a view and opens the screen it starts. */
    static Activity tapOpen(View view) {
        TestApp.click(view);
        return TestApp.next();
    }

    /** Types into the text field of a dialog (an InputDialog). */
    static void type(AlertDialog d, String text) {
        TestApp.find(d.getWindow().getDecorView(), EditText.class).setText(text);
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
        TestApp.pickWheels(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }
}
