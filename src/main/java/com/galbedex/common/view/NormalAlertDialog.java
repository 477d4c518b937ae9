/*
 * Shows a title, a message and confirm/cancel buttons. The constructor finds the views, hides the
 * list when the layout has one, and wires each button to dismiss and then call the listener.
 * Builder collects the texts, the listener and the type. create copies them onto a new dialog,
 * hiding an empty title or message and hiding cancel for Confirm. As a nested class, Builder
 * writes the dialog's private fields directly.
 */
package com.galbedex.common.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galbedex.common.R;

/**
 * Title, message and confirm/cancel buttons, on the dialog_normal_alert layout (its list is
 * hidden).
 */
public class NormalAlertDialog extends Dialog {

    /**
     * Found in the constructor; their texts and visibility are set later by Builder.create.
     */
    private TextView tvTitle;
    private TextView tvMessage;
    private TextView tvCancel;
    private TextView tvConfirm;
    private OnDialogClickListener dialogClickListener;

    public NormalAlertDialog(Context context) {
        super(context, R.style.TipDialog);
        setContentView(R.layout.dialog_normal_alert);
        tvTitle = findViewById(R.id.tv_alert_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        // The null check lets the dialog also work with a layout that has no list.
        View list = findViewById(R.id.recyclerview);
        if (list != null) {
            list.setVisibility(View.GONE);
        }
        tvMessage = findViewById(R.id.tv_alert_message);

        // dismiss runs before the callback, so the listener runs with the dialog already closing
        // and may open another one.
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (dialogClickListener != null) {
                dialogClickListener.onConfirm();
            }
        });
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (dialogClickListener != null) {
                dialogClickListener.onCancel();
            }
        });
    }

    /**
     * Each button tap calls exactly one of these. Closing the dialog any other way calls neither,
     * because only the buttons are wired to them.
     */
    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }

    /** Confirm shows only the confirm button. */
    public enum CustomDialogType {
        Alert, Confirm
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        /**
         * Default button texts, kept unless setDialogClickListener receives non-empty ones.
         */
        private String confirm = "确定";
        private String cancel = "取消";
        private OnDialogClickListener dialogClickListener;
        /**
         * Alert is the default and shows both buttons.
         */
        private CustomDialogType customDialogType = CustomDialogType.Alert;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCustomDialogType(CustomDialogType type) {
            customDialogType = type;
            return this;
        }

        /** Empty texts keep the default button texts. */
        public Builder setDialogClickListener(String confirm, String cancel, OnDialogClickListener listener) {
            // A null or empty text keeps the current one, but the listener is always replaced,
            // even with null.
            if (!TextUtils.isEmpty(confirm)) {
                this.confirm = confirm;
            }
            if (!TextUtils.isEmpty(cancel)) {
                this.cancel = cancel;
            }
            this.dialogClickListener = listener;
            return this;
        }

        public NormalAlertDialog create() {
            // Each create builds a new dialog, so one Builder can produce several.
            NormalAlertDialog dialog = new NormalAlertDialog(context);
            dialog.tvTitle.setText(title);
            // A null or empty title is hidden with GONE so it takes no space.
            dialog.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            dialog.tvMessage.setText(message);
            dialog.tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            dialog.tvConfirm.setText(confirm);
            dialog.tvCancel.setText(cancel);
            // For Confirm the cancel text is still set, but the button is hidden.
            dialog.tvCancel.setVisibility(customDialogType == CustomDialogType.Confirm ? View.GONE : View.VISIBLE);
            dialog.dialogClickListener = dialogClickListener;
            return dialog;
        }
    }
}
