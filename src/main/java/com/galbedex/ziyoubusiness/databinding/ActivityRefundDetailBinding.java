/*
 * Binds the activity_refund_detail layout, a LinearLayout root, to twelve typed children: two
 * buttons, a status image and status text, two info rows with their amount texts, a divider View,
 * a bottom RelativeLayout, a price text and a remind text. inflate produces the root and hands it
 * to bind. bind resolves all twelve children by id in declaration order and only then calls the
 * private constructor, so every public field is non-null for the binding's life. A layout lacking
 * any of these ids makes bind throw rather than return a partial binding.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

/**
 * Instances hold only references captured at construction, so binding the same root twice yields
 * two objects sharing the same views.
 */
public final class ActivityRefundDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final ImageView ivOrderRefundStatus;

  /**
   * Typed as plain View, so any view type under line_coupon satisfies the lookup, and only View
   * methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View lineCoupon;

  @NonNull
  public final LinearLayout llCouponInfo;

  @NonNull
  public final LinearLayout llIntegralInfo;

  @NonNull
  public final RelativeLayout rlRefundBottom;

  @NonNull
  public final TextView tvCouponReturnFee;

  @NonNull
  public final TextView tvIntegralReturnCount;

  @NonNull
  public final TextView tvOrderRefundPrice;

  @NonNull
  public final TextView tvOrderRefundStatus;

  @NonNull
  public final TextView tvRefundRemind;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityRefundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLeft, @NonNull AppCompatButton btnRight,
      @NonNull ImageView ivOrderRefundStatus, @NonNull View lineCoupon,
      @NonNull LinearLayout llCouponInfo, @NonNull LinearLayout llIntegralInfo,
      @NonNull RelativeLayout rlRefundBottom, @NonNull TextView tvCouponReturnFee,
      @NonNull TextView tvIntegralReturnCount, @NonNull TextView tvOrderRefundPrice,
      @NonNull TextView tvOrderRefundStatus, @NonNull TextView tvRefundRemind) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivOrderRefundStatus = ivOrderRefundStatus;
    this.lineCoupon = lineCoupon;
    this.llCouponInfo = llCouponInfo;
    this.llIntegralInfo = llIntegralInfo;
    this.rlRefundBottom = rlRefundBottom;
    this.tvCouponReturnFee = tvCouponReturnFee;
    this.tvIntegralReturnCount = tvIntegralReturnCount;
    this.tvOrderRefundPrice = tvOrderRefundPrice;
    this.tvOrderRefundStatus = tvOrderRefundStatus;
    this.tvRefundRemind = tvRefundRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's root instead of parent, which the cast in bind
    // needs. When attachToParent is true, parent must be non-null, because it is used directly.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    if (attachToParent) {
      // addView keeps the layout parameters that parent generated during inflation and appends
      // root after parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so later ids are never checked; a
      // layout missing both btn_right and tv_refund_remind reports only btn_right.
      id = R.id.btn_left;
      AppCompatButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_order_refund_status;
      // Each found view must also be assignable to its declared type, here ImageView, or the
      // assignment throws ClassCastException rather than the missing-view exception.
      ImageView ivOrderRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderRefundStatus == null) {
        break missingId;
      }

      id = R.id.line_coupon;
      View lineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lineCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_info;
      LinearLayout llCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCouponInfo == null) {
        break missingId;
      }

      id = R.id.ll_integral_info;
      LinearLayout llIntegralInfo = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralInfo == null) {
        break missingId;
      }

      id = R.id.rl_refund_bottom;
      RelativeLayout rlRefundBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundBottom == null) {
        break missingId;
      }

      id = R.id.tv_coupon_return_fee;
      TextView tvCouponReturnFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponReturnFee == null) {
        break missingId;
      }

      id = R.id.tv_integral_return_count;
      TextView tvIntegralReturnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralReturnCount == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_price;
      TextView tvOrderRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_status;
      TextView tvOrderRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_remind;
      TextView tvRefundRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRemind == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new ActivityRefundDetailBinding((LinearLayout) rootView, btnLeft, btnRight,
          ivOrderRefundStatus, lineCoupon, llCouponInfo, llIntegralInfo, rlRefundBottom,
          tvCouponReturnFee, tvIntegralReturnCount, tvOrderRefundPrice, tvOrderRefundStatus,
          tvRefundRemind);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends with
    // something like id/tv_refund_remind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
