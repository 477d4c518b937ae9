/*
 * Binds the activity_shop_detail layout. inflate reads the layout, adds it to a parent only on
 * request, and passes the root to bind, which looks up twelve child views in a fixed order, among
 * them seven EditTexts, a RoundedImageView and a SmoothCheckBox. The private constructor stores
 * them only when every lookup succeeds; callers then read the fields directly and use getRoot for
 * the top LinearLayout. The binding holds references only, so text typed into the EditTexts is
 * read from the views themselves and is not stored here.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.SmoothCheckBox;
import com.galbedex.ziyoubusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityShopDetailBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Held as a TextView, since that is the type bind looks it up as.
   */
  public final TextView btnSave;

  public final EditText etCityAddress;

  public final EditText etDetailAddress;

  public final EditText etMobile;

  public final EditText etRemarks;

  public final EditText etShopName;

  public final EditText etShopType;

  public final EditText etUserName;

  public final RoundedImageView ivPhoto;

  public final RelativeLayout rlSave;

  public final SmoothCheckBox scCheck;

  public final TextView tvShopProtocol;

  /**
   * Private; bind is the only caller, so each argument has already been null-checked.
   */
  private ActivityShopDetailBinding(LinearLayout rootView, TextView btnSave,
      EditText etCityAddress, EditText etDetailAddress, EditText etMobile, EditText etRemarks,
      EditText etShopName, EditText etShopType, EditText etUserName, RoundedImageView ivPhoto,
      RelativeLayout rlSave, SmoothCheckBox scCheck, TextView tvShopProtocol) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etCityAddress = etCityAddress;
    this.etDetailAddress = etDetailAddress;
    this.etMobile = etMobile;
    this.etRemarks = etRemarks;
    this.etShopName = etShopName;
    this.etShopType = etShopType;
    this.etUserName = etUserName;
    this.ivPhoto = ivPhoto;
    this.rlSave = rlSave;
    this.scCheck = scCheck;
    this.tvShopProtocol = tvShopProtocol;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityShopDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShopDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflated layout root as the result; attaching happens below and throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first of the twelve ids not found under rootView;
   * nothing is returned in that case.
   */
  public static ActivityShopDetailBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_city_address;
      EditText etCityAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCityAddress == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      EditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.et_shop_type;
      EditText etShopType = ViewBindings.findChildViewById(rootView, id);
      if (etShopType == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // The typed local depends on the layout declaring a RoundedImageView at this id; a view of
      // another class would fail with ClassCastException on assignment instead of reaching the
      // null check.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rl_save;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.sc_check;
      SmoothCheckBox scCheck = ViewBindings.findChildViewById(rootView, id);
      if (scCheck == null) {
        break missingId;
      }

      id = R.id.tv_shop_protocol;
      TextView tvShopProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvShopProtocol == null) {
        break missingId;
      }

      // Reached after all twelve checks pass; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityShopDetailBinding((LinearLayout) rootView, btnSave, etCityAddress,
          etDetailAddress, etMobile, etRemarks, etShopName, etShopType, etUserName, ivPhoto,
          rlSave, scCheck, tvShopProtocol);
    }
    // Example: if only sc_check is missing, id equals R.id.sc_check here, so the message ends with
    // id/sc_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
