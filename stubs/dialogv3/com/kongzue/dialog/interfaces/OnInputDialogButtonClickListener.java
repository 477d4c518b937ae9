// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves: an InputDialog button's click listener, given the typed
// text. Returning true keeps the dialog open.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnInputDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v, String inputStr);
}
