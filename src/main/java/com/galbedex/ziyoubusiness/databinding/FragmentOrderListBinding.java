/*
 * Holds typed references to the three required views of R.layout.fragment_order_list. The
 * single-argument inflate delegates to the three-argument one, which inflates and then calls bind;
 * bind can also be used alone on an existing root. The lookups run in a fixed order, and the first
 * miss ends binding with an exception.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.MultipleLayout;
import com.galbedex.ziyoubusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderListBinding implements ViewBinding {
    /**
     * Private, returned through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MultipleLayout multipleLayout;

    @NonNull
    public final RecyclerView recyViewOrder;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentOrderListBinding(@NonNull LinearLayout rootView,
                                     @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyViewOrder,
                                     @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.multipleLayout = multipleLayout;
        this.recyViewOrder = recyViewOrder;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false: the root comes back detached and without parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the parent, if any, as the source of layout parameters
        // only; addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.multipleLayout;
            MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
            if (multipleLayout == null) {
                // break leaves the labeled block with id still equal to R.id.multipleLayout,
                // skipping both later lookups.
                break missingId;
            }

            id = R.id.recyView_order;
            RecyclerView recyViewOrder = ViewBindings.findChildViewById(rootView, id);
            if (recyViewOrder == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Runs only after every lookup succeeded; a root that is not a LinearLayout fails on
            // this cast.
            return new FragmentOrderListBinding((LinearLayout) rootView, multipleLayout,
                    recyViewOrder, smartRefreshLayout);
        }
        // getResourceName turns the stored id into its full resource name, so a miss on
        // smartRefreshLayout reports that entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
