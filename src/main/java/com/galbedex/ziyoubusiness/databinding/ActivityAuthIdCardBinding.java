/*
 * Holds typed references to the views of the activity_auth_id_card layout, so callers use fields
 * instead of repeated id lookups. An instance comes from either inflate overload, which inflates
 * the layout and hands it to bind, or from bind called directly on a view that is already
 * inflated. bind finds each of the fifteen child views by id and passes them all to the private
 * constructor. If any view is absent, bind throws instead of returning a partly filled object, so
 * every field of a returned instance is non-null.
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

import com.galbedex.common.view.SmoothCheckBox;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.view.RadiusImageView;

public final class ActivityAuthIdCardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root to LinearLayout before storing it
   * here, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFillFinish;

  @NonNull
  public final EditText etUserIdcard;

  @NonNull
  public final EditText etUserRealname;

  @NonNull
  public final TextView etValidityTime;

  @NonNull
  public final TextView etValidityTimeType;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final ImageView rivBusinessLicense;

  @NonNull
  public final ImageView rivIdcardHandPositive;

  /**
   * Declared as RadiusImageView, so the element with this id must be that class or a subclass, or
   * bind fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final RadiusImageView rivIdcardNegative;

  @NonNull
  public final RadiusImageView rivIdcardPositive;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final SmoothCheckBox scCheck;

  @NonNull
  public final TextView tvLicenseDesc;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvShopProtocol;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup has succeeded.
   */
  private ActivityAuthIdCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFillFinish,
      @NonNull EditText etUserIdcard, @NonNull EditText etUserRealname,
      @NonNull TextView etValidityTime, @NonNull TextView etValidityTimeType,
      @NonNull LinearLayout llProtocol, @NonNull ImageView rivBusinessLicense,
      @NonNull ImageView rivIdcardHandPositive, @NonNull RadiusImageView rivIdcardNegative,
      @NonNull RadiusImageView rivIdcardPositive, @NonNull RelativeLayout rlFinish,
      @NonNull SmoothCheckBox scCheck, @NonNull TextView tvLicenseDesc, @NonNull TextView tvMessage,
      @NonNull TextView tvShopProtocol) {
    this.rootView = rootView;
    this.btnFillFinish = btnFillFinish;
    this.etUserIdcard = etUserIdcard;
    this.etUserRealname = etUserRealname;
    this.etValidityTime = etValidityTime;
    this.etValidityTimeType = etValidityTimeType;
    this.llProtocol = llProtocol;
    this.rivBusinessLicense = rivBusinessLicense;
    this.rivIdcardHandPositive = rivIdcardHandPositive;
    this.rivIdcardNegative = rivIdcardNegative;
    this.rivIdcardPositive = rivIdcardPositive;
    this.rlFinish = rlFinish;
    this.scCheck = scCheck;
    this.tvLicenseDesc = tvLicenseDesc;
    this.tvMessage = tvMessage;
    this.tvShopProtocol = tvShopProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout parameters from, and
   * the layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static ActivityAuthIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent; parent still lets the root get layout parameters suited to it, and the view is added
    // by hand below.
    View root = inflater.inflate(R.layout.activity_auth_id_card, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, so when several views are absent only the first in that order
   * is reported; with both btn_fill_finish and tv_message missing, the message names
   * btn_fill_finish.
   */
  @NonNull
  public static ActivityAuthIdCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_fill_finish;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // class with this id throws ClassCastException here rather than being reported as missing.
      TextView btnFillFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFillFinish == null) {
        break missingId;
      }

      id = R.id.et_user_idcard;
      EditText etUserIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etUserIdcard == null) {
        break missingId;
      }

      id = R.id.et_user_realname;
      EditText etUserRealname = ViewBindings.findChildViewById(rootView, id);
      if (etUserRealname == null) {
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

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.riv_business_license;
      ImageView rivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (rivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.riv_idcard_hand_positive;
      ImageView rivIdcardHandPositive = ViewBindings.findChildViewById(rootView, id);
      if (rivIdcardHandPositive == null) {
        break missingId;
      }

      id = R.id.riv_idcard_negative;
      RadiusImageView rivIdcardNegative = ViewBindings.findChildViewById(rootView, id);
      if (rivIdcardNegative == null) {
        break missingId;
      }

      id = R.id.riv_idcard_positive;
      RadiusImageView rivIdcardPositive = ViewBindings.findChildViewById(rootView, id);
      if (rivIdcardPositive == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.sc_check;
      SmoothCheckBox scCheck = ViewBindings.findChildViewById(rootView, id);
      if (scCheck == null) {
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

      id = R.id.tv_shop_protocol;
      TextView tvShopProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvShopProtocol == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; a root that is not a LinearLayout still
      // throws ClassCastException here.
      return new ActivityAuthIdCardBinding((LinearLayout) rootView, btnFillFinish, etUserIdcard,
          etUserRealname, etValidityTime, etValidityTimeType, llProtocol, rivBusinessLicense,
          rivIdcardHandPositive, rivIdcardNegative, rivIdcardPositive, rlFinish, scCheck,
          tvLicenseDesc, tvMessage, tvShopProtocol);
    }
    // id keeps the value of the failed lookup, so an absent check box yields "Missing required
    // view with ID: " followed by a name of the form package:id/sc_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
