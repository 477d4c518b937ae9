// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves: a waiting dialog (spinner and text), shown at once;
// it stays until doDismiss() unless made cancelable.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class WaitDialog extends TipDialog {

    private WaitDialog(AppCompatActivity context, String message) {
        super(context, message);
        cancelable = false;
    }

    public static WaitDialog show(AppCompatActivity context, String message) {
        WaitDialog dialog = new WaitDialog(context, message);
        dialog.show();
        return dialog;
    }

    @Override
    protected Dialog createDialog() {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setView(new ProgressBar(context))
                .create();
    }
}
