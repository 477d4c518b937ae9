/*
 * Keeps one shared helper tied to the application context and uses its clipboard service to put
 * plain text, with a label, on the clipboard.
 */
package com.galbedex.ziyoubusiness.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies text to the system clipboard.
 */
public class ClipboardHelper {

    private static ClipboardHelper sInstance;

    private final Context appContext;
    private final ClipboardManager clipboardManager;

    private ClipboardHelper(Context context) {
        appContext = context.getApplicationContext();
        clipboardManager = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static synchronized ClipboardHelper getInstance(Context context) {
        // The cached instance is replaced when the caller's application context differs from the
        // one it was built with; otherwise every call returns the same object.
        if (sInstance == null || sInstance.appContext != context.getApplicationContext()) {
            sInstance = new ClipboardHelper(context);
        }
        return sInstance;
    }

    public void copyText(String label, String text) {
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
}
