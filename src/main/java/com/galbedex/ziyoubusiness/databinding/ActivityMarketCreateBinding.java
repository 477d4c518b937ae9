/*
 * Gives typed access to the views of the activity_market_create layout: twelve children, four each
 * of ImageView, RelativeLayout and TextView, under a LinearLayout root. Both inflate overloads
 * build the view tree and hand its root to bind. bind finds every child by ID and only then calls
 * the private constructor, so an instance exists only when all twelve were found. Callers then
 * read the final fields and take getRoot as the view to put on screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityMarketCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final ImageView ivDeliveryIcon;

  @NonNull
  public final ImageView ivDiscountIcon;

  @NonNull
  public final ImageView ivEvacouponIcon;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlDelivery;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlEvaCoupon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEvaCoupon;

  /**
   * Private, so that only bind can build an instance, after it has checked every child; arguments
   * are positional, so two views of the same type swapped here would compile but bind the wrong
   * widgets.
   */
  private ActivityMarketCreateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCouponIcon,
      @NonNull ImageView ivDeliveryIcon, @NonNull ImageView ivDiscountIcon,
      @NonNull ImageView ivEvacouponIcon, @NonNull RelativeLayout rlCoupon,
      @NonNull RelativeLayout rlDelivery, @NonNull RelativeLayout rlDiscount,
      @NonNull RelativeLayout rlEvaCoupon, @NonNull TextView tvCoupon,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvDiscount, @NonNull TextView tvEvaCoupon) {
    this.rootView = rootView;
    this.ivCouponIcon = ivCouponIcon;
    this.ivDeliveryIcon = ivDeliveryIcon;
    this.ivDiscountIcon = ivDiscountIcon;
    this.ivEvacouponIcon = ivEvacouponIcon;
    this.rlCoupon = rlCoupon;
    this.rlDelivery = rlDelivery;
    this.rlDiscount = rlDiscount;
    this.rlEvaCoupon = rlEvaCoupon;
    this.tvCoupon = tvCoupon;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDiscount = tvDiscount;
    this.tvEvaCoupon = tvEvaCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view given to bind, so this is the one to pass to setContentView or add to
    // a container.
    return rootView;
  }

  @NonNull
  public static ActivityMarketCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout
    // parameters, so layout_ attributes on the root tag take no effect until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here because inflating with attach set to true returns the parent rather
    // than the layout's root, and bind needs the root; parent only supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_market_create, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here, which is
      // why the one-argument inflate passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketCreateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the ID
    // of the view that was not found.
    missingId: {
      // Lookups run in alphabetical order of ID name; if both rl_delivery and tv_discount are
      // absent, only rl_delivery is reported.
      id = R.id.iv_coupon_icon;
      // The result is cast to ImageView at assignment, so a view with this ID but of another class
      // throws ClassCastException instead of counting as missing.
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.iv_delivery_icon;
      ImageView ivDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.iv_discount_icon;
      ImageView ivDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountIcon == null) {
        break missingId;
      }

      id = R.id.iv_evacoupon_icon;
      ImageView ivEvacouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEvacouponIcon == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_delivery;
      RelativeLayout rlDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rlDelivery == null) {
        break missingId;
      }

      id = R.id.rl_discount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rl_eva_coupon;
      RelativeLayout rlEvaCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlEvaCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_eva_coupon;
      TextView tvEvaCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaCoupon == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found, so a missing child is reported
      // ahead of a wrong root type.
      return new ActivityMarketCreateBinding((LinearLayout) rootView, ivCouponIcon,
          ivDeliveryIcon, ivDiscountIcon, ivEvacouponIcon, rlCoupon, rlDelivery, rlDiscount,
          rlEvaCoupon, tvCoupon, tvDeliveryFee, tvDiscount, tvEvaCoupon);
    }
    // getResourceName turns the saved int back into its package:type/entry name; if tv_coupon is
    // missing, the message ends in id/tv_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
