/*
 * Click listener that passes a click on only when more than MIN_CLICK_DELAY_TIME (1000 ms) has
 * passed since the last click it let through.
 */
package com.galbedex.ziyoubusiness.util;

import android.view.View;

import java.util.Calendar;

/**
 * 防止重复点击
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The check is strict, so after a click accepted at 5000 ms, a click at 6000 is dropped
        // and one at 6001 fires.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
