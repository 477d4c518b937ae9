/*
 * Wraps the holder_refund_process layout, whose root is a LinearLayout, and exposes its four
 * required TextView children as typed final fields so callers skip repeated lookups. Both inflate
 * overloads end in bind, which looks up each child in a fixed order and builds the instance only
 * when all four are present. The one-argument inflate has no parent and never attaches the view.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class HolderRefundProcessBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvProcessDesc;
    public final TextView tvProcessItemTime;
    public final TextView tvRefundProcessKey;
    public final TextView tvRefundProcessValue;
    private HolderRefundProcessBinding(LinearLayout rootView, TextView tvProcessDesc, TextView tvProcessItemTime, TextView tvRefundProcessKey, TextView tvRefundProcessValue) {
        this.rootView = rootView;
        this.tvProcessDesc = tvProcessDesc;
        this.tvProcessItemTime = tvProcessItemTime;
        this.tvRefundProcessKey = tvRefundProcessKey;
        this.tvRefundProcessValue = tvRefundProcessValue;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HolderRefundProcessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater always gets false for attachToRoot, so it returns the layout root rather than
     * the parent, and bind receives that root. Attaching happens only through addView when z is
     * true, which then needs a non-null viewGroup.
     */
    public static HolderRefundProcessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.holder_refund_process, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HolderRefundProcessBinding bind(View view) {
        // i always holds the ID currently being looked up, so the exception below names the first
        // missing child. For example, if tv_process_desc is found but tv_process_item_time is not,
        // the error reports tv_process_item_time.
        int i = R.id.tv_process_desc;
        TextView tvProcessDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tv_process_desc);
        if (tvProcessDesc != null) {
            i = R.id.tv_process_item_time;
            TextView tvProcessItemTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_process_item_time);
            if (tvProcessItemTime != null) {
                i = R.id.tv_refund_process_key;
                TextView tvRefundProcessKey = (TextView) ViewBindings.findChildViewById(view, R.id.tv_refund_process_key);
                if (tvRefundProcessKey != null) {
                    i = R.id.tv_refund_process_value;
                    TextView tvRefundProcessValue = (TextView) ViewBindings.findChildViewById(view, R.id.tv_refund_process_value);
                    if (tvRefundProcessValue != null) {
                        // The root cast means a layout whose root is not a LinearLayout throws
                        // ClassCastException instead of the missing-view error.
                        return new HolderRefundProcessBinding((LinearLayout) view, tvProcessDesc, tvProcessItemTime, tvRefundProcessKey, tvRefundProcessValue);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
