/*
 * Binds the delivery_order_list_fragment layout. It has the same three children as the other list
 * screens, a MultipleLayout, a RecyclerView and a SmartRefreshLayout, but its root is a
 * FrameLayout. bind resolves the children by id and throws on the first one absent; the inflate
 * overloads create the tree and then call bind.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.MultipleLayout;
import com.galbedex.ziyoubusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DeliveryOrderListFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MultipleLayout multipleLayout;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private DeliveryOrderListFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyclerview,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.multipleLayout = multipleLayout;
        this.recyclerview = recyclerview;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; parent, when given, only shapes the root's layout params. A
        // true attachToParent with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.delivery_order_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryOrderListFragmentBinding bind(@NonNull View rootView) {
        int id;
        // If recyclerview is absent, the break leaves id equal to R.id.recyclerview, and the
        // message below names that resource.
        missingId: {
            id = R.id.multipleLayout;
            MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
            if (multipleLayout == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root must be a FrameLayout in this layout; any other root class throws a
            // ClassCastException here.
            return new DeliveryOrderListFragmentBinding((FrameLayout) rootView, multipleLayout,
                    recyclerview, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
