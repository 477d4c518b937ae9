// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves: a MessageDialog with a text field, built first and shown
// by show(). The OK listener gets the typed text; unless it returns true the dialog closes.
package com.kongzue.dialog.v3;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.InputInfo;

public class InputDialog extends MessageDialog {

    private String hintText;
    private InputInfo inputInfo;
    private OnInputDialogButtonClickListener onInputOkListener;
    private EditText editText;

    private InputDialog(AppCompatActivity context) {
        super(context);
        okButton = "确定";
    }

    public static InputDialog build(AppCompatActivity context) {
        return new InputDialog(context);
    }

    public InputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public InputDialog setHintText(String hintText) {
        this.hintText = hintText;
        if (editText != null) {
            editText.setHint(hintText);
        }
        return this;
    }

    public InputDialog setOkButton(String text, OnInputDialogButtonClickListener listener) {
        okButton = text;
        onInputOkListener = listener;
        return this;
    }

    public InputDialog setCancelButton(String text) {
        cancelButton = text;
        return this;
    }

    public InputDialog setInputInfo(InputInfo inputInfo) {
        this.inputInfo = inputInfo;
        if (editText != null) {
            editText.setInputType(inputInfo.getInputType());
        }
        return this;
    }

    @Override
    public InputDialog setCancelable(boolean cancelable) {
        applyCancelable(cancelable);
        return this;
    }

    @Override
    protected View createContentView() {
        editText = new EditText(context);
        editText.setHint(hintText);
        if (inputInfo != null) {
            editText.setInputType(inputInfo.getInputType());
        }
        return editText;
    }

    @Override
    protected void onOkClick(View v) {
        String input = editText.getText().toString();
        if (onInputOkListener == null || !onInputOkListener.onClick(this, v, input)) {
            doDismiss();
        }
    }
}
