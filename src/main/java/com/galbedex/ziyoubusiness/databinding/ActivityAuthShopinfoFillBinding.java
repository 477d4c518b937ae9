/*
 * Maps the activity_auth_shopinfo_fill layout to fourteen typed view fields, most of them
 * EditText, plus the LinearLayout root. Callers get an instance from an inflate overload, which
 * inflates the layout and hands it to bind, or from bind called directly on an inflated view. bind
 * resolves every id in a fixed order and calls the private constructor only if all fourteen views
 * are present. Otherwise it throws a NullPointerException naming the first absent view, so every
 * field of a returned instance is non-null.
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

public final class ActivityAuthShopinfoFillBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the inflated root to LinearLayout before it is
   * stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFillFinish;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etAddressDetailMore;

  @NonNull
  public final EditText etAuthVerifycode;

  @NonNull
  public final EditText etContractMobile;

  @NonNull
  public final EditText etSelectAddress;

  @NonNull
  public final EditText etShopCategory;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final EditText etShopType;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final RelativeLayout rlFinish;

  /**
   * A second RelativeLayout looked up by its own id, separate from rlFinish; both must exist in
   * the layout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rllyVerifycode;

  @NonNull
  public final TextView tvAddressSelect;

  @NonNull
  public final TextView tvVerifycode;

  private ActivityAuthShopinfoFillBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFillFinish, @NonNull EditText etAddressDetail,
      @NonNull EditText etAddressDetailMore, @NonNull EditText etAuthVerifycode,
      @NonNull EditText etContractMobile, @NonNull EditText etSelectAddress,
      @NonNull EditText etShopCategory, @NonNull EditText etShopName, @NonNull EditText etShopType,
      @NonNull ImageView ivPosition, @NonNull RelativeLayout rlFinish,
      @NonNull RelativeLayout rllyVerifycode, @NonNull TextView tvAddressSelect,
      @NonNull TextView tvVerifycode) {
    this.rootView = rootView;
    this.btnFillFinish = btnFillFinish;
    this.etAddressDetail = etAddressDetail;
    this.etAddressDetailMore = etAddressDetailMore;
    this.etAuthVerifycode = etAuthVerifycode;
    this.etContractMobile = etContractMobile;
    this.etSelectAddress = etSelectAddress;
    this.etShopCategory = etShopCategory;
    this.etShopName = etShopName;
    this.etShopType = etShopType;
    this.ivPosition = ivPosition;
    this.rlFinish = rlFinish;
    this.rllyVerifycode = rllyVerifycode;
    this.tvAddressSelect = tvAddressSelect;
    this.tvVerifycode = tvVerifycode;
  }

  /**
   * Returns the root stored by bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthShopinfoFillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout parameters for the root, so the layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthShopinfoFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent, while parent is still used to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_auth_shopinfo_fill, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and only the first absent view is reported; with both et_shop_name
   * and tv_verifycode missing, the message names et_shop_name.
   */
  @NonNull
  public static ActivityAuthShopinfoFillBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_fill_finish;
      // The generic lookup result is cast at this assignment, so a view with this id but of a
      // class other than TextView throws ClassCastException here.
      TextView btnFillFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFillFinish == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_address_detail_more;
      EditText etAddressDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetailMore == null) {
        break missingId;
      }

      id = R.id.et_auth_verifycode;
      EditText etAuthVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthVerifycode == null) {
        break missingId;
      }

      id = R.id.et_contract_mobile;
      EditText etContractMobile = ViewBindings.findChildViewById(rootView, id);
      if (etContractMobile == null) {
        break missingId;
      }

      id = R.id.et_select_address;
      EditText etSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSelectAddress == null) {
        break missingId;
      }

      id = R.id.et_shop_category;
      EditText etShopCategory = ViewBindings.findChildViewById(rootView, id);
      if (etShopCategory == null) {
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

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rlly_verifycode;
      RelativeLayout rllyVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (rllyVerifycode == null) {
        break missingId;
      }

      id = R.id.tv_address_select;
      TextView tvAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSelect == null) {
        break missingId;
      }

      id = R.id.tv_verifycode;
      TextView tvVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifycode == null) {
        break missingId;
      }

      // Reached only once all fourteen locals are non-null; the LinearLayout cast throws
      // ClassCastException for any other root class.
      return new ActivityAuthShopinfoFillBinding((LinearLayout) rootView, btnFillFinish,
          etAddressDetail, etAddressDetailMore, etAuthVerifycode, etContractMobile, etSelectAddress,
          etShopCategory, etShopName, etShopType, ivPosition, rlFinish, rllyVerifycode,
          tvAddressSelect, tvVerifycode);
    }
    // id is left at the value of the failed lookup, so getResourceName gives a name such as
    // package:id/rlly_verifycode for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
