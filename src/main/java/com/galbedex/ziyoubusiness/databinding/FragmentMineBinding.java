/*
 * Binds the sixteen required child views of the fragment_mine layout to public final fields: two
 * ImageViews, a RoundedImageView, seven RelativeLayout rows and six TextViews under a LinearLayout
 * root. inflate builds the tree, optionally adds it to a parent, and passes it to bind. bind
 * checks every child in sorted id order and either constructs the binding in one step or throws,
 * naming the first id it could not find. Callers therefore get either a complete binding or an
 * exception, never a partial one.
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

/**
 * Instances come only from bind through the private constructor, so every field is non-null and
 * never reassigned.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVAuthNext;

  @NonNull
  public final ImageView imgVBankNext;

  @NonNull
  public final RoundedImageView rivShopLogo;

  @NonNull
  public final RelativeLayout rllyOrderRemind;

  @NonNull
  public final RelativeLayout rllyShopAuth;

  @NonNull
  public final RelativeLayout rllyShopBank;

  @NonNull
  public final RelativeLayout rllyShopDetail;

  @NonNull
  public final RelativeLayout rllyUpdaePayPwd;

  @NonNull
  public final RelativeLayout rllyUserCustomer;

  @NonNull
  public final RelativeLayout rllyUserSetting;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvBankcardNumber;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvShopCode;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopToDetail;

  /**
   * Many parameters share a type, so reordering them here without matching the call in bind would
   * still compile and would silently wire the wrong views to fields.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVAuthNext,
      @NonNull ImageView imgVBankNext, @NonNull RoundedImageView rivShopLogo,
      @NonNull RelativeLayout rllyOrderRemind, @NonNull RelativeLayout rllyShopAuth,
      @NonNull RelativeLayout rllyShopBank, @NonNull RelativeLayout rllyShopDetail,
      @NonNull RelativeLayout rllyUpdaePayPwd, @NonNull RelativeLayout rllyUserCustomer,
      @NonNull RelativeLayout rllyUserSetting, @NonNull TextView tvAuthStatus,
      @NonNull TextView tvBankcardNumber, @NonNull TextView tvLoginOut, @NonNull TextView tvShopCode,
      @NonNull TextView tvShopName, @NonNull TextView tvShopToDetail) {
    this.rootView = rootView;
    this.imgVAuthNext = imgVAuthNext;
    this.imgVBankNext = imgVBankNext;
    this.rivShopLogo = rivShopLogo;
    this.rllyOrderRemind = rllyOrderRemind;
    this.rllyShopAuth = rllyShopAuth;
    this.rllyShopBank = rllyShopBank;
    this.rllyShopDetail = rllyShopDetail;
    this.rllyUpdaePayPwd = rllyUpdaePayPwd;
    this.rllyUserCustomer = rllyUserCustomer;
    this.rllyUserSetting = rllyUserSetting;
    this.tvAuthStatus = tvAuthStatus;
    this.tvBankcardNumber = tvBankcardNumber;
    this.tvLoginOut = tvLoginOut;
    this.tvShopCode = tvShopCode;
    this.tvShopName = tvShopName;
    this.tvShopToDetail = tvShopToDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind; the child fields all sit beneath this view.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the check below adds the root by hand, which requires a non-null
    // parent when attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each missing child breaks out with id still set to it. For example, if riv_shop_logo and
    // tv_login_out are both absent, the loop stops at riv_shop_logo, the two ImageViews already
    // found are discarded, and only riv_shop_logo is reported.
    missingId: {
      id = R.id.imgV_auth_next;
      ImageView imgVAuthNext = ViewBindings.findChildViewById(rootView, id);
      if (imgVAuthNext == null) {
        break missingId;
      }

      id = R.id.imgV_bank_next;
      ImageView imgVBankNext = ViewBindings.findChildViewById(rootView, id);
      if (imgVBankNext == null) {
        break missingId;
      }

      // If a view with this id exists but is not a RoundedImageView, the assignment throws
      // ClassCastException instead of taking the null path.
      id = R.id.riv_shop_logo;
      RoundedImageView rivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivShopLogo == null) {
        break missingId;
      }

      id = R.id.rlly_order_remind;
      RelativeLayout rllyOrderRemind = ViewBindings.findChildViewById(rootView, id);
      if (rllyOrderRemind == null) {
        break missingId;
      }

      id = R.id.rlly_shop_auth;
      RelativeLayout rllyShopAuth = ViewBindings.findChildViewById(rootView, id);
      if (rllyShopAuth == null) {
        break missingId;
      }

      id = R.id.rlly_shop_bank;
      RelativeLayout rllyShopBank = ViewBindings.findChildViewById(rootView, id);
      if (rllyShopBank == null) {
        break missingId;
      }

      id = R.id.rlly_shop_detail;
      RelativeLayout rllyShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (rllyShopDetail == null) {
        break missingId;
      }

      id = R.id.rlly_updae_pay_pwd;
      RelativeLayout rllyUpdaePayPwd = ViewBindings.findChildViewById(rootView, id);
      if (rllyUpdaePayPwd == null) {
        break missingId;
      }

      id = R.id.rlly_user_customer;
      RelativeLayout rllyUserCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rllyUserCustomer == null) {
        break missingId;
      }

      id = R.id.rlly_user_setting;
      RelativeLayout rllyUserSetting = ViewBindings.findChildViewById(rootView, id);
      if (rllyUserSetting == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_number;
      TextView tvBankcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardNumber == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_shop_code;
      TextView tvShopCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCode == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_to_detail;
      TextView tvShopToDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShopToDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, imgVAuthNext, imgVBankNext,
          rivShopLogo, rllyOrderRemind, rllyShopAuth, rllyShopBank, rllyShopDetail, rllyUpdaePayPwd,
          rllyUserCustomer, rllyUserSetting, tvAuthStatus, tvBankcardNumber, tvLoginOut, tvShopCode,
          tvShopName, tvShopToDetail);
    }
    // getResourceName yields the package:type/entry form of the id, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any of the sixteen views fail at bind time, not on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
