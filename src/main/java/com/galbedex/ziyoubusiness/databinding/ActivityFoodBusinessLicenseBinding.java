/*
 * Gives typed access to the views of the activity_food_business_license layout. Either inflate
 * overload builds the tree, optionally attaches it to a parent, and passes the root to bind. bind
 * finds each of the thirteen required children and only then calls the private constructor, which
 * just stores them. A missing child ends bind with an exception naming its id, so any binding that
 * is returned has every field set and none null.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.view.RadiusImageView;

public final class ActivityFoodBusinessLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFillFinish;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etBusinessNo;

  @NonNull
  public final EditText etCreditCode;

  @NonNull
  public final EditText etLicenseNo;

  @NonNull
  public final ImageView ivAddFoodLicense;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ImageView rivBusinessLicensePositive;

  @NonNull
  public final RadiusImageView rivFoodBusinessLicense;

  @NonNull
  public final LinearLayout rlFinish;

  @NonNull
  public final TextView tvLicenseDesc;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvValidityTime;

  private ActivityFoodBusinessLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFillFinish, @NonNull TextView btnNext, @NonNull EditText etBusinessNo,
      @NonNull EditText etCreditCode, @NonNull EditText etLicenseNo,
      @NonNull ImageView ivAddFoodLicense, @NonNull LinearLayout llInfo,
      @NonNull ImageView rivBusinessLicensePositive,
      @NonNull RadiusImageView rivFoodBusinessLicense, @NonNull LinearLayout rlFinish,
      @NonNull TextView tvLicenseDesc, @NonNull TextView tvMessage, @NonNull TextView tvValidityTime) {
    this.rootView = rootView;
    this.btnFillFinish = btnFillFinish;
    this.btnNext = btnNext;
    this.etBusinessNo = etBusinessNo;
    this.etCreditCode = etCreditCode;
    this.etLicenseNo = etLicenseNo;
    this.ivAddFoodLicense = ivAddFoodLicense;
    this.llInfo = llInfo;
    this.rivBusinessLicensePositive = rivBusinessLicensePositive;
    this.rivFoodBusinessLicense = rivFoodBusinessLicense;
    this.rlFinish = rlFinish;
    this.tvLicenseDesc = tvLicenseDesc;
    this.tvMessage = tvMessage;
    this.tvValidityTime = tvValidityTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, passing parent only so the inflater can give the root
    // layout parameters suited to it. With attachToRoot true the inflater would return the parent
    // instead of the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_food_business_license, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodBusinessLicenseBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return below and landing
    // on the shared throw with id still set.
    missingId: {
      id = R.id.btn_fill_finish;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // descendant carries the id.
      TextView btnFillFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFillFinish == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null, so with both btn_fill_finish and
      // btn_next absent only btn_fill_finish is reported.
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_business_no;
      EditText etBusinessNo = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessNo == null) {
        break missingId;
      }

      id = R.id.et_credit_code;
      EditText etCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (etCreditCode == null) {
        break missingId;
      }

      id = R.id.et_license_no;
      EditText etLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (etLicenseNo == null) {
        break missingId;
      }

      id = R.id.iv_add_food_license;
      ImageView ivAddFoodLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFoodLicense == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.riv_business_license_positive;
      ImageView rivBusinessLicensePositive = ViewBindings.findChildViewById(rootView, id);
      if (rivBusinessLicensePositive == null) {
        break missingId;
      }

      id = R.id.riv_food_business_license;
      // The generic lookup is assigned to RadiusImageView here, so a view with this id but of
      // another class fails with a ClassCastException rather than the missing-view error.
      RadiusImageView rivFoodBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (rivFoodBusinessLicense == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      LinearLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tv_license_desc;
      TextView tvLicenseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseDesc == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_validity_time;
      TextView tvValidityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityTime == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a root that
      // is not a LinearLayout fails the cast.
      return new ActivityFoodBusinessLicenseBinding((LinearLayout) rootView, btnFillFinish, btnNext,
          etBusinessNo, etCreditCode, etLicenseNo, ivAddFoodLicense, llInfo,
          rivBusinessLicensePositive, rivFoodBusinessLicense, rlFinish, tvLicenseDesc, tvMessage,
          tvValidityTime);
    }
    // getResourceName gives the id's full name, such as package:id/btn_next when btn_next was the
    // first view not found, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
