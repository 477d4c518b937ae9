// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves: a short dialog showing a text.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class TipDialog extends BaseDialog {

    protected String message;

    protected TipDialog(AppCompatActivity context, String message) {
        super(context);
        this.message = message;
    }

    public TipDialog setCancelable(boolean cancelable) {
        applyCancelable(cancelable);
        return this;
    }

    @Override
    protected Dialog createDialog() {
        return new AlertDialog.Builder(context).setMessage(message).create();
    }
}
