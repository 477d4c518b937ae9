/*
 * Wraps the activity_task_detail layout, whose root is a LinearLayout, in an object that holds
 * twenty-one of its child views in public final fields: two ImageViews, one LinearLayout and
 * eighteen TextViews. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up every id in a fixed order, then either builds the instance through the private
 * constructor or throws on the first id it cannot find. Once built, the fields never change, so
 * callers read views straight from them instead of searching the tree again.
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

/**
 * Instances come only from bind, because the constructor is private, and bind checks every lookup
 * first, so no field of a built instance is null.
 */
public final class ActivityTaskDetailBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout, and getRoot returns it. It is the view a
   * caller puts on screen; the other fields point at views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallRider;

  @NonNull
  public final ImageView ivTakePhone;

  /**
   * Typed LinearLayout, so in bind a view under ll_reciver_address of another class fails with
   * ClassCastException at the assignment rather than taking the null path.
   */
  @NonNull
  public final LinearLayout llReciverAddress;

  @NonNull
  public final TextView tvAcceptTime;

  @NonNull
  public final TextView tvArralTime;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryGoods;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvDeliveryWay;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReciverAddress;

  @NonNull
  public final TextView tvReciverPeople;

  @NonNull
  public final TextView tvReciverPhone;

  @NonNull
  public final TextView tvRiderName;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvSendPeople;

  @NonNull
  public final TextView tvSendPhone;

  @NonNull
  public final TextView tvTotalFee;

  @NonNull
  public final TextView tvTotalMoney;

  private ActivityTaskDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCallRider,
      @NonNull ImageView ivTakePhone, @NonNull LinearLayout llReciverAddress,
      @NonNull TextView tvAcceptTime, @NonNull TextView tvArralTime,
      @NonNull TextView tvCheckDetail, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDeliveryGoods, @NonNull TextView tvDeliveryStatus,
      @NonNull TextView tvDeliveryWay, @NonNull TextView tvDistance,
      @NonNull TextView tvProductName, @NonNull TextView tvReciverAddress,
      @NonNull TextView tvReciverPeople, @NonNull TextView tvReciverPhone,
      @NonNull TextView tvRiderName, @NonNull TextView tvSendAddress,
      @NonNull TextView tvSendPeople, @NonNull TextView tvSendPhone, @NonNull TextView tvTotalFee,
      @NonNull TextView tvTotalMoney) {
    // Plain assignments with no copying, so each field is the very object in the inflated tree,
    // and changes made through a field show in that tree.
    this.rootView = rootView;
    this.ivCallRider = ivCallRider;
    this.ivTakePhone = ivTakePhone;
    this.llReciverAddress = llReciverAddress;
    this.tvAcceptTime = tvAcceptTime;
    this.tvArralTime = tvArralTime;
    this.tvCheckDetail = tvCheckDetail;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryGoods = tvDeliveryGoods;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvDeliveryWay = tvDeliveryWay;
    this.tvDistance = tvDistance;
    this.tvProductName = tvProductName;
    this.tvReciverAddress = tvReciverAddress;
    this.tvReciverPeople = tvReciverPeople;
    this.tvReciverPhone = tvReciverPhone;
    this.tvRiderName = tvRiderName;
    this.tvSendAddress = tvSendAddress;
    this.tvSendPeople = tvSendPeople;
    this.tvSendPhone = tvSendPhone;
    this.tvTotalFee = tvTotalFee;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no parent supplies layout params for the root; the caller
   * attaches the returned root itself.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. The inflater then uses parent
    // only to build layout params, and any attaching happens through addView just below.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException even though the parameter is marked @Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Takes a tree that is already inflated and inflates nothing itself. The tree's root must be a
   * LinearLayout that holds views with all twenty-one ids.
   */
  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failure breaks out at once, so if both tv_distance and tv_total_fee are absent, only
    // tv_distance, the earlier lookup, is reported.
    missingId: {
      id = R.id.iv_call_rider;
      // The generic result is assigned to a typed local, so a view that has this id but a
      // different class throws ClassCastException here.
      ImageView ivCallRider = ViewBindings.findChildViewById(rootView, id);
      if (ivCallRider == null) {
        break missingId;
      }

      id = R.id.iv_take_phone;
      ImageView ivTakePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhone == null) {
        break missingId;
      }

      id = R.id.ll_reciver_address;
      LinearLayout llReciverAddress = ViewBindings.findChildViewById(rootView, id);
      if (llReciverAddress == null) {
        break missingId;
      }

      id = R.id.tv_accept_time;
      TextView tvAcceptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTime == null) {
        break missingId;
      }

      id = R.id.tv_arral_time;
      TextView tvArralTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArralTime == null) {
        break missingId;
      }

      id = R.id.tv_check_detail;
      TextView tvCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_goods;
      TextView tvDeliveryGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryGoods == null) {
        break missingId;
      }

      id = R.id.tv_delivery_status;
      TextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tv_delivery_way;
      TextView tvDeliveryWay = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryWay == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_reciver_address;
      TextView tvReciverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReciverAddress == null) {
        break missingId;
      }

      id = R.id.tv_reciver_people;
      TextView tvReciverPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvReciverPeople == null) {
        break missingId;
      }

      id = R.id.tv_reciver_phone;
      TextView tvReciverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReciverPhone == null) {
        break missingId;
      }

      id = R.id.tv_rider_name;
      TextView tvRiderName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderName == null) {
        break missingId;
      }

      id = R.id.tv_send_address;
      TextView tvSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAddress == null) {
        break missingId;
      }

      id = R.id.tv_send_people;
      TextView tvSendPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPeople == null) {
        break missingId;
      }

      id = R.id.tv_send_phone;
      TextView tvSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPhone == null) {
        break missingId;
      }

      id = R.id.tv_total_fee;
      TextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast also requires
      // rootView itself to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityTaskDetailBinding((LinearLayout) rootView, ivCallRider, ivTakePhone,
          llReciverAddress, tvAcceptTime, tvArralTime, tvCheckDetail, tvDeliveryAddress,
          tvDeliveryGoods, tvDeliveryStatus, tvDeliveryWay, tvDistance, tvProductName,
          tvReciverAddress, tvReciverPeople, tvReciverPhone, tvRiderName, tvSendAddress,
          tvSendPeople, tvSendPhone, tvTotalFee, tvTotalMoney);
    }
    // Reached only through a break, so id still holds the resource id of the lookup that failed.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
