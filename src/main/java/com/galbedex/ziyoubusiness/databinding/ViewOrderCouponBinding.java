/*
 * Gives typed access to the view_order_coupon layout, whose root is a LinearLayout. Inflating
 * passes the root to bind. bind finds five TextViews by id, in order, and throws on the first one
 * that is absent. The root itself fills rlCoupon, so rlCoupon and getRoot() are the same view.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ViewOrderCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reserved;

  @NonNull
  public final LinearLayout rlCoupon;

  @NonNull
  public final TextView tvCheckCoupon;

  @NonNull
  public final TextView tvCouponCanuse;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvExpirationDate;

  private ViewOrderCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView reserved,
      @NonNull LinearLayout rlCoupon, @NonNull TextView tvCheckCoupon,
      @NonNull TextView tvCouponCanuse, @NonNull TextView tvCouponCount,
      @NonNull TextView tvExpirationDate) {
    this.rootView = rootView;
    this.reserved = reserved;
    this.rlCoupon = rlCoupon;
    this.tvCheckCoupon = tvCheckCoupon;
    this.tvCouponCanuse = tvCouponCanuse;
    this.tvCouponCount = tvCouponCount;
    this.tvExpirationDate = tvExpirationDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The view is added to parent only when attachToParent
    // is true, so that flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_order_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.reserved;
      TextView reserved = ViewBindings.findChildViewById(rootView, id);
      if (reserved == null) {
        break missingId;
      }

      // The root view becomes rlCoupon without a lookup. A root of any other class than
      // LinearLayout throws ClassCastException here, not the missing-view exception.
      LinearLayout rlCoupon = (LinearLayout) rootView;

      id = R.id.tv_check_coupon;
      TextView tvCheckCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_canuse;
      TextView tvCouponCanuse = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCanuse == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      // Every field is known to be non-null at this point, because any null lookup left the block
      // earlier.
      return new ViewOrderCouponBinding((LinearLayout) rootView, reserved, rlCoupon, tvCheckCoupon,
          tvCouponCanuse, tvCouponCount, tvExpirationDate);
    }
    // The message carries the resource name of the first missing id, for example
    // ...:id/tv_coupon_count. Later ids stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
