/*
 * Binds the dialog_discount_info layout: one RecyclerView, four RelativeLayouts and nine TextViews
 * below a LinearLayout root. bind resolves all fourteen children by id in alphabetical field
 * order, and the first one absent aborts it with an exception naming that id. The inflate
 * overloads build the tree and pass it to bind. Callers then set texts, toggle the RelativeLayout
 * containers and fill rcDiscountDetail through the public final fields.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class DialogDiscountInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only list view in the dialog; it needs its own adapter and layout manager from the
     * caller.
     */
    @NonNull
    public final RecyclerView rcDiscountDetail;

    /**
     * The four RelativeLayouts are container views the caller can show or hide as a group, unlike
     * the single TextViews.
     */
    @NonNull
    public final RelativeLayout rlBusinessPlatform;

    @NonNull
    public final RelativeLayout rlDeliveryFee;

    @NonNull
    public final RelativeLayout rlPlatformCoupon;

    @NonNull
    public final RelativeLayout rlUserDiscount;

    @NonNull
    public final TextView tvBusinessCoupon;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvCouponBusinessUseRule;

    @NonNull
    public final TextView tvCouponUseRule;

    @NonNull
    public final TextView tvDeliveryPrice;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvPlatformCoupon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalDiscountPrice;

    /**
     * Receives every view already found by bind. The constructor is private, so instances exist
     * only after all fourteen lookups have succeeded.
     */
    private DialogDiscountInfoBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcDiscountDetail, @NonNull RelativeLayout rlBusinessPlatform,
            @NonNull RelativeLayout rlDeliveryFee, @NonNull RelativeLayout rlPlatformCoupon,
            @NonNull RelativeLayout rlUserDiscount, @NonNull TextView tvBusinessCoupon,
            @NonNull TextView tvClose, @NonNull TextView tvCouponBusinessUseRule,
            @NonNull TextView tvCouponUseRule, @NonNull TextView tvDeliveryPrice,
            @NonNull TextView tvDiscountPrice, @NonNull TextView tvPlatformCoupon,
            @NonNull TextView tvTitle, @NonNull TextView tvTotalDiscountPrice) {
        this.rootView = rootView;
        this.rcDiscountDetail = rcDiscountDetail;
        this.rlBusinessPlatform = rlBusinessPlatform;
        this.rlDeliveryFee = rlDeliveryFee;
        this.rlPlatformCoupon = rlPlatformCoupon;
        this.rlUserDiscount = rlUserDiscount;
        this.tvBusinessCoupon = tvBusinessCoupon;
        this.tvClose = tvClose;
        this.tvCouponBusinessUseRule = tvCouponBusinessUseRule;
        this.tvCouponUseRule = tvCouponUseRule;
        this.tvDeliveryPrice = tvDeliveryPrice;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvPlatformCoupon = tvPlatformCoupon;
        this.tvTitle = tvTitle;
        this.tvTotalDiscountPrice = tvTotalDiscountPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDiscountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; parent, if present, only supplies layout params,
        // and attaching happens in the addView below.
        View root = inflater.inflate(R.layout.dialog_discount_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDiscountInfoBinding bind(@NonNull View rootView) {
        // Shared by all fourteen steps and overwritten before each lookup, so at a break it
        // identifies exactly the failing child.
        int id;
        missingId: {
            // Lookups are sequential and stop at the first failure. For example, if tv_close is
            // missing, the six views before it are found, id becomes R.id.tv_close, and the views
            // after it are never searched.
            id = R.id.rc_discount_detail;
            RecyclerView rcDiscountDetail = ViewBindings.findChildViewById(rootView, id);
            if (rcDiscountDetail == null) {
                break missingId;
            }

            id = R.id.rl_business_platform;
            RelativeLayout rlBusinessPlatform = ViewBindings.findChildViewById(rootView, id);
            if (rlBusinessPlatform == null) {
                break missingId;
            }

            id = R.id.rl_delivery_fee;
            RelativeLayout rlDeliveryFee = ViewBindings.findChildViewById(rootView, id);
            if (rlDeliveryFee == null) {
                break missingId;
            }

            id = R.id.rl_platform_coupon;
            RelativeLayout rlPlatformCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rlPlatformCoupon == null) {
                break missingId;
            }

            id = R.id.rl_user_discount;
            RelativeLayout rlUserDiscount = ViewBindings.findChildViewById(rootView, id);
            if (rlUserDiscount == null) {
                break missingId;
            }

            id = R.id.tv_business_coupon;
            TextView tvBusinessCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessCoupon == null) {
                break missingId;
            }

            // A missing close view aborts binding like any other, since every field here is
            // required.
            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_coupon_business_use_rule;
            TextView tvCouponBusinessUseRule = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponBusinessUseRule == null) {
                break missingId;
            }

            id = R.id.tv_coupon_use_rule;
            TextView tvCouponUseRule = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponUseRule == null) {
                break missingId;
            }

            id = R.id.tv_delivery_price;
            TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryPrice == null) {
                break missingId;
            }

            id = R.id.tv_discount_price;
            TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tv_platform_coupon;
            TextView tvPlatformCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatformCoupon == null) {
                break missingId;
            }

            // tv_title is looked up only among the root's descendants. A title set on the root
            // element itself would not match and would be reported missing.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_discount_price;
            TextView tvTotalDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDiscountPrice == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned non-null. The cast then requires
            // the root element to be a LinearLayout.
            return new DialogDiscountInfoBinding((LinearLayout) rootView, rcDiscountDetail,
                    rlBusinessPlatform, rlDeliveryFee, rlPlatformCoupon, rlUserDiscount,
                    tvBusinessCoupon, tvClose, tvCouponBusinessUseRule, tvCouponUseRule,
                    tvDeliveryPrice, tvDiscountPrice, tvPlatformCoupon, tvTitle,
                    tvTotalDiscountPrice);
        }
        // Converts the failing id into its full resource name so the message is readable. This
        // runs only on the break path, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
