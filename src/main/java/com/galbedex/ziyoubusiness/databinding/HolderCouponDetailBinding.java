/*
 * Binds the holder_coupon_detail layout to typed fields: a RoundedImageView for iv_user_header and
 * four text views under a LinearLayout root. Both inflate overloads pass the inflated tree to
 * bind. bind checks the five children by id in declaration order. The first one missing stops
 * construction with a NullPointerException that carries its resource name, so every field of a
 * built instance refers to a found view.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderCouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so if the layout declares a different view class for
   * iv_user_header, the assignment in bind fails with ClassCastException rather than a null.
   */
  @NonNull
  public final RoundedImageView ivUserHeader;

  @NonNull
  public final TextView tvCouponUseStatus;

  @NonNull
  public final TextView tvReciveDate;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserPhone;

  private HolderCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivUserHeader, @NonNull TextView tvCouponUseStatus,
      @NonNull TextView tvReciveDate, @NonNull TextView tvUserNickname,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.tvCouponUseStatus = tvCouponUseStatus;
    this.tvReciveDate = tvReciveDate;
    this.tvUserNickname = tvUserNickname;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_coupon_detail, parent, false);
    // The inflater is not told to attach, so it returns the inflated view and not the parent; the
    // root is added here afterwards, and bind receives the same view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCouponDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A lookup that finds nothing skips the rest, so later views are never searched.
      id = R.id.iv_user_header;
      RoundedImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_status;
      TextView tvCouponUseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseStatus == null) {
        break missingId;
      }

      id = R.id.tv_recive_date;
      TextView tvReciveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReciveDate == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      return new HolderCouponDetailBinding((LinearLayout) rootView, ivUserHeader, tvCouponUseStatus,
          tvReciveDate, tvUserNickname, tvUserPhone);
    }
    // With tv_recive_date missing, the first two lookups succeed, id is left at
    // R.id.tv_recive_date and the message ends in id/tv_recive_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
