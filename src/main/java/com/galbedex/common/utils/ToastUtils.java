/*
 * Shows the app's toasts with an inflated custom view. Each public method drops a null context or
 * an empty message, then moves to the main thread when needed, inflates its layout into the
 * application context and sets the text. Both then pass the view to display, which cancels the
 * previous toast and stores the new one in the single sToast slot. Because display only runs
 * through runOnMain, sToast is read and written on the main thread alone.
 */
package com.galbedex.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.galbedex.common.databinding.ViewToastBinding;
import com.galbedex.common.databinding.ViewToastItemBinding;

/**
 * The app's toasts: show uses the view_toast layout, showCustomToast the view_toast_item one. Both may
 * be called from any thread; a new toast replaces the one still showing.
 */
public final class ToastUtils {

    /**
     * Bound to the main looper so that calls from background threads can post their UI work there.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The last toast shown, kept so the next one can cancel it; it is only touched on the main
     * thread, so it needs no lock.
     */
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        runOnMain(() -> {
            // The application context is used so the inflated view and the toast do not keep the
            // caller (for example an Activity) alive; the given context is used only when it has
            // no application context.
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            ViewToastBinding binding = ViewToastBinding.inflate(LayoutInflater.from(app));
            binding.message.setText(message);
            display(app, message, Toast.LENGTH_SHORT, binding.getRoot());
        });
    }

    /**
     * The duration goes straight to Toast.makeText, so it should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void showCustomToast(Context context, String message, int duration) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        runOnMain(() -> {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            ViewToastItemBinding binding = ViewToastItemBinding.inflate(LayoutInflater.from(app));
            binding.tvToastMsg.setText(message);
            display(app, message, duration, binding.getRoot());
        });
    }

    private static void display(Context context, String message, int duration, android.view.View view) {
        // Cancelling first makes a new toast replace the one on screen instead of waiting behind
        // it.
        if (sToast != null) {
            sToast.cancel();
        }
        // makeText keeps the text on the toast itself; the custom view is what is shown.
        Toast toast = Toast.makeText(context, message, duration);
        toast.setView(view);
        toast.show();
        sToast = toast;
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the toast is shown at once, in call order; from any other thread it
        // is posted and shown later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
