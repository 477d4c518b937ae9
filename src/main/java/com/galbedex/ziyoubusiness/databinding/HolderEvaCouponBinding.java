/*
 * Binds the holder_eva_coupon layout, a LinearLayout root with one ImageView and eleven TextViews,
 * all exposed as public final fields. Both inflate overloads inflate the layout and pass the root
 * to bind. Bind resolves all twelve ids in alphabetical order and creates the instance only if
 * each one is found; otherwise it throws a NullPointerException naming the missing id. A created
 * binding therefore always has all twelve references set.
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

public final class HolderEvaCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCouponStatus;

  @NonNull
  public final TextView tvCouponAdd;

  @NonNull
  public final TextView tvCouponCopy;

  @NonNull
  public final TextView tvCouponDetail;

  @NonNull
  public final TextView tvCouponLimit;

  @NonNull
  public final TextView tvCouponLimitDate;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponThrowup;

  @NonNull
  public final TextView tvSurplusCount;

  @NonNull
  public final TextView tvUseRange;

  @NonNull
  public final TextView tvYuan;

  /**
   * Takes the twelve views in the order bind found them, and is private so that no instance can
   * exist with a view missing.
   */
  private HolderEvaCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCouponStatus,
      @NonNull TextView tvCouponAdd, @NonNull TextView tvCouponCopy,
      @NonNull TextView tvCouponDetail, @NonNull TextView tvCouponLimit,
      @NonNull TextView tvCouponLimitDate, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponThrowup,
      @NonNull TextView tvSurplusCount, @NonNull TextView tvUseRange, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.ivCouponStatus = ivCouponStatus;
    this.tvCouponAdd = tvCouponAdd;
    this.tvCouponCopy = tvCouponCopy;
    this.tvCouponDetail = tvCouponDetail;
    this.tvCouponLimit = tvCouponLimit;
    this.tvCouponLimitDate = tvCouponLimitDate;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponName = tvCouponName;
    this.tvCouponThrowup = tvCouponThrowup;
    this.tvSurplusCount = tvSurplusCount;
    this.tvUseRange = tvUseRange;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEvaCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEvaCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, since the inflater is told not to attach.
    // Attaching happens in the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.holder_eva_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEvaCouponBinding bind(@NonNull View rootView) {
    int id;
    // One exit label serves all twelve checks: the first null breaks out with id holding that
    // lookup's resource id and skips every later lookup.
    missingId: {
      id = R.id.iv_coupon_status;
      // The variable type sets the expected class, so a view with this id of another type raises a
      // ClassCastException rather than yielding null.
      ImageView ivCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponStatus == null) {
        break missingId;
      }

      id = R.id.tv_coupon_add;
      TextView tvCouponAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAdd == null) {
        break missingId;
      }

      id = R.id.tv_coupon_copy;
      TextView tvCouponCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCopy == null) {
        break missingId;
      }

      id = R.id.tv_coupon_detail;
      TextView tvCouponDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetail == null) {
        break missingId;
      }

      id = R.id.tv_coupon_limit;
      TextView tvCouponLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLimit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_limit_date;
      TextView tvCouponLimitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLimitDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_throwup;
      TextView tvCouponThrowup = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponThrowup == null) {
        break missingId;
      }

      id = R.id.tv_surplus_count;
      TextView tvSurplusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusCount == null) {
        break missingId;
      }

      id = R.id.tv_use_range;
      TextView tvUseRange = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRange == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other type fails here, after all the
      // lookups have passed.
      return new HolderEvaCouponBinding((LinearLayout) rootView, ivCouponStatus, tvCouponAdd,
          tvCouponCopy, tvCouponDetail, tvCouponLimit, tvCouponLimitDate, tvCouponMoney,
          tvCouponName, tvCouponThrowup, tvSurplusCount, tvUseRange, tvYuan);
    }
    // For example, if tv_coupon_limit is missing, id still holds R.id.tv_coupon_limit and the
    // message names that resource, even if tv_yuan is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
