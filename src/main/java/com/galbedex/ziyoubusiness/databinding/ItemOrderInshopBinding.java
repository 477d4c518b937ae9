/*
 * Binds the item_order_inshop layout, whose LinearLayout root holds twenty-one required child
 * views: avatar, copy and refund icons, an order-number row, the product image and texts, customer
 * and service texts, totals, time and status. The two inflate overloads inflate the layout and end
 * in bind, and bind can also wrap a view inflated elsewhere. bind finds each child by id in a
 * fixed order and either builds an instance with all fields filled or throws naming the first id
 * it could not find. No state is shared between instances beyond the views each one wraps.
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

public final class ItemOrderInshopBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the child fields, it is not looked up but comes from casting the
   * view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgVAvatar and rivProductLogo are both RoundedImageView but bound to different ids,
   * imgV_avatar and riv_product_logo, so each points at its own image.
   */
  @NonNull
  public final RoundedImageView imgVAvatar;

  @NonNull
  public final ImageView imgVCopy;

  @NonNull
  public final ImageView imgVRefunding;

  /**
   * A LinearLayout nested inside the root, found by the id lnly_orderno, and separate from the
   * root itself.
   */
  @NonNull
  public final LinearLayout lnlyOrderno;

  @NonNull
  public final RoundedImageView rivProductLogo;

  @NonNull
  public final RelativeLayout rlChildItem;

  @NonNull
  public final TextView tvCallCustomer;

  @NonNull
  public final TextView tvMsgContent;

  /**
   * tvOrderNo and tvOrderNum come from two distinct ids, tv_order_no and tv_order_num; swapping
   * them puts text in the wrong view without any error.
   */
  @NonNull
  public final TextView tvOrderIntegral;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNums;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvRefunding;

  @NonNull
  public final TextView tvServiceUser;

  @NonNull
  public final TextView tvSumMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so the only way to get an instance is bind, which passes only views it has checked
   * for null.
   */
  private ItemOrderInshopBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgVAvatar, @NonNull ImageView imgVCopy,
      @NonNull ImageView imgVRefunding, @NonNull LinearLayout lnlyOrderno,
      @NonNull RoundedImageView rivProductLogo, @NonNull RelativeLayout rlChildItem,
      @NonNull TextView tvCallCustomer, @NonNull TextView tvMsgContent,
      @NonNull TextView tvOrderIntegral, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNums, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductSize, @NonNull TextView tvRefunding,
      @NonNull TextView tvServiceUser, @NonNull TextView tvSumMoney, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgVAvatar = imgVAvatar;
    this.imgVCopy = imgVCopy;
    this.imgVRefunding = imgVRefunding;
    this.lnlyOrderno = lnlyOrderno;
    this.rivProductLogo = rivProductLogo;
    this.rlChildItem = rlChildItem;
    this.tvCallCustomer = tvCallCustomer;
    this.tvMsgContent = tvMsgContent;
    this.tvOrderIntegral = tvOrderIntegral;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvProductName = tvProductName;
    this.tvProductNums = tvProductNums;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSize = tvProductSize;
    this.tvRefunding = tvRefunding;
    this.tvServiceUser = tvServiceUser;
    this.tvSumMoney = tvSumMoney;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the item root, not the parent; the
    // parent only supplies layout params. With attachToParent true the root is added afterwards,
    // which requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_order_inshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh view just as it would check one inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static ItemOrderInshopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // Leaving this block by break skips the return and falls through to the throw below, with id
    // holding the last id tried.
    missingId: {
      // The order of these checks is the order of the error report: if imgV_copy and tv_time are
      // both absent, the block stops at imgV_copy and that id is named.
      id = R.id.imgV_avatar;
      RoundedImageView imgVAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgVAvatar == null) {
        break missingId;
      }

      id = R.id.imgV_copy;
      ImageView imgVCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgVCopy == null) {
        break missingId;
      }

      id = R.id.imgV_refunding;
      ImageView imgVRefunding = ViewBindings.findChildViewById(rootView, id);
      if (imgVRefunding == null) {
        break missingId;
      }

      // Found by id like the other children; a LinearLayout matching this id must sit below the
      // root, since the root itself is never searched.
      id = R.id.lnly_orderno;
      LinearLayout lnlyOrderno = ViewBindings.findChildViewById(rootView, id);
      if (lnlyOrderno == null) {
        break missingId;
      }

      id = R.id.riv_product_logo;
      RoundedImageView rivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivProductLogo == null) {
        break missingId;
      }

      id = R.id.rl_child_item;
      RelativeLayout rlChildItem = ViewBindings.findChildViewById(rootView, id);
      if (rlChildItem == null) {
        break missingId;
      }

      id = R.id.tv_call_customer;
      TextView tvCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCustomer == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_order_integral;
      TextView tvOrderIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIntegral == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_nums;
      TextView tvProductNums = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNums == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      TextView tvProductSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tv_refunding;
      TextView tvRefunding = ViewBindings.findChildViewById(rootView, id);
      if (tvRefunding == null) {
        break missingId;
      }

      id = R.id.tv_service_user;
      TextView tvServiceUser = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceUser == null) {
        break missingId;
      }

      id = R.id.tv_sum_money;
      TextView tvSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSumMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All twenty-one children were found; the root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ItemOrderInshopBinding((LinearLayout) rootView, imgVAvatar, imgVCopy,
          imgVRefunding, lnlyOrderno, rivProductLogo, rlChildItem, tvCallCustomer, tvMsgContent,
          tvOrderIntegral, tvOrderNo, tvOrderNum, tvOrderStatus, tvProductName, tvProductNums,
          tvProductPrice, tvProductSize, tvRefunding, tvServiceUser, tvSumMoney, tvTime,
          tvUserName);
    }
    // Runs only after a break; getResourceName converts the numeric id of the failed lookup into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
