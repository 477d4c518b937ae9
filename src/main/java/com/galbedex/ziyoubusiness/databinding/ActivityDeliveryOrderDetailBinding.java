/*
 * Binds the views of the delivery order detail layout. inflate builds the layout and hands its
 * root to bind. bind looks up each required child by id and either builds the binding with all of
 * them or throws, naming the first id it could not find. Every field is final and set once in the
 * private constructor, so a binding object always holds a full set of non-null views. The
 * constructor call in bind passes the views by position, so its argument order must match the
 * parameter list.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

/**
 * Binding for activity_delivery_order_detail. The toolbar (rl_toolbar) and the refund panel
 * (rl_order_refund_info) are included layouts and are bound separately through their root ids.
 */
public final class ActivityDeliveryOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts whatever view it is given to
   * LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.btn_1. btn2 and btn3 come from btn_2 and btn_3; the field names drop the
   * underscore before the digit.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  /**
   * From iv_order_status. Like every field here it is never null, because bind throws before
   * construction when a view is missing.
   */
  @NonNull
  public final ImageView ivOrderStatus;

  /**
   * The ll_ containers are typed LinearLayout. The view found for each id is cast to that type, so
   * a different view class under the same id fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout llCouponInfo;

  @NonNull
  public final LinearLayout llDeliveryInfo;

  @NonNull
  public final LinearLayout llFeeAmtFee;

  /**
   * The name follows the id ll_inteegral_info letter for letter, while the count view uses
   * tv_integral_count. Changing either spelling means changing the layout id, the field and each
   * use together.
   */
  @NonNull
  public final LinearLayout llInteegralInfo;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final LinearLayout llTaskProgress;

  /**
   * Bound from R.id.recyclerview with the androidx RecyclerView type, so the layout must use that
   * class or a subclass under this id.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * From tv_arral_time. The two expected-time fields below are separate views, the second bound
   * from the id with the _1 suffix.
   */
  @NonNull
  public final TextView tvArralTime;

  @NonNull
  public final TextView tvCommissionFee;

  @NonNull
  public final TextView tvCopyNo;

  @NonNull
  public final TextView tvCouponFee;

  @NonNull
  public final TextView tvCreateOrderTime;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvDeliveryPersonInfo;

  @NonNull
  public final TextView tvDeliveryWay;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvExceptArralTime;

  /**
   * The digit suffix comes from the id tv_except_arral_time_1; the underscore is dropped as with
   * the buttons.
   */
  @NonNull
  public final TextView tvExceptArralTime1;

  @NonNull
  public final TextView tvFeeAmtDesc;

  /**
   * tvFeeAmtFee sits inside the container llFeeAmtFee, with tvFeeAmtDesc beside it; all three are
   * bound independently by id.
   */
  @NonNull
  public final TextView tvFeeAmtFee;

  @NonNull
  public final TextView tvIntegralCount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderRemark;

  /**
   * From tv_order_serinum, kept apart from tvOrderNo, which is bound from tv_order_no.
   */
  @NonNull
  public final TextView tvOrderSerinum;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPickFee;

  @NonNull
  public final TextView tvPickupAddressInfo;

  @NonNull
  public final TextView tvPlatformFee;

  @NonNull
  public final TextView tvRealPaymentDesc;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTablewareCount;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskLasttime;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskTime;

  /**
   * Last view looked up in bind, and the constructor's final argument.
   */
  @NonNull
  public final TextView tvTotalFee;

  private ActivityDeliveryOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull Button btn3, @NonNull ImageView ivOrderStatus,
      @NonNull LinearLayout llCouponInfo, @NonNull LinearLayout llDeliveryInfo,
      @NonNull LinearLayout llFeeAmtFee, @NonNull LinearLayout llInteegralInfo,
      @NonNull LinearLayout llOrderStatus, @NonNull LinearLayout llTaskProgress,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvArralTime,
      @NonNull TextView tvCommissionFee, @NonNull TextView tvCopyNo, @NonNull TextView tvCouponFee,
      @NonNull TextView tvCreateOrderTime, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvDeliveryInfo,
      @NonNull TextView tvDeliveryPersonInfo, @NonNull TextView tvDeliveryWay,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvExceptArralTime,
      @NonNull TextView tvExceptArralTime1, @NonNull TextView tvFeeAmtDesc,
      @NonNull TextView tvFeeAmtFee, @NonNull TextView tvIntegralCount, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderRemark, @NonNull TextView tvOrderSerinum,
      @NonNull TextView tvOrderType, @NonNull TextView tvPickFee,
      @NonNull TextView tvPickupAddressInfo, @NonNull TextView tvPlatformFee,
      @NonNull TextView tvRealPaymentDesc, @NonNull TextView tvShopName,
      @NonNull TextView tvTablewareCount, @NonNull TextView tvTaskContent,
      @NonNull TextView tvTaskLasttime, @NonNull TextView tvTaskProgress,
      @NonNull TextView tvTaskStatus, @NonNull TextView tvTaskTime, @NonNull TextView tvTotalFee) {
    // Plain assignments in parameter order; constructing the binding does not touch the views or
    // change the layout.
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.ivOrderStatus = ivOrderStatus;
    this.llCouponInfo = llCouponInfo;
    this.llDeliveryInfo = llDeliveryInfo;
    this.llFeeAmtFee = llFeeAmtFee;
    this.llInteegralInfo = llInteegralInfo;
    this.llOrderStatus = llOrderStatus;
    this.llTaskProgress = llTaskProgress;
    this.recyclerview = recyclerview;
    this.tvArralTime = tvArralTime;
    this.tvCommissionFee = tvCommissionFee;
    this.tvCopyNo = tvCopyNo;
    this.tvCouponFee = tvCouponFee;
    this.tvCreateOrderTime = tvCreateOrderTime;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvDeliveryPersonInfo = tvDeliveryPersonInfo;
    this.tvDeliveryWay = tvDeliveryWay;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvExceptArralTime = tvExceptArralTime;
    this.tvExceptArralTime1 = tvExceptArralTime1;
    this.tvFeeAmtDesc = tvFeeAmtDesc;
    this.tvFeeAmtFee = tvFeeAmtFee;
    this.tvIntegralCount = tvIntegralCount;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderSerinum = tvOrderSerinum;
    this.tvOrderType = tvOrderType;
    this.tvPickFee = tvPickFee;
    this.tvPickupAddressInfo = tvPickupAddressInfo;
    this.tvPlatformFee = tvPlatformFee;
    this.tvRealPaymentDesc = tvRealPaymentDesc;
    this.tvShopName = tvShopName;
    this.tvTablewareCount = tvTablewareCount;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskLasttime = tvTaskLasttime;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTime = tvTaskTime;
    this.tvTotalFee = tvTotalFee;
  }

  /**
   * Returns the LinearLayout root that callers pass to setContentView; the narrower return type
   * spares them a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached,
   * as suits setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Delegates to bind once the layout is built, so a layout missing a required id fails here, at
   * inflation, rather than at first use.
   */
  @NonNull
  public static ActivityDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_delivery_order_detail, parent, false);
    // Adding by hand after inflating with attachToRoot false keeps the returned root as the
    // layout's own view. Inflating with true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both paths yield the same kind of
    // binding.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as every listed id is found under it.
   */
  @NonNull
  public static ActivityDeliveryOrderDetailBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first required child view that is missing.
    int id;
    // A labeled block: each failed lookup breaks out to the shared error path below and skips the
    // return. When all lookups succeed, the return inside the block leaves the method.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that
      // failed. For example, if btn_2 is absent, id holds R.id.btn_2 when the exception is built.
      id = R.id.btn_1;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_coupon_info;
      LinearLayout llCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCouponInfo == null) {
        break missingId;
      }

      id = R.id.ll_delivery_info;
      LinearLayout llDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.ll_fee_amt_fee;
      LinearLayout llFeeAmtFee = ViewBindings.findChildViewById(rootView, id);
      if (llFeeAmtFee == null) {
        break missingId;
      }

      id = R.id.ll_inteegral_info;
      LinearLayout llInteegralInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInteegralInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_status;
      LinearLayout llOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_task_progress;
      LinearLayout llTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (llTaskProgress == null) {
        break missingId;
      }

      // Lookups run in the sorted order of the id names. Only the first missing view is reported,
      // even when several are absent.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_arral_time;
      TextView tvArralTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArralTime == null) {
        break missingId;
      }

      id = R.id.tv_commission_fee;
      TextView tvCommissionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionFee == null) {
        break missingId;
      }

      id = R.id.tv_copy_no;
      TextView tvCopyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyNo == null) {
        break missingId;
      }

      id = R.id.tv_coupon_fee;
      TextView tvCouponFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponFee == null) {
        break missingId;
      }

      id = R.id.tv_create_order_time;
      TextView tvCreateOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_delivery_info;
      TextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_person_info;
      TextView tvDeliveryPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_way;
      TextView tvDeliveryWay = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryWay == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      // The plain and the _1 expected-time ids are looked up one after the other; either one
      // missing stops the bind.
      id = R.id.tv_except_arral_time;
      TextView tvExceptArralTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptArralTime == null) {
        break missingId;
      }

      id = R.id.tv_except_arral_time_1;
      TextView tvExceptArralTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptArralTime1 == null) {
        break missingId;
      }

      id = R.id.tv_fee_amt_desc;
      TextView tvFeeAmtDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmtDesc == null) {
        break missingId;
      }

      id = R.id.tv_fee_amt_fee;
      TextView tvFeeAmtFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmtFee == null) {
        break missingId;
      }

      id = R.id.tv_integral_count;
      TextView tvIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralCount == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_remark;
      TextView tvOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_order_serinum;
      TextView tvOrderSerinum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSerinum == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_pick_fee;
      TextView tvPickFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPickFee == null) {
        break missingId;
      }

      id = R.id.tv_pickup_address_info;
      TextView tvPickupAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_platform_fee;
      TextView tvPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformFee == null) {
        break missingId;
      }

      id = R.id.tv_real_payment_desc;
      TextView tvRealPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPaymentDesc == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_tableware_count;
      TextView tvTablewareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTablewareCount == null) {
        break missingId;
      }

      id = R.id.tv_task_content;
      TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_task_lasttime;
      TextView tvTaskLasttime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskLasttime == null) {
        break missingId;
      }

      id = R.id.tv_task_progress;
      TextView tvTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      // The final check; passing it means every required view exists, and control reaches the
      // constructor call.
      id = R.id.tv_total_fee;
      TextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityDeliveryOrderDetailBinding((LinearLayout) rootView, btn1, btn2, btn3,
          ivOrderStatus, llCouponInfo, llDeliveryInfo, llFeeAmtFee, llInteegralInfo, llOrderStatus,
          llTaskProgress, recyclerview, tvArralTime, tvCommissionFee, tvCopyNo, tvCouponFee,
          tvCreateOrderTime, tvDeliveryAddress, tvDeliveryFee, tvDeliveryInfo, tvDeliveryPersonInfo,
          tvDeliveryWay, tvDiscountPrice, tvExceptArralTime, tvExceptArralTime1, tvFeeAmtDesc,
          tvFeeAmtFee, tvIntegralCount, tvOrderNo, tvOrderRemark, tvOrderSerinum, tvOrderType,
          tvPickFee, tvPickupAddressInfo, tvPlatformFee, tvRealPaymentDesc, tvShopName,
          tvTablewareCount, tvTaskContent, tvTaskLasttime, tvTaskProgress, tvTaskStatus, tvTaskTime,
          tvTotalFee);
    }
    // Reached only after a failed lookup; id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of inflate and bind never get a partial
    // binding. The message ends in the resource name, e.g. id/tv_total_fee when that view is the
    // first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
