/*
 * Binds the coupon_fragment layout to a MultipleLayout, a RecyclerView and a SmartRefreshLayout
 * under a LinearLayout root. The two inflate overloads end in bind, which resolves the children in
 * declaration order and throws on the first one it cannot find. The binding keeps no state beyond
 * these final references, so a new tree needs a new binding.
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

public final class CouponFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MultipleLayout multipleLayout;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private CouponFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyclerview,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.multipleLayout = multipleLayout;
        this.recyclerview = recyclerview;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflater only borrows parent for layout params. The
        // optional addView below performs the actual attach.
        View root = inflater.inflate(R.layout.coupon_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives one exit for every failed lookup. Breaking out skips the
        // constructor call and falls through to the exception, with id still set to the view that
        // was missing.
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

            // Reached only when all three lookups returned non-null, so every @NonNull field is
            // filled.
            return new CouponFragmentBinding((LinearLayout) rootView, multipleLayout, recyclerview,
                    smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
