// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves: common part of every dialog. Each one shows a real
// android.app.Dialog on the given activity.
package com.kongzue.dialog.util;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseDialog {

    /** True from show() until the dialog is dismissed. */
    public boolean isShow;

    protected final AppCompatActivity context;
    protected Dialog dialog;
    protected boolean cancelable = true;

    protected BaseDialog(AppCompatActivity context) {
        this.context = context;
    }

    /** Builds the Android dialog; called once, on the first show(). */
    protected abstract Dialog createDialog();

    /** Called after the Android dialog is on screen (buttons exist from here on). */
    protected void onShown() {
    }

    public void show() {
        if (isShow) {
            return;
        }
        if (context.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = createDialog();
            dialog.setOnDismissListener(d -> isShow = false);
        }
        dialog.setCancelable(cancelable);
        dialog.show();
        isShow = true;
        onShown();
    }

    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        isShow = false;
    }

    protected void applyCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }
}
