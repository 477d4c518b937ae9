/*
 * Binds the holder_settle_amount layout, a LinearLayout root with four required TextViews, to a
 * typed wrapper. Inflation never lets the inflater attach, adds the view to the parent only when
 * the flag is set, and then calls bind. bind resolves the children in order and returns a binding
 * only when all four exist.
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

public final class HolderSettleAmountBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvOrderCreateTime;
    public final TextView tvOrderMoney;
    public final TextView tvOrderNum;
    public final TextView tvOrderType;
    /**
     * All four view parameters share the TextView type, so the argument order here must match the
     * field assignments. A swapped call would compile and silently bind the wrong views.
     */
    private HolderSettleAmountBinding(LinearLayout rootView, TextView tvOrderCreateTime, TextView tvOrderMoney, TextView tvOrderNum, TextView tvOrderType) {
        this.rootView = rootView;
        this.tvOrderCreateTime = tvOrderCreateTime;
        this.tvOrderMoney = tvOrderMoney;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderType = tvOrderType;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HolderSettleAmountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * bind receives the inflated root itself, not the parent, because attachToRoot is false in the
     * inflater call.
     */
    public static HolderSettleAmountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.holder_settle_amount, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HolderSettleAmountBinding bind(View view) {
        // The lookups run create time, money, number, then type, with i set before each. The
        // exception reports the first one that returned null. For example, a missing tv_order_num
        // is reported even if tv_order_type is also absent.
        int i = R.id.tv_order_create_time;
        TextView tvOrderCreateTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_create_time);
        if (tvOrderCreateTime != null) {
            i = R.id.tv_order_money;
            TextView tvOrderMoney = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_money);
            if (tvOrderMoney != null) {
                i = R.id.tv_order_num;
                TextView tvOrderNum = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_num);
                if (tvOrderNum != null) {
                    i = R.id.tv_order_type;
                    TextView tvOrderType = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_type);
                    if (tvOrderType != null) {
                        return new HolderSettleAmountBinding((LinearLayout) view, tvOrderCreateTime, tvOrderMoney, tvOrderNum, tvOrderType);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
