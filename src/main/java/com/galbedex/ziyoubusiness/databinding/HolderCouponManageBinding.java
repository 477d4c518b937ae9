/*
 * Binds the holder_coupon_manage layout, a LinearLayout root with one status image and twelve text
 * views, to public final fields. inflate always routes through bind. bind resolves the thirteen
 * children one by one in a fixed order and passes them all to the private constructor. A missing
 * child stops the process with a NullPointerException that names it, so a caller gets either an
 * instance with every field set or no instance. The class holds no other state and does no work
 * after construction.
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

public final class HolderCouponManageBinding implements ViewBinding {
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
  public final TextView tvCouponSend;

  @NonNull
  public final TextView tvCouponThrowup;

  @NonNull
  public final TextView tvSurplusCount;

  @NonNull
  public final TextView tvUseRange;

  @NonNull
  public final TextView tvYuan;

  /**
   * Private, so instances come only from bind, which checks each of the thirteen views for null
   * before calling it.
   */
  private HolderCouponManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCouponStatus, @NonNull TextView tvCouponAdd,
      @NonNull TextView tvCouponCopy, @NonNull TextView tvCouponDetail,
      @NonNull TextView tvCouponLimit, @NonNull TextView tvCouponLimitDate,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponSend, @NonNull TextView tvCouponThrowup,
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
    this.tvCouponSend = tvCouponSend;
    this.tvCouponThrowup = tvCouponThrowup;
    this.tvSurplusCount = tvSurplusCount;
    this.tvUseRange = tvUseRange;
    this.tvYuan = tvYuan;
  }

  /**
   * Returns the LinearLayout root itself, the view a caller adds to a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCouponManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root gets no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCouponManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the inflated root and not parent; bind needs
    // that root as its argument.
    View root = inflater.inflate(R.layout.holder_coupon_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated view, so it can also bind a view tree built elsewhere, as long as
   * that tree has these ids under a LinearLayout root.
   */
  @NonNull
  public static HolderCouponManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order listed below, so when several views are missing, the message
      // names whichever comes first in this sequence.
      id = R.id.iv_coupon_status;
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

      id = R.id.tv_coupon_send;
      TextView tvCouponSend = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSend == null) {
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

      // This is the last check; control reaches the constructor only when tv_yuan is also found.
      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // after all thirteen lookups succeed.
      return new HolderCouponManageBinding((LinearLayout) rootView, ivCouponStatus, tvCouponAdd,
          tvCouponCopy, tvCouponDetail, tvCouponLimit, tvCouponLimitDate, tvCouponMoney,
          tvCouponName, tvCouponSend, tvCouponThrowup, tvSurplusCount, tvUseRange, tvYuan);
    }
    // For example, with tv_coupon_limit and tv_use_range both absent, the break at tv_coupon_limit
    // leaves id there, so only id/tv_coupon_limit appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
