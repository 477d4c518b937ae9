// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves: a dialog showing the caller's own layout or view; the
// OnBindView callback gets the dialog and its inflated view before it shows.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private final int layoutResId;
    private View customView;
    private final OnBindView onBindView;
    private boolean fullScreen;

    private CustomDialog(AppCompatActivity context, int layoutResId, View customView, OnBindView onBindView) {
        super(context);
        this.layoutResId = layoutResId;
        this.customView = customView;
        this.onBindView = onBindView;
    }

    public static CustomDialog build(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        return new CustomDialog(context, layoutResId, null, onBindView);
    }

    public static CustomDialog build(AppCompatActivity context, View customView) {
        return new CustomDialog(context, 0, customView, null);
    }

    public CustomDialog setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    @Override
    protected Dialog createDialog() {
        if (customView == null) {
            customView = LayoutInflater.from(context).inflate(layoutResId, null, false);
        }
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(customView);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (onBindView != null) {
            onBindView.onBind(this, customView);
        }
        return d;
    }

    @Override
    protected void onShown() {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
