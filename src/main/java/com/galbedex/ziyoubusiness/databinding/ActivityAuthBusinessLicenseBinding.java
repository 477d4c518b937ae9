/*
 * Collects the root LinearLayout of the activity_auth_business_license layout and eleven child
 * views, found by id, into one holder with final fields. inflate builds the tree from the layout
 * and always finishes in bind. bind checks the ids in declaration order and throws on the first
 * one it cannot find, naming it. On success every field points into the same tree, and getRoot
 * returns its top view.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.view.RadiusImageView;

public final class ActivityAuthBusinessLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFillFinish;

  @NonNull
  public final EditText etAuthRegisternum;

  /**
   * Typed TextView despite its name. Here, together with the two validity-time fields, only
   * etAuthRegisternum is an EditText.
   */
  @NonNull
  public final TextView etThreeCertificates;

  @NonNull
  public final TextView etValidityTime;

  @NonNull
  public final TextView etValidityTimeType;

  /**
   * A LinearLayout nested inside the tree. It is a separate object from rootView, and bind
   * searches for it by id.
   */
  @NonNull
  public final LinearLayout llInfo;

  /**
   * Uses RadiusImageView from the app's own view package, while rivBusinessLicensePositive below
   * is a plain ImageView. Each lookup casts to its own type.
   */
  @NonNull
  public final RadiusImageView rivBusinessLicense;

  @NonNull
  public final ImageView rivBusinessLicensePositive;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final TextView tvLicenseDesc;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private. bind calls it only after all eleven lookups have succeeded, so every field is set and
   * none is null.
   */
  private ActivityAuthBusinessLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFillFinish, @NonNull EditText etAuthRegisternum,
      @NonNull TextView etThreeCertificates, @NonNull TextView etValidityTime,
      @NonNull TextView etValidityTimeType, @NonNull LinearLayout llInfo,
      @NonNull RadiusImageView rivBusinessLicense,
      @NonNull ImageView rivBusinessLicensePositive, @NonNull RelativeLayout rlFinish,
      @NonNull TextView tvLicenseDesc, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnFillFinish = btnFillFinish;
    this.etAuthRegisternum = etAuthRegisternum;
    this.etThreeCertificates = etThreeCertificates;
    this.etValidityTime = etValidityTime;
    this.etValidityTimeType = etValidityTimeType;
    this.llInfo = llInfo;
    this.rivBusinessLicense = rivBusinessLicense;
    this.rivBusinessLicensePositive = rivBusinessLicensePositive;
    this.rlFinish = rlFinish;
    this.tvLicenseDesc = tvLicenseDesc;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, since it would then return parent rather than
    // the new root. The manual addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auth_business_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is a LinearLayout holding these ids, whether it was inflated
   * here or somewhere else.
   */
  @NonNull
  public static ActivityAuthBusinessLicenseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_fill_finish;
      TextView btnFillFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFillFinish == null) {
        break missingId;
      }

      id = R.id.et_auth_registernum;
      EditText etAuthRegisternum = ViewBindings.findChildViewById(rootView, id);
      if (etAuthRegisternum == null) {
        break missingId;
      }

      id = R.id.et_three_certificates;
      TextView etThreeCertificates = ViewBindings.findChildViewById(rootView, id);
      if (etThreeCertificates == null) {
        break missingId;
      }

      id = R.id.et_validity_time;
      TextView etValidityTime = ViewBindings.findChildViewById(rootView, id);
      if (etValidityTime == null) {
        break missingId;
      }

      id = R.id.et_validity_time_type;
      TextView etValidityTimeType = ViewBindings.findChildViewById(rootView, id);
      if (etValidityTimeType == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.riv_business_license;
      RadiusImageView rivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (rivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.riv_business_license_positive;
      ImageView rivBusinessLicensePositive = ViewBindings.findChildViewById(rootView, id);
      if (rivBusinessLicensePositive == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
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

      // The root must really be a LinearLayout. Any other class makes this cast throw
      // ClassCastException.
      return new ActivityAuthBusinessLicenseBinding((LinearLayout) rootView, btnFillFinish,
          etAuthRegisternum, etThreeCertificates, etValidityTime, etValidityTimeType, llInfo,
          rivBusinessLicense, rivBusinessLicensePositive, rlFinish, tvLicenseDesc, tvMessage);
    }
    // For example, if ll_info is absent, the five lookups before it succeed, the break leaves id
    // at its value, and the message ends in id/ll_info. getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
