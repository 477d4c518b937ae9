/*
 * Gives typed access to the views of the view_order_basic_info layout, whose root is a
 * LinearLayout. Either inflate overload creates the layout and passes the root to bind. bind looks
 * up 23 child views by id in a fixed order and stops at the first one that is absent. The root
 * itself fills rlOrderBasicInfo. A binding exists only once every lookup has succeeded, and its
 * fields are final, so it holds no other state.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, because the constructor is private. A caller keeps the returned
 * binding and reads its public fields instead of calling findViewById again.
 */
public final class ViewOrderBasicInfoBinding implements ViewBinding {
  /**
   * This is the same object as rlOrderBasicInfo. getRoot returns it typed as LinearLayout, so a
   * caller can add it to a container or set it as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckPayInfo;

  /**
   * Its id is iv_check_pay_info1, with no underscore before the 1. The suffixed TextView ids below
   * do use one, as in tv_buy_count_1.
   */
  @NonNull
  public final ImageView ivCheckPayInfo1;

  @NonNull
  public final ImageView ivCopyNo;

  @NonNull
  public final ImageView ivEditRemark;

  @NonNull
  public final RoundedImageView rivBuyerNickname;

  /**
   * This view is not looked up by id. bind casts the root view into this field, so it and
   * getRoot() give the same view.
   */
  @NonNull
  public final LinearLayout rlOrderBasicInfo;

  @NonNull
  public final TextView tvBuyCount;

  /**
   * Each field ending in 1 is a separate view bound to its own id ending in _1. Here that id is
   * tv_buy_count_1. The plain field and the suffixed field refer to different views.
   */
  @NonNull
  public final TextView tvBuyCount1;

  @NonNull
  public final TextView tvBuyerInfo1;

  @NonNull
  public final TextView tvBuyerNickname;

  @NonNull
  public final TextView tvOrderCreatetime;

  @NonNull
  public final TextView tvOrderCreatetime1;

  @NonNull
  public final TextView tvOrderExpressWay;

  @NonNull
  public final TextView tvOrderExpressWay1;

  @NonNull
  public final TextView tvOrderMobile;

  @NonNull
  public final TextView tvOrderMobile1;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNo1;

  @NonNull
  public final TextView tvOrderPayPrice;

  @NonNull
  public final TextView tvOrderPayPrice1;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvOrderRemark1;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvOrderTotalPrice1;

  private ViewOrderBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckPayInfo,
      @NonNull ImageView ivCheckPayInfo1, @NonNull ImageView ivCopyNo,
      @NonNull ImageView ivEditRemark, @NonNull RoundedImageView rivBuyerNickname,
      @NonNull LinearLayout rlOrderBasicInfo, @NonNull TextView tvBuyCount,
      @NonNull TextView tvBuyCount1, @NonNull TextView tvBuyerInfo1,
      @NonNull TextView tvBuyerNickname, @NonNull TextView tvOrderCreatetime,
      @NonNull TextView tvOrderCreatetime1, @NonNull TextView tvOrderExpressWay,
      @NonNull TextView tvOrderExpressWay1, @NonNull TextView tvOrderMobile,
      @NonNull TextView tvOrderMobile1, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNo1,
      @NonNull TextView tvOrderPayPrice, @NonNull TextView tvOrderPayPrice1,
      @NonNull TextView tvOrderRemark, @NonNull TextView tvOrderRemark1,
      @NonNull TextView tvOrderTotalPrice, @NonNull TextView tvOrderTotalPrice1) {
    this.rootView = rootView;
    this.ivCheckPayInfo = ivCheckPayInfo;
    this.ivCheckPayInfo1 = ivCheckPayInfo1;
    this.ivCopyNo = ivCopyNo;
    this.ivEditRemark = ivEditRemark;
    this.rivBuyerNickname = rivBuyerNickname;
    this.rlOrderBasicInfo = rlOrderBasicInfo;
    this.tvBuyCount = tvBuyCount;
    this.tvBuyCount1 = tvBuyCount1;
    this.tvBuyerInfo1 = tvBuyerInfo1;
    this.tvBuyerNickname = tvBuyerNickname;
    this.tvOrderCreatetime = tvOrderCreatetime;
    this.tvOrderCreatetime1 = tvOrderCreatetime1;
    this.tvOrderExpressWay = tvOrderExpressWay;
    this.tvOrderExpressWay1 = tvOrderExpressWay1;
    this.tvOrderMobile = tvOrderMobile;
    this.tvOrderMobile1 = tvOrderMobile1;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNo1 = tvOrderNo1;
    this.tvOrderPayPrice = tvOrderPayPrice;
    this.tvOrderPayPrice1 = tvOrderPayPrice1;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderRemark1 = tvOrderRemark1;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvOrderTotalPrice1 = tvOrderTotalPrice1;
  }

  /**
   * This returns the same reference on every call. No new view is created.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's LayoutParams against. The
   * returned root is detached until the caller adds it somewhere.
   */
  @NonNull
  public static ViewOrderBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the root. The inflater is always told not to attach, so
   * attachment happens only through addView when attachToParent is true. Passing true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static ViewOrderBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split, so bind can also wrap a view tree that was inflated
    // elsewhere, for example by a containing layout.
    return bind(root);
  }

  /**
   * Each id is checked in turn, and the first miss is reported. For example, if the layout lacks
   * tv_order_no, the lookups through tv_order_mobile_1 succeed. Then id holds R.id.tv_order_no at
   * the break, and the exception names that id. The ids after it are never checked.
   */
  @NonNull
  public static ViewOrderBasicInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_check_pay_info;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The view type comes from the assignment, so a view with this id but the wrong class throws
      // ClassCastException instead of being reported as missing.
      ImageView ivCheckPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPayInfo == null) {
        break missingId;
      }

      id = R.id.iv_check_pay_info1;
      ImageView ivCheckPayInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPayInfo1 == null) {
        break missingId;
      }

      id = R.id.iv_copy_no;
      ImageView ivCopyNo = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyNo == null) {
        break missingId;
      }

      id = R.id.iv_edit_remark;
      ImageView ivEditRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivEditRemark == null) {
        break missingId;
      }

      id = R.id.riv_buyer_nickname;
      RoundedImageView rivBuyerNickname = ViewBindings.findChildViewById(rootView, id);
      if (rivBuyerNickname == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this step cannot break out of the block. A layout
      // whose root is not a LinearLayout throws ClassCastException here.
      LinearLayout rlOrderBasicInfo = (LinearLayout) rootView;

      id = R.id.tv_buy_count;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_buy_count_1;
      TextView tvBuyCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount1 == null) {
        break missingId;
      }

      id = R.id.tv_buyer_info_1;
      TextView tvBuyerInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_buyer_nickname;
      TextView tvBuyerNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerNickname == null) {
        break missingId;
      }

      id = R.id.tv_order_createtime;
      TextView tvOrderCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_order_createtime_1;
      TextView tvOrderCreatetime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreatetime1 == null) {
        break missingId;
      }

      id = R.id.tv_order_express_way;
      TextView tvOrderExpressWay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderExpressWay == null) {
        break missingId;
      }

      id = R.id.tv_order_express_way_1;
      TextView tvOrderExpressWay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderExpressWay1 == null) {
        break missingId;
      }

      id = R.id.tv_order_mobile;
      TextView tvOrderMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMobile == null) {
        break missingId;
      }

      id = R.id.tv_order_mobile_1;
      TextView tvOrderMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMobile1 == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_1;
      TextView tvOrderNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo1 == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_price;
      TextView tvOrderPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_price_1;
      TextView tvOrderPayPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_order_remark;
      TextView tvOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_order_remark_1;
      TextView tvOrderRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemark1 == null) {
        break missingId;
      }

      id = R.id.tv_order_total_price;
      TextView tvOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_total_price_1;
      TextView tvOrderTotalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalPrice1 == null) {
        break missingId;
      }

      // This is reached only when all 23 lookups found a view. The cast root is passed twice: once
      // as rootView and once as rlOrderBasicInfo.
      return new ViewOrderBasicInfoBinding((LinearLayout) rootView, ivCheckPayInfo, ivCheckPayInfo1,
          ivCopyNo, ivEditRemark, rivBuyerNickname, rlOrderBasicInfo, tvBuyCount, tvBuyCount1,
          tvBuyerInfo1, tvBuyerNickname, tvOrderCreatetime, tvOrderCreatetime1, tvOrderExpressWay,
          tvOrderExpressWay1, tvOrderMobile, tvOrderMobile1, tvOrderNo, tvOrderNo1, tvOrderPayPrice,
          tvOrderPayPrice1, tvOrderRemark, tvOrderRemark1, tvOrderTotalPrice, tvOrderTotalPrice1);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry name, so the message ends like ...:id/tv_order_no instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
