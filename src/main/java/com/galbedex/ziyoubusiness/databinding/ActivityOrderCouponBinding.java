/*
 * Maps one inflated activity_order_coupon tree to typed fields set once in the private
 * constructor. Both inflate overloads hand the root to bind. bind checks multipleLayout,
 * recyclerview and tv_check_all_coupon in that order, stops at the first absent view, and
 * otherwise wraps all three.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.MultipleLayout;
import com.galbedex.ziyoubusiness.R;

/**
 * Binding for activity_order_coupon: the coupon list of one order inside a MultipleLayout, and
 * the link to all coupons.
 */
public final class ActivityOrderCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCheckAllCoupon;

  private ActivityOrderCouponBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCheckAllCoupon) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.recyclerview = recyclerview;
    this.tvCheckAllCoupon = tvCheckAllCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below so bind runs
    // on the same root either way.
    View root = inflater.inflate(R.layout.activity_order_coupon, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCouponBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first required child view that is missing.
    int id;
    // A break leaves this block with id set to the view that was not found; for example, a layout
    // without recyclerview ends with id equal to R.id.recyclerview.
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

      id = R.id.tv_check_all_coupon;
      TextView tvCheckAllCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAllCoupon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException.
      return new ActivityOrderCouponBinding((LinearLayout) rootView, multipleLayout, recyclerview,
          tvCheckAllCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
