// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves: a share sheet shown at once as an android.app.AlertDialog
// list of the items (icon and text); tapping one calls the listener with its index and closes the sheet unless
// the listener returns true.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.kongzue.dialog.util.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends BaseDialog {

    public interface OnItemClickListener {
        boolean onClick(ShareDialog dialog, int index, Item item);
    }

    public static class Item {
        private final Drawable icon;
        private final String text;

        public Item(Context context, int iconResId, String text) {
            this.icon = ContextCompat.getDrawable(context, iconResId);
            this.text = text;
        }

        public Drawable getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    private final List<Item> items;
    private final OnItemClickListener listener;

    private ShareDialog(AppCompatActivity context, List<Item> items, OnItemClickListener listener) {
        super(context);
        this.items = new ArrayList<>(items);
        this.listener = listener;
    }

    public static ShareDialog show(AppCompatActivity context, List<Item> items, OnItemClickListener listener) {
        ShareDialog dialog = new ShareDialog(context, items, listener);
        dialog.show();
        return dialog;
    }

    @Override
    protected Dialog createDialog() {
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<Item>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                Drawable icon = getItem(position).getIcon();
                if (icon != null) {
                    int size = (int) (view.getTextSize() * 2);
                    icon.setBounds(0, 0, size, size);
                }
                view.setCompoundDrawables(icon, null, null, null);
                view.setCompoundDrawablePadding((int) (view.getTextSize() / 2));
                return view;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null || !listener.onClick(this, position, items.get(position))) {
                doDismiss();
            }
        });
        return new AlertDialog.Builder(context).setView(list).create();
    }
}
