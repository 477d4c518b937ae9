/*
 * Binds the dialog_alert_coupon layout: two ImageViews, ivCancel and ivQcCode, and one TextView,
 * tvQcCode, below a LinearLayout root. The inflate overloads delegate to bind, which checks the
 * three ids in order and either builds the binding or throws naming the first missing one.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class DialogAlertCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivQcCode;

    @NonNull
    public final TextView tvQcCode;

    private DialogAlertCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
            @NonNull ImageView ivQcCode, @NonNull TextView tvQcCode) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivQcCode = ivQcCode;
        this.tvQcCode = tvQcCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAlertCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlertCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below. Passing parent here only lets the inflater
        // derive layout params, and attachToParent set to true with no parent fails there.
        View root = inflater.inflate(R.layout.dialog_alert_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlertCouponBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the same order as the fields. When a child is absent, id still holds
            // that child's id at the break, so the error message points at it.
            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_qc_code;
            ImageView ivQcCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQcCode == null) {
                break missingId;
            }

            id = R.id.tv_qc_code;
            TextView tvQcCode = ViewBindings.findChildViewById(rootView, id);
            if (tvQcCode == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout. Every lookup above succeeded, so all
            // references are non-null.
            return new DialogAlertCouponBinding((LinearLayout) rootView, ivCancel, ivQcCode,
                    tvQcCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
