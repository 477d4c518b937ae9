/*
 * Gives callers typed, ready-made references to the views of the activity_inshop_order_detail
 * layout, a RelativeLayout root with image, container and text children, so no caller has to
 * repeat id lookups. Callers either use an inflate overload, which creates the views and then
 * routes through bind, or call bind directly on a view tree that already exists. bind looks up
 * every required child in a fixed order and either builds the instance with every reference filled
 * or throws for the first id it cannot find. An instance holds only final fields, so it never
 * changes after construction.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot; the private root plus twenty-nine public view fields are its whole state.
 */
public final class ActivityInshopOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, cast to
   * RelativeLayout, not a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RoundedImageView comes from a third-party library; bind stores the looked-up view into this
   * type, so the layout must declare that class under imgV_avatar or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgVAvatar;

  @NonNull
  public final ImageView imgVRefunding;

  @NonNull
  public final RoundedImageView rivProductLogo;

  @NonNull
  public final RelativeLayout rlChildItem;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rllyPayNo;

  @NonNull
  public final RelativeLayout rllyPayType;

  @NonNull
  public final TextView tvCallCustomer;

  @NonNull
  public final TextView tvContactBuyers;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderIntegral;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderMoneySum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPayNo;

  @NonNull
  public final TextView tvOrderPayType;

  @NonNull
  public final TextView tvOrderRefunding;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusDesc;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvServiceUser;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ActivityInshopOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgVAvatar, @NonNull ImageView imgVRefunding,
      @NonNull RoundedImageView rivProductLogo, @NonNull RelativeLayout rlChildItem,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rllyPayNo,
      @NonNull RelativeLayout rllyPayType, @NonNull TextView tvCallCustomer,
      @NonNull TextView tvContactBuyers, @NonNull TextView tvOrderCode,
      @NonNull TextView tvOrderDesc, @NonNull TextView tvOrderIntegral,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderMoneySum,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderPayNo,
      @NonNull TextView tvOrderPayType, @NonNull TextView tvOrderRefunding,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderStatusDesc,
      @NonNull TextView tvOrderTime, @NonNull TextView tvProductName, @NonNull TextView tvProductNum,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductSize,
      @NonNull TextView tvServiceUser, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgVAvatar = imgVAvatar;
    this.imgVRefunding = imgVRefunding;
    this.rivProductLogo = rivProductLogo;
    this.rlChildItem = rlChildItem;
    this.rlFinish = rlFinish;
    this.rllyPayNo = rllyPayNo;
    this.rllyPayType = rllyPayType;
    this.tvCallCustomer = tvCallCustomer;
    this.tvContactBuyers = tvContactBuyers;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderIntegral = tvOrderIntegral;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderMoneySum = tvOrderMoneySum;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPayNo = tvOrderPayNo;
    this.tvOrderPayType = tvOrderPayType;
    this.tvOrderRefunding = tvOrderRefunding;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusDesc = tvOrderStatusDesc;
    this.tvOrderTime = tvOrderTime;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSize = tvProductSize;
    this.tvServiceUser = tvServiceUser;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so a caller that needs RelativeLayout
   * methods on the root can use them without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's own layout parameters from XML are not
   * resolved against any container; a caller can pass getRoot to setContentView.
   */
  @NonNull
  public static ActivityInshopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInshopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout parameters that fit that container, while
    // false makes it return the inflated root itself rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_inshop_order_detail, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown when the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout's children; it inflates nothing and only
   * looks views up, so it can run on a root created elsewhere.
   */
  @NonNull
  public static ActivityInshopOrderDetailBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out with its id.
    int id;
    // A labeled block used as a forward jump: every null check breaks out to the throw after the
    // block, while the success path returns from inside it, so the code after the block runs only
    // on failure. The String below may also be called missingId because Java keeps labels in a
    // separate namespace from variables.
    missingId: {
      // id is reassigned before each lookup so that at any break it holds exactly the id that was
      // not found.
      id = R.id.imgV_avatar;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when the id is absent; a view of a different class under this id throws
      // ClassCastException at this assignment instead of taking the break.
      RoundedImageView imgVAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgVAvatar == null) {
        break missingId;
      }

      id = R.id.imgV_refunding;
      ImageView imgVRefunding = ViewBindings.findChildViewById(rootView, id);
      if (imgVRefunding == null) {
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

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rlly_payNo;
      RelativeLayout rllyPayNo = ViewBindings.findChildViewById(rootView, id);
      if (rllyPayNo == null) {
        break missingId;
      }

      id = R.id.rlly_payType;
      RelativeLayout rllyPayType = ViewBindings.findChildViewById(rootView, id);
      if (rllyPayType == null) {
        break missingId;
      }

      id = R.id.tv_call_customer;
      TextView tvCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCustomer == null) {
        break missingId;
      }

      id = R.id.tv_contact_buyers;
      TextView tvContactBuyers = ViewBindings.findChildViewById(rootView, id);
      if (tvContactBuyers == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_desc;
      TextView tvOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_integral;
      TextView tvOrderIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIntegral == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_money_sum;
      TextView tvOrderMoneySum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoneySum == null) {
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

      id = R.id.tv_order_pay_no;
      TextView tvOrderPayNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayNo == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_type;
      TextView tvOrderPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayType == null) {
        break missingId;
      }

      id = R.id.tv_order_refunding;
      TextView tvOrderRefunding = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefunding == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status_desc;
      TextView tvOrderStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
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

      id = R.id.tv_service_user;
      TextView tvServiceUser = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceUser == null) {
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

      // The cast requires rootView to be a RelativeLayout; a root of any other type throws
      // ClassCastException even when every child was found.
      return new ActivityInshopOrderDetailBinding((RelativeLayout) rootView, imgVAvatar,
          imgVRefunding, rivProductLogo, rlChildItem, rlFinish, rllyPayNo, rllyPayType,
          tvCallCustomer, tvContactBuyers, tvOrderCode, tvOrderDesc, tvOrderIntegral, tvOrderMoney,
          tvOrderMoneySum, tvOrderNo, tvOrderNum, tvOrderPayNo, tvOrderPayType, tvOrderRefunding,
          tvOrderStatus, tvOrderStatusDesc, tvOrderTime, tvProductName, tvProductNum,
          tvProductPrice, tvProductSize, tvServiceUser, tvTime, tvUserName);
    }
    // Reached only through a break. Example: if imgV_avatar is found but imgV_refunding is not, id
    // still holds R.id.imgV_refunding, getResourceName turns it into a string of the form
    // package:id/imgV_refunding, and the message is the fixed prefix followed by that string.
    // Lookups after the first miss never run, so only one missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
