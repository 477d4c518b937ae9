/*
 * Binds the holder_rule layout, a RelativeLayout root with one required TextView, to a typed
 * wrapper. Both inflate overloads inflate without attaching, add the view to the parent only when
 * the flag is set, and then delegate to bind.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class HolderRuleBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView tvRefundRule;
    private HolderRuleBinding(RelativeLayout rootView, TextView tvRefundRule) {
        this.rootView = rootView;
        this.tvRefundRule = tvRefundRule;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static HolderRuleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HolderRuleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.holder_rule, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * With a single lookup, bind uses the ID directly in the error message instead of a tracking
     * variable. A missing child throws NullPointerException naming that resource, and a root that
     * is not a RelativeLayout throws ClassCastException.
     */
    public static HolderRuleBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_refund_rule);
        if (textView != null) {
            return new HolderRuleBinding((RelativeLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_refund_rule)));
    }
}
