/*
 * Binds the fifteen required child views of the fragment_me layout, three ImageViews, nine
 * RelativeLayout rows and three TextViews under a LinearLayout root, to public final fields.
 * inflate creates the tree, optionally adds it to a parent, and then hands it to bind. bind looks
 * each child up in sorted id order and stops at the first one missing, throwing with its resource
 * name. No binding is returned until every child has been found, so a half-filled binding is never
 * seen by callers.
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

/**
 * The constructor is private, so bind is the only way an instance is created; every field is
 * therefore non-null and fixed for the binding's lifetime.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVAuthNext;

  @NonNull
  public final ImageView imgVBankNext;

  @NonNull
  public final ImageView imgVShopPic;

  @NonNull
  public final RelativeLayout rllyOrderRemind;

  @NonNull
  public final RelativeLayout rllyProtocol;

  @NonNull
  public final RelativeLayout rllyShopAuth;

  @NonNull
  public final RelativeLayout rllyShopBank;

  @NonNull
  public final RelativeLayout rllyShopDetail;

  @NonNull
  public final RelativeLayout rllyUserCustomer;

  @NonNull
  public final RelativeLayout rllyUserExit;

  @NonNull
  public final RelativeLayout rllyUserFeedBack;

  @NonNull
  public final RelativeLayout rllyUserLogoff;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvBankcardNumber;

  @NonNull
  public final TextView tvShopName;

  /**
   * The parameter order must match the order of arguments in bind's final call, since many
   * parameters share a type and a swap would still compile.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVAuthNext,
      @NonNull ImageView imgVBankNext, @NonNull ImageView imgVShopPic,
      @NonNull RelativeLayout rllyOrderRemind, @NonNull RelativeLayout rllyProtocol,
      @NonNull RelativeLayout rllyShopAuth, @NonNull RelativeLayout rllyShopBank,
      @NonNull RelativeLayout rllyShopDetail, @NonNull RelativeLayout rllyUserCustomer,
      @NonNull RelativeLayout rllyUserExit, @NonNull RelativeLayout rllyUserFeedBack,
      @NonNull RelativeLayout rllyUserLogoff, @NonNull TextView tvAuthStatus,
      @NonNull TextView tvBankcardNumber, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.imgVAuthNext = imgVAuthNext;
    this.imgVBankNext = imgVBankNext;
    this.imgVShopPic = imgVShopPic;
    this.rllyOrderRemind = rllyOrderRemind;
    this.rllyProtocol = rllyProtocol;
    this.rllyShopAuth = rllyShopAuth;
    this.rllyShopBank = rllyShopBank;
    this.rllyShopDetail = rllyShopDetail;
    this.rllyUserCustomer = rllyUserCustomer;
    this.rllyUserExit = rllyUserExit;
    this.rllyUserFeedBack = rllyUserFeedBack;
    this.rllyUserLogoff = rllyUserLogoff;
    this.tvAuthStatus = tvAuthStatus;
    this.tvBankcardNumber = tvBankcardNumber;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, whether it came from inflate or from
    // the caller.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done by hand below, so a true
    // attachToParent needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each null lookup breaks out of this block with id still set. For example, if
    // rlly_order_remind is missing, the three ImageViews already found are dropped, id holds
    // R.id.rlly_order_remind, and the exception below carries its name.
    missingId: {
      // Lookups run sorted by id name, which decides which missing view is reported when several
      // are absent. If a view with this id exists but is not an ImageView, the assignment throws
      // ClassCastException rather than returning null.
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

      id = R.id.imgV_shop_pic;
      ImageView imgVShopPic = ViewBindings.findChildViewById(rootView, id);
      if (imgVShopPic == null) {
        break missingId;
      }

      id = R.id.rlly_order_remind;
      RelativeLayout rllyOrderRemind = ViewBindings.findChildViewById(rootView, id);
      if (rllyOrderRemind == null) {
        break missingId;
      }

      id = R.id.rlly_protocol;
      RelativeLayout rllyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rllyProtocol == null) {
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

      id = R.id.rlly_user_customer;
      RelativeLayout rllyUserCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rllyUserCustomer == null) {
        break missingId;
      }

      id = R.id.rlly_user_exit;
      RelativeLayout rllyUserExit = ViewBindings.findChildViewById(rootView, id);
      if (rllyUserExit == null) {
        break missingId;
      }

      id = R.id.rlly_user_feedBack;
      RelativeLayout rllyUserFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rllyUserFeedBack == null) {
        break missingId;
      }

      id = R.id.rlly_user_logoff;
      RelativeLayout rllyUserLogoff = ViewBindings.findChildViewById(rootView, id);
      if (rllyUserLogoff == null) {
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

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentMeBinding((LinearLayout) rootView, imgVAuthNext, imgVBankNext, imgVShopPic,
          rllyOrderRemind, rllyProtocol, rllyShopAuth, rllyShopBank, rllyShopDetail,
          rllyUserCustomer, rllyUserExit, rllyUserFeedBack, rllyUserLogoff, tvAuthStatus,
          tvBankcardNumber, tvShopName);
    }
    // getResourceName converts the numeric id into its package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces in bind, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
