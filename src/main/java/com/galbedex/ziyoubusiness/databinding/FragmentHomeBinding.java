/*
 * Holds direct references to the views of the fragment_home layout, so callers read them as fields
 * instead of repeating lookups. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or by calling bind directly on a root that is already inflated.
 * bind looks up each required child id in a fixed order. It then either builds the object from all
 * of them or throws an exception naming the first id it could not find. Once built, every field is
 * final and non-null, and getRoot returns the root LinearLayout that was handed to bind.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.galbedex.ziyoubusiness.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot, the single method
   * the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnlyCashoutList;

  @NonNull
  public final LinearLayout lnlyDoCashout;

  @NonNull
  public final LinearLayout lnlyMoneyList;

  /**
   * Declared as PieChart, so the view under R.id.pic_chart must be that class or a subclass;
   * otherwise the implicit cast in bind throws ClassCastException before the missing-view check is
   * reached.
   */
  @NonNull
  public final PieChart picChart;

  @NonNull
  public final RelativeLayout rllyOrderCity;

  @NonNull
  public final RelativeLayout rllyOrderExpress;

  @NonNull
  public final RelativeLayout rllyOrderRefund;

  @NonNull
  public final RelativeLayout rllyOrderSelfgo;

  @NonNull
  public final RelativeLayout rllyOrderToshop;

  @NonNull
  public final TextView tvCashOuted;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvMomeySale;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderCityNum;

  @NonNull
  public final TextView tvOrderExpressNum;

  @NonNull
  public final TextView tvOrderRefundNum;

  @NonNull
  public final TextView tvOrderSelfgoNum;

  @NonNull
  public final TextView tvOrderStoshopNum;

  /**
   * Private, so bind is the only source of instances, and bind calls this only after every lookup
   * returned non-null; the final fields therefore never hold null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnlyCashoutList,
      @NonNull LinearLayout lnlyDoCashout, @NonNull LinearLayout lnlyMoneyList,
      @NonNull PieChart picChart, @NonNull RelativeLayout rllyOrderCity,
      @NonNull RelativeLayout rllyOrderExpress, @NonNull RelativeLayout rllyOrderRefund,
      @NonNull RelativeLayout rllyOrderSelfgo, @NonNull RelativeLayout rllyOrderToshop,
      @NonNull TextView tvCashOuted, @NonNull TextView tvDeliveryFee, @NonNull TextView tvMomeySale,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderCityNum,
      @NonNull TextView tvOrderExpressNum, @NonNull TextView tvOrderRefundNum,
      @NonNull TextView tvOrderSelfgoNum, @NonNull TextView tvOrderStoshopNum) {
    this.rootView = rootView;
    this.lnlyCashoutList = lnlyCashoutList;
    this.lnlyDoCashout = lnlyDoCashout;
    this.lnlyMoneyList = lnlyMoneyList;
    this.picChart = picChart;
    this.rllyOrderCity = rllyOrderCity;
    this.rllyOrderExpress = rllyOrderExpress;
    this.rllyOrderRefund = rllyOrderRefund;
    this.rllyOrderSelfgo = rllyOrderSelfgo;
    this.rllyOrderToshop = rllyOrderToshop;
    this.tvCashOuted = tvCashOuted;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvMomeySale = tvMomeySale;
    this.tvMoney = tvMoney;
    this.tvOrderCityNum = tvOrderCityNum;
    this.tvOrderExpressNum = tvOrderExpressNum;
    this.tvOrderRefundNum = tvOrderRefundNum;
    this.tvOrderSelfgoNum = tvOrderSelfgoNum;
    this.tvOrderStoshopNum = tvOrderStoshopNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate itself never attaches, while parent, if given, still
    // supplies the layout params for the root. Attaching is done by hand just below, which needs a
    // non-null parent whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at a break it holds the id that failed. Example:
      // if lnly_cashout_list and lnly_do_cashout are found but lnly_money_list is not, the block
      // is left with id equal to R.id.lnly_money_list, and that name appears in the exception.
      id = R.id.lnly_cashout_list;
      LinearLayout lnlyCashoutList = ViewBindings.findChildViewById(rootView, id);
      if (lnlyCashoutList == null) {
        break missingId;
      }

      id = R.id.lnly_do_cashout;
      LinearLayout lnlyDoCashout = ViewBindings.findChildViewById(rootView, id);
      if (lnlyDoCashout == null) {
        break missingId;
      }

      id = R.id.lnly_money_list;
      LinearLayout lnlyMoneyList = ViewBindings.findChildViewById(rootView, id);
      if (lnlyMoneyList == null) {
        break missingId;
      }

      id = R.id.pic_chart;
      PieChart picChart = ViewBindings.findChildViewById(rootView, id);
      if (picChart == null) {
        break missingId;
      }

      id = R.id.rlly_order_city;
      RelativeLayout rllyOrderCity = ViewBindings.findChildViewById(rootView, id);
      if (rllyOrderCity == null) {
        break missingId;
      }

      id = R.id.rlly_order_express;
      RelativeLayout rllyOrderExpress = ViewBindings.findChildViewById(rootView, id);
      if (rllyOrderExpress == null) {
        break missingId;
      }

      id = R.id.rlly_order_refund;
      RelativeLayout rllyOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (rllyOrderRefund == null) {
        break missingId;
      }

      id = R.id.rlly_order_selfgo;
      RelativeLayout rllyOrderSelfgo = ViewBindings.findChildViewById(rootView, id);
      if (rllyOrderSelfgo == null) {
        break missingId;
      }

      id = R.id.rlly_order_toshop;
      RelativeLayout rllyOrderToshop = ViewBindings.findChildViewById(rootView, id);
      if (rllyOrderToshop == null) {
        break missingId;
      }

      id = R.id.tv_cash_outed;
      TextView tvCashOuted = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOuted == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_momey_sale;
      TextView tvMomeySale = ViewBindings.findChildViewById(rootView, id);
      if (tvMomeySale == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_city_num;
      TextView tvOrderCityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCityNum == null) {
        break missingId;
      }

      id = R.id.tv_order_express_num;
      TextView tvOrderExpressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderExpressNum == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_num;
      TextView tvOrderRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_order_selfgo_num;
      TextView tvOrderSelfgoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSelfgoNum == null) {
        break missingId;
      }

      id = R.id.tv_order_stoshop_num;
      TextView tvOrderStoshopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStoshopNum == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the view passed to bind to be
      // a LinearLayout; any other root type throws ClassCastException here, after all the child
      // lookups have already passed.
      return new FragmentHomeBinding((LinearLayout) rootView, lnlyCashoutList, lnlyDoCashout,
          lnlyMoneyList, picChart, rllyOrderCity, rllyOrderExpress, rllyOrderRefund,
          rllyOrderSelfgo, rllyOrderToshop, tvCashOuted, tvDeliveryFee, tvMomeySale, tvMoney,
          tvOrderCityNum, tvOrderExpressNum, tvOrderRefundNum, tvOrderSelfgoNum, tvOrderStoshopNum);
    }
    // Reached only by a break, because the block ends in return. id is definitely assigned on
    // every break path since each lookup sets it first, and getResourceName turns that int into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
