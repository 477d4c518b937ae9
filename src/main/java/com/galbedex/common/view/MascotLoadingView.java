package com.galbedex.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.galbedex.common.R;
import com.galbedex.common.databinding.MascotDialogBgBinding;

/**
 * The loading dialog (layout mascot_dialog_bg). Back closes it; a tap outside does not.
 */
public class MascotLoadingView extends Dialog {

    public MascotLoadingView(Context context) {
        super(context, R.style.TipDialog);
        setContentView(MascotDialogBgBinding.inflate(LayoutInflater.from(context)).getRoot());
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        Context context = getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null && context instanceof android.content.ContextWrapper
                && ((android.content.ContextWrapper) context).getBaseContext() instanceof Activity) {
            activity = (Activity) ((android.content.ContextWrapper) context).getBaseContext();
        }
        // Showing on a closing screen would throw; there is nothing left to wait for there.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.show();
    }
}
