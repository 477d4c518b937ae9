/*
 * Wraps the shop info screen's layout (R.layout.activity_shop_info) and exposes its root plus
 * fifteen child views as final fields for direct use. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor. So every instance holds non-null references to
 * all the views, or bind threw instead of returning one. The fields are never reassigned, so the
 * references stay fixed for the life of the binding. Callers inflate once and then read the fields
 * to fill in text, images and the switch state.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityShopInfoBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot(); it is typed LinearLayout because bind casts
   * the view it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final Switch switchStartAcceptorder;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliverySetting;

  @NonNull
  public final TextView tvPredatemineSetting;

  @NonNull
  public final TextView tvPrintCount;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopAgent;

  @NonNull
  public final TextView tvShopCategroy;

  @NonNull
  public final TextView tvShopClassify;

  @NonNull
  public final TextView tvShopMobile;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopOwner;

  /**
   * Although its name starts with tv, this field is an ImageView, and its id is the last one bind
   * checks.
   */
  @NonNull
  public final ImageView tvShopPic;

  /**
   * Private so that bind is the only way in: it calls this constructor only after every lookup has
   * returned non-null.
   */
  private ActivityShopInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull Switch switchStartAcceptorder, @NonNull TextView tvBusinessTime,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvDeliverySetting,
      @NonNull TextView tvPredatemineSetting, @NonNull TextView tvPrintCount,
      @NonNull TextView tvShopAddress, @NonNull TextView tvShopAgent,
      @NonNull TextView tvShopCategroy, @NonNull TextView tvShopClassify,
      @NonNull TextView tvShopMobile, @NonNull TextView tvShopName, @NonNull TextView tvShopOwner,
      @NonNull ImageView tvShopPic) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.switchStartAcceptorder = switchStartAcceptorder;
    this.tvBusinessTime = tvBusinessTime;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliverySetting = tvDeliverySetting;
    this.tvPredatemineSetting = tvPredatemineSetting;
    this.tvPrintCount = tvPrintCount;
    this.tvShopAddress = tvShopAddress;
    this.tvShopAgent = tvShopAgent;
    this.tvShopCategroy = tvShopCategroy;
    this.tvShopClassify = tvShopClassify;
    this.tvShopMobile = tvShopMobile;
    this.tvShopName = tvShopName;
    this.tvShopOwner = tvShopOwner;
    this.tvShopPic = tvShopPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, LayoutInflater returns
    // the parent instead of the layout's own root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_shop_info, parent, false);
    // Passing true with a null parent fails on parent.addView with a NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and leaves the labelled block at the first one
   * that is missing. The result is either a complete binding or one exception naming that single
   * id.
   */
  @NonNull
  public static ActivityShopInfoBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // just failed.
    int id;
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.switch_start_acceptorder;
      Switch switchStartAcceptorder = ViewBindings.findChildViewById(rootView, id);
      if (switchStartAcceptorder == null) {
        break missingId;
      }

      id = R.id.tv_business_time;
      TextView tvBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_setting;
      TextView tvDeliverySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySetting == null) {
        break missingId;
      }

      id = R.id.tv_predatemine_setting;
      TextView tvPredatemineSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPredatemineSetting == null) {
        break missingId;
      }

      id = R.id.tv_print_count;
      TextView tvPrintCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintCount == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_agent;
      TextView tvShopAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAgent == null) {
        break missingId;
      }

      id = R.id.tv_shop_categroy;
      TextView tvShopCategroy = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCategroy == null) {
        break missingId;
      }

      id = R.id.tv_shop_classify;
      TextView tvShopClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvShopClassify == null) {
        break missingId;
      }

      id = R.id.tv_shop_mobile;
      TextView tvShopMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMobile == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_owner;
      TextView tvShopOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOwner == null) {
        break missingId;
      }

      id = R.id.tv_shop_pic;
      ImageView tvShopPic = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPic == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, even after all
      // child lookups have succeeded.
      return new ActivityShopInfoBinding((LinearLayout) rootView, ivNext, switchStartAcceptorder,
          tvBusinessTime, tvDeliveryAddress, tvDeliverySetting, tvPredatemineSetting, tvPrintCount,
          tvShopAddress, tvShopAgent, tvShopCategroy, tvShopClassify, tvShopMobile, tvShopName,
          tvShopOwner, tvShopPic);
    }
    // Example: if the layout lacks tv_delivery_address, the first four lookups succeed, id holds
    // R.id.tv_delivery_address, and getResourceName turns it into a
    // "package:id/tv_delivery_address" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
