// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves: a menu shown at once as an android.app.AlertDialog
// list with a cancel button; tapping an item calls the listener with its text and index and closes the menu.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomMenu extends BaseDialog {

    private final List<String> items;
    private final OnMenuItemClickListener listener;
    private TextInfo menuTextInfo;
    private String cancelButtonText = "取消";
    private boolean showCancelButton = true;
    private DialogSettings.THEME theme;
    private ArrayAdapter<String> adapter;

    private BottomMenu(AppCompatActivity context, List<String> items, OnMenuItemClickListener listener) {
        super(context);
        this.items = new ArrayList<>(items);
        this.listener = listener;
    }

    public static BottomMenu show(AppCompatActivity context, String[] items, OnMenuItemClickListener listener) {
        return show(context, Arrays.asList(items), listener);
    }

    public static BottomMenu show(AppCompatActivity context, List<String> items, OnMenuItemClickListener listener) {
        BottomMenu menu = new BottomMenu(context, items, listener);
        menu.show();
        return menu;
    }

    public BottomMenu setMenuTextInfo(TextInfo textInfo) {
        menuTextInfo = textInfo;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    public BottomMenu setCancelButtonText(String text) {
        cancelButtonText = text;
        Button cancel = cancelButton();
        if (cancel != null) {
            cancel.setText(text);
        }
        return this;
    }

    public BottomMenu setShowCancelButton(boolean show) {
        showCancelButton = show;
        Button cancel = cancelButton();
        if (cancel != null) {
            cancel.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public BottomMenu setCancelable(boolean cancelable) {
        applyCancelable(cancelable);
        return this;
    }

    /**
     * The theme is only stored and never read in this stub, so DARK leaves the menu in the
     * platform's default look, unlike DialogV3, where the theme sets the dialog's light or dark
     * look.
     */
    public BottomMenu setTheme(DialogSettings.THEME theme) {
        this.theme = theme;
        return this;
    }

    private Button cancelButton() {
        return dialog == null ? null : ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE);
    }

    @Override
    protected Dialog createDialog() {
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextInfo.apply(menuTextInfo, (TextView) view);
                return view;
            }
        };
        return new AlertDialog.Builder(context)
                .setAdapter(adapter, (d, which) -> {
                    if (listener != null) {
                        listener.onClick(items.get(which), which);
                    }
                })
                .setNegativeButton(cancelButtonText, null)
                .create();
    }

    @Override
    protected void onShown() {
        setShowCancelButton(showCancelButton);
    }
}
