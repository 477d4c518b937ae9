// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), which no registry serves: the picker dialog, a real android.app.AlertDialog:
// title, the builder's cancel (negative) and submit (positive) buttons, and the wheels in a container.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions options;
    protected final LinearLayout container;
    private AlertDialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        container = new LinearLayout(options.context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        if (options.bgColorWheel != null) {
            container.setBackgroundColor(options.bgColorWheel);
        }
        FrameLayout root = new FrameLayout(options.context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new AlertDialog.Builder(options.context)
                .setTitle(options.textContentTitle)
                .setView(root)
                .setPositiveButton(options.textContentConfirm, null)
                .setNegativeButton(options.textContentCancel, null)
                .create();
        dialog.setCanceledOnTouchOutside(options.cancelable);
    }

    /** Called when the submit button is tapped; the dialog closes afterwards. */
    protected abstract void onSubmit(View submit);

    /**
     * This always opens the AlertDialog, unlike the library, which adds the picker to the
     * activity's decor view unless it is set up as a dialog. The submit listener is set only after
     * show(), because getButton gives null before the dialog is shown. It also replaces
     * AlertDialog's own dismissal, so onSubmit runs before the dialog closes.
     */
    public void show() {
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
        Button submit = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dialog.dismiss();
        });
        Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (options.textColorConfirm != null) {
            submit.setTextColor(options.textColorConfirm);
        }
        if (options.textColorCancel != null) {
            cancel.setTextColor(options.textColorCancel);
        }
        int titleId = Resources.getSystem().getIdentifier("alertTitle", "id", "android");
        TextView title = titleId == 0 ? null : (TextView) dialog.findViewById(titleId);
        if (title != null) {
            if (options.textColorTitle != null) {
                title.setTextColor(options.textColorTitle);
            }
            if (options.textSizeTitle > 0) {
                title.setTextSize(options.textSizeTitle);
            }
            if (options.bgColorTitle != null) {
                title.setBackgroundColor(options.bgColorTitle);
            }
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The layout holding the wheels; its parent is a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
