/*
 * Binds the holder_search_result layout to a typed wrapper with one nested LinearLayout and two
 * TextViews under a LinearLayout root. Inflation always asks the inflater not to attach,
 * optionally adds the view to the supplied parent, and then hands it to bind. bind resolves the
 * three children in order and fails on the first absent one.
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

public final class HolderSearchResultBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * This is a child container found by ID, separate from rootView. Callers can reach the whole
     * address row through it.
     */
    public final LinearLayout llAddress;
    public final TextView tvPositionDesc;
    public final TextView tvPositionTitle;
    private HolderSearchResultBinding(LinearLayout rootView, LinearLayout llAddress, TextView tvPositionDesc, TextView tvPositionTitle) {
        this.rootView = rootView;
        this.llAddress = llAddress;
        this.tvPositionDesc = tvPositionDesc;
        this.tvPositionTitle = tvPositionTitle;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HolderSearchResultBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, the view is added to viewGroup after inflation but before binding, so
     * binding failures happen with the view already attached.
     */
    public static HolderSearchResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.holder_search_result, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HolderSearchResultBinding bind(View view) {
        // i is reassigned just before each lookup so the error names the first child not found.
        // For example, a layout that lacks only tv_position_title fails with that name after the
        // first two lookups succeed.
        int i = R.id.ll_address;
        LinearLayout llAddress = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_address);
        if (llAddress != null) {
            i = R.id.tv_position_desc;
            TextView tvPositionDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tv_position_desc);
            if (tvPositionDesc != null) {
                i = R.id.tv_position_title;
                TextView tvPositionTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_position_title);
                if (tvPositionTitle != null) {
                    return new HolderSearchResultBinding((LinearLayout) view, llAddress, tvPositionDesc, tvPositionTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
