/*
 * Binds the fifteen child views of the holder_order_coupon layout under a LinearLayout root,
 * including a RoundedImageView from the roundedimageview library. Either inflate overload produces
 * the root and passes it to bind. bind looks up every child once, in field order, and hands them
 * to the private constructor. A holder is built only when all fifteen lookups return a view of the
 * declared type; otherwise bind throws, so callers never see a null field.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderOrderCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCouponStatus;

  @NonNull
  public final ImageView ivQcCode;

  /**
   * A RoundedImageView, so the view with id riv_user_logo must be that class or a subclass of it
   * for bind's assignment to succeed.
   */
  @NonNull
  public final RoundedImageView rivUserLogo;

  @NonNull
  public final RelativeLayout rlBasicInfo;

  /**
   * Held as a LinearLayout, whereas rlBasicInfo, rlCouponCodeInfo, rlCouponShow and
   * rlVerifitionDate are RelativeLayouts, so its children use LinearLayout layout params.
   */
  @NonNull
  public final LinearLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlCouponCodeInfo;

  @NonNull
  public final RelativeLayout rlCouponShow;

  @NonNull
  public final RelativeLayout rlVerifitionDate;

  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final TextView tvCouponCreatetime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQcCodeInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVerifitionDate;

  /**
   * Parameters run in the same alphabetical order as the fields and as bind's call. Seven of them
   * are TextViews, so swapping two TextView arguments would still compile but bind each field to
   * the other's view.
   */
  private HolderOrderCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCouponStatus, @NonNull ImageView ivQcCode,
      @NonNull RoundedImageView rivUserLogo, @NonNull RelativeLayout rlBasicInfo,
      @NonNull LinearLayout rlCoupon, @NonNull RelativeLayout rlCouponCodeInfo,
      @NonNull RelativeLayout rlCouponShow, @NonNull RelativeLayout rlVerifitionDate,
      @NonNull TextView tvCheckOrder, @NonNull TextView tvCopyCode,
      @NonNull TextView tvCouponCreatetime, @NonNull TextView tvProductName,
      @NonNull TextView tvQcCodeInfo, @NonNull TextView tvUserName,
      @NonNull TextView tvVerifitionDate) {
    this.rootView = rootView;
    this.ivCouponStatus = ivCouponStatus;
    this.ivQcCode = ivQcCode;
    this.rivUserLogo = rivUserLogo;
    this.rlBasicInfo = rlBasicInfo;
    this.rlCoupon = rlCoupon;
    this.rlCouponCodeInfo = rlCouponCodeInfo;
    this.rlCouponShow = rlCouponShow;
    this.rlVerifitionDate = rlVerifitionDate;
    this.tvCheckOrder = tvCheckOrder;
    this.tvCopyCode = tvCopyCode;
    this.tvCouponCreatetime = tvCouponCreatetime;
    this.tvProductName = tvProductName;
    this.tvQcCodeInfo = tvQcCodeInfo;
    this.tvUserName = tvUserName;
    this.tvVerifitionDate = tvVerifitionDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container: no parent and no attaching, so the root's
    // layout params are left unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root, not the parent;
    // attaching, if asked for, happens through addView.
    View root = inflater.inflate(R.layout.holder_order_coupon, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOrderCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_coupon_status;
      ImageView ivCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponStatus == null) {
        break missingId;
      }

      id = R.id.iv_qc_code;
      ImageView ivQcCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQcCode == null) {
        break missingId;
      }

      id = R.id.riv_user_logo;
      RoundedImageView rivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivUserLogo == null) {
        break missingId;
      }

      id = R.id.rl_basic_info;
      RelativeLayout rlBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBasicInfo == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      // The lookup result is cast to LinearLayout on assignment, so an rl_coupon view of another
      // class throws ClassCastException here instead of taking the missing-view path.
      LinearLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_coupon_code_info;
      RelativeLayout rlCouponCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponCodeInfo == null) {
        break missingId;
      }

      id = R.id.rl_coupon_show;
      RelativeLayout rlCouponShow = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponShow == null) {
        break missingId;
      }

      id = R.id.rl_verifition_date;
      RelativeLayout rlVerifitionDate = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifitionDate == null) {
        break missingId;
      }

      id = R.id.tv_check_order;
      TextView tvCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_copy_code;
      TextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tv_coupon_createtime;
      TextView tvCouponCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_qc_code_info;
      TextView tvQcCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvQcCodeInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_verifition_date;
      TextView tvVerifitionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifitionDate == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found; a root that is not a LinearLayout fails
      // on this cast.
      return new HolderOrderCouponBinding((LinearLayout) rootView, ivCouponStatus, ivQcCode,
          rivUserLogo, rlBasicInfo, rlCoupon, rlCouponCodeInfo, rlCouponShow, rlVerifitionDate,
          tvCheckOrder, tvCopyCode, tvCouponCreatetime, tvProductName, tvQcCodeInfo, tvUserName,
          tvVerifitionDate);
    }
    // id still holds the lookup that broke out of the block, so the name matches the first absent
    // view, for example one ending in id/rl_coupon_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
