// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves: a message dialog shown at once as an
// android.app.AlertDialog: OK is the positive button, cancel the negative one, "other" the neutral one (each only
// when its text is not empty). A button's listener runs on click; unless it returns true the dialog closes.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;

public class MessageDialog extends BaseDialog {

    protected String title;
    protected String message;
    protected String okButton;
    protected String cancelButton;
    protected String otherButton;

    private OnDialogButtonClickListener onOkButtonClickListener;
    private OnDialogButtonClickListener onCancelButtonClickListener;

    private TextInfo titleTextInfo;
    private TextInfo messageTextInfo;
    private TextInfo buttonTextInfo;
    private TextInfo buttonPositiveTextInfo;
    private DialogSettings.STYLE style = DialogSettings.style;

    protected MessageDialog(AppCompatActivity context) {
        super(context);
    }

    public static MessageDialog show(AppCompatActivity context, String title, String message, String okButton) {
        return show(context, title, message, okButton, null, null);
    }

    public static MessageDialog show(AppCompatActivity context, String title, String message, String okButton,
                                     String cancelButton) {
        return show(context, title, message, okButton, cancelButton, null);
    }

    public static MessageDialog show(AppCompatActivity context, String title, String message, String okButton,
                                     String cancelButton, String otherButton) {
        MessageDialog dialog = new MessageDialog(context);
        dialog.title = title;
        dialog.message = message;
        dialog.okButton = okButton;
        dialog.cancelButton = cancelButton;
        dialog.otherButton = otherButton;
        dialog.show();
        return dialog;
    }

    public MessageDialog setOkButton(OnDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setCancelButton(OnDialogButtonClickListener listener) {
        onCancelButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        onCancelButtonClickListener = listener;
        return this;
    }

    public MessageDialog setTitleTextInfo(TextInfo textInfo) {
        titleTextInfo = textInfo;
        applyTextInfos();
        return this;
    }

    public MessageDialog setMessageTextInfo(TextInfo textInfo) {
        messageTextInfo = textInfo;
        applyTextInfos();
        return this;
    }

    /** Look of the buttons other than OK. */
    public MessageDialog setButtonTextInfo(TextInfo textInfo) {
        buttonTextInfo = textInfo;
        applyTextInfos();
        return this;
    }

    /** Look of the OK button. */
    public MessageDialog setButtonPositiveTextInfo(TextInfo textInfo) {
        buttonPositiveTextInfo = textInfo;
        applyTextInfos();
        return this;
    }

    /**
     * The style is only stored in this stub (it starts as the global DialogSettings.style) and is
     * never read, so STYLE_IOS still gives a plain AlertDialog, unlike DialogV3, where the style
     * chooses how the dialog is drawn.
     */
    public MessageDialog setStyle(DialogSettings.STYLE style) {
        this.style = style;
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        applyCancelable(cancelable);
        return this;
    }

    /** The view shown below the message, or null; InputDialog puts its text field here. */
    protected View createContentView() {
        return null;
    }

    @Override
    protected Dialog createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        View content = createContentView();
        if (content != null) {
            builder.setView(content);
        }
        DialogInterface.OnClickListener none = null;
        if (!TextUtils.isEmpty(okButton)) {
            builder.setPositiveButton(okButton, none);
        }
        if (!TextUtils.isEmpty(cancelButton)) {
            builder.setNegativeButton(cancelButton, none);
        }
        if (!TextUtils.isEmpty(otherButton)) {
            builder.setNeutralButton(otherButton, none);
        }
        return builder.create();
    }

    @Override
    protected void onShown() {
        AlertDialog alert = (AlertDialog) dialog;
        Button ok = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        if (ok != null) {
            ok.setOnClickListener(this::onOkClick);
        }
        Button cancel = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (cancel != null) {
            cancel.setOnClickListener(v -> closeUnlessKept(onCancelButtonClickListener, v));
        }
        Button other = alert.getButton(DialogInterface.BUTTON_NEUTRAL);
        if (other != null) {
            other.setOnClickListener(v -> doDismiss());
        }
        applyTextInfos();
    }

    protected void onOkClick(View v) {
        closeUnlessKept(onOkButtonClickListener, v);
    }

    private void closeUnlessKept(OnDialogButtonClickListener listener, View v) {
        if (listener == null || !listener.onClick(this, v)) {
            doDismiss();
        }
    }

    private void applyTextInfos() {
        if (!(dialog instanceof AlertDialog) || !isShow) {
            return;
        }
        AlertDialog alert = (AlertDialog) dialog;
        int titleId = Resources.getSystem().getIdentifier("alertTitle", "id", "android");
        if (titleId != 0) {
            TextInfo.apply(titleTextInfo, (TextView) alert.findViewById(titleId));
        }
        TextInfo.apply(messageTextInfo, (TextView) alert.findViewById(android.R.id.message));
        TextInfo.apply(buttonPositiveTextInfo, alert.getButton(DialogInterface.BUTTON_POSITIVE));
        TextInfo.apply(buttonTextInfo, alert.getButton(DialogInterface.BUTTON_NEGATIVE));
        TextInfo.apply(buttonTextInfo, alert.getButton(DialogInterface.BUTTON_NEUTRAL));
    }
}
