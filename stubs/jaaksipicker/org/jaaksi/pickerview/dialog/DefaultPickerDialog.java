// Stand-in for jaaksi PickerView (org.jaaksi.pickerview), which no registry serves: the picker dialog, a real android.app.AlertDialog with
// a title view, the wheels, a confirm (positive) and a cancel (negative) button.
package org.jaaksi.pickerview.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class DefaultPickerDialog extends AlertDialog implements IPickerDialog {

    private final TextView titleView;
    private final Runnable onConfirm;

    public DefaultPickerDialog(Context context, View pickerView, Runnable onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad, pad, pad);
        setCustomTitle(titleView);
        setView(pickerView);
        setButton(DialogInterface.BUTTON_POSITIVE, "确定", (DialogInterface.OnClickListener) null);
        setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
    }

    @Override
    public void show() {
        super.show();
        getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            onConfirm.run();
            dismiss();
        });
    }

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void showDialog() {
        show();
    }
}
