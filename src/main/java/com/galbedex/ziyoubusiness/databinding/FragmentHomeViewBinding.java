/*
 * Keeps typed, non-null references to the views of the fragment_home_view layout: image views,
 * linear sections, two RecyclerViews, a SmartRefreshLayout and many TextViews. inflate builds the
 * tree from R.layout.fragment_home_view and passes its root to bind, and bind can also be called
 * on its own for a tree inflated elsewhere. bind resolves each required id in the same order the
 * fields are declared. It then either constructs the object from all of them or throws a
 * NullPointerException naming the first id not found. Because the constructor is private and runs
 * only after every lookup succeeds, no public field is ever null, and getRoot returns the root
 * LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are fixed once built: each field is assigned a single time in the constructor and none
 * can be reassigned, so a layout inflated again needs a new binding.
 */
public final class FragmentHomeViewBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseNotification;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final ImageView ivRightBtn;

  /**
   * Bound to its own id, iv_right_btn_1, which is separate from iv_right_btn above; both views
   * must exist for bind to succeed.
   */
  @NonNull
  public final ImageView ivRightBtn1;

  @NonNull
  public final LinearLayout llActivityEnterArea;

  @NonNull
  public final LinearLayout llExpireCertificate;

  @NonNull
  public final LinearLayout llFinanceModule;

  @NonNull
  public final LinearLayout llTodyOrder;

  /**
   * Both RecyclerView fields are only looked up here; nothing in this class sets an adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView rcBusinessCourse;

  @NonNull
  public final RecyclerView recyclerviewOteher;

  /**
   * Typed as the SmartRefreshLayout class from the com.scwang refresh library; its id is written
   * R.id.smartRefreshLayout, in camelCase unlike the other ids, so the field name matches it as
   * written.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvAuthInfoWarn;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final TextView tvCanUseDesc;

  @NonNull
  public final TextView tvCannotUse;

  @NonNull
  public final TextView tvEnterActivity;

  @NonNull
  public final TextView tvFreezeAmount;

  @NonNull
  public final TextView tvFreezeAmountDesc;

  @NonNull
  public final TextView tvMoreCourse;

  @NonNull
  public final TextView tvSettleAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToUpdate;

  @NonNull
  public final TextView tvTodayOrder;

  @NonNull
  public final TextView tvTodayOrderTotalAmount;

  @NonNull
  public final TextView tvTodayOrderTotalCount;

  @NonNull
  public final TextView tvTotalCustoms;

  /**
   * Each field ending in 1 maps to an id ending in _1 (tv_total_customs_1, tv_total_orders_1,
   * tv_total_payment_1) and is a separate required view from its unsuffixed partner.
   */
  @NonNull
  public final TextView tvTotalCustoms1;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalOrders;

  @NonNull
  public final TextView tvTotalOrders1;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final TextView tvTotalPayment1;

  @NonNull
  public final TextView tvTotalSales;

  @NonNull
  public final TextView tvUpdateShopStatus;

  @NonNull
  public final TextView tvWaitSettle;

  /**
   * Private, so bind is the only caller, and it passes views only after checking each for null.
   * The argument order must match the field list, since every parameter is a View subtype and a
   * swapped pair of TextViews would still compile.
   */
  private FragmentHomeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseNotification, @NonNull ImageView ivRemind,
      @NonNull ImageView ivRightBtn, @NonNull ImageView ivRightBtn1,
      @NonNull LinearLayout llActivityEnterArea, @NonNull LinearLayout llExpireCertificate,
      @NonNull LinearLayout llFinanceModule, @NonNull LinearLayout llTodyOrder,
      @NonNull RecyclerView rcBusinessCourse, @NonNull RecyclerView recyclerviewOteher,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvActivityTitle,
      @NonNull TextView tvAuthInfoWarn, @NonNull TextView tvCanUse, @NonNull TextView tvCanUseDesc,
      @NonNull TextView tvCannotUse, @NonNull TextView tvEnterActivity,
      @NonNull TextView tvFreezeAmount, @NonNull TextView tvFreezeAmountDesc,
      @NonNull TextView tvMoreCourse, @NonNull TextView tvSettleAmount, @NonNull TextView tvTitle,
      @NonNull TextView tvToUpdate, @NonNull TextView tvTodayOrder,
      @NonNull TextView tvTodayOrderTotalAmount, @NonNull TextView tvTodayOrderTotalCount,
      @NonNull TextView tvTotalCustoms, @NonNull TextView tvTotalCustoms1,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalOrders,
      @NonNull TextView tvTotalOrders1, @NonNull TextView tvTotalPayment,
      @NonNull TextView tvTotalPayment1, @NonNull TextView tvTotalSales,
      @NonNull TextView tvUpdateShopStatus, @NonNull TextView tvWaitSettle) {
    this.rootView = rootView;
    this.ivCloseNotification = ivCloseNotification;
    this.ivRemind = ivRemind;
    this.ivRightBtn = ivRightBtn;
    this.ivRightBtn1 = ivRightBtn1;
    this.llActivityEnterArea = llActivityEnterArea;
    this.llExpireCertificate = llExpireCertificate;
    this.llFinanceModule = llFinanceModule;
    this.llTodyOrder = llTodyOrder;
    this.rcBusinessCourse = rcBusinessCourse;
    this.recyclerviewOteher = recyclerviewOteher;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvActivityTitle = tvActivityTitle;
    this.tvAuthInfoWarn = tvAuthInfoWarn;
    this.tvCanUse = tvCanUse;
    this.tvCanUseDesc = tvCanUseDesc;
    this.tvCannotUse = tvCannotUse;
    this.tvEnterActivity = tvEnterActivity;
    this.tvFreezeAmount = tvFreezeAmount;
    this.tvFreezeAmountDesc = tvFreezeAmountDesc;
    this.tvMoreCourse = tvMoreCourse;
    this.tvSettleAmount = tvSettleAmount;
    this.tvTitle = tvTitle;
    this.tvToUpdate = tvToUpdate;
    this.tvTodayOrder = tvTodayOrder;
    this.tvTodayOrderTotalAmount = tvTodayOrderTotalAmount;
    this.tvTodayOrderTotalCount = tvTodayOrderTotalCount;
    this.tvTotalCustoms = tvTotalCustoms;
    this.tvTotalCustoms1 = tvTotalCustoms1;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalOrders = tvTotalOrders;
    this.tvTotalOrders1 = tvTotalOrders1;
    this.tvTotalPayment = tvTotalPayment;
    this.tvTotalPayment1 = tvTotalPayment1;
    this.tvTotalSales = tvTotalSales;
    this.tvUpdateShopStatus = tvUpdateShopStatus;
    this.tvWaitSettle = tvWaitSettle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate never attaches on its own; parent, when given, still provides
    // the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_home_view, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so parent must be non-null whenever attachToParent is
      // true, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at a break it holds the id that failed. Example:
      // if both iv_close_notification and iv_remind are found but iv_right_btn is not, the block
      // is left with id equal to R.id.iv_right_btn, and that is the name reported even though
      // later views may be present.
      id = R.id.iv_close_notification;
      // findChildViewById returns a generic type that is cast to ImageView on assignment, so a
      // view with this id but a different class throws ClassCastException rather than taking the
      // missing-id path.
      ImageView ivCloseNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNotification == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.iv_right_btn;
      ImageView ivRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBtn == null) {
        break missingId;
      }

      id = R.id.iv_right_btn_1;
      ImageView ivRightBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBtn1 == null) {
        break missingId;
      }

      id = R.id.ll_activity_enter_area;
      LinearLayout llActivityEnterArea = ViewBindings.findChildViewById(rootView, id);
      if (llActivityEnterArea == null) {
        break missingId;
      }

      id = R.id.ll_expire_certificate;
      LinearLayout llExpireCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llExpireCertificate == null) {
        break missingId;
      }

      id = R.id.ll_finance_module;
      LinearLayout llFinanceModule = ViewBindings.findChildViewById(rootView, id);
      if (llFinanceModule == null) {
        break missingId;
      }

      id = R.id.ll_tody_order;
      LinearLayout llTodyOrder = ViewBindings.findChildViewById(rootView, id);
      if (llTodyOrder == null) {
        break missingId;
      }

      id = R.id.rc_business_course;
      RecyclerView rcBusinessCourse = ViewBindings.findChildViewById(rootView, id);
      if (rcBusinessCourse == null) {
        break missingId;
      }

      // The id is used exactly as spelled, recyclerview_oteher; if it is renamed in the layout,
      // R.id.recyclerview_oteher no longer exists and this line stops compiling.
      id = R.id.recyclerview_oteher;
      RecyclerView recyclerviewOteher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOteher == null) {
        break missingId;
      }

      // Checked after both RecyclerViews, so if those are present but this view is missing, the
      // message names smartRefreshLayout.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_auth_info_warn;
      TextView tvAuthInfoWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthInfoWarn == null) {
        break missingId;
      }

      id = R.id.tv_can_use;
      TextView tvCanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUse == null) {
        break missingId;
      }

      id = R.id.tv_can_use_desc;
      TextView tvCanUseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseDesc == null) {
        break missingId;
      }

      id = R.id.tv_cannot_use;
      TextView tvCannotUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCannotUse == null) {
        break missingId;
      }

      id = R.id.tv_enter_activity;
      TextView tvEnterActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterActivity == null) {
        break missingId;
      }

      id = R.id.tv_freeze_amount;
      TextView tvFreezeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAmount == null) {
        break missingId;
      }

      id = R.id.tv_freeze_amount_desc;
      TextView tvFreezeAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_more_course;
      TextView tvMoreCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCourse == null) {
        break missingId;
      }

      id = R.id.tv_settle_amount;
      TextView tvSettleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_update;
      TextView tvToUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvToUpdate == null) {
        break missingId;
      }

      id = R.id.tv_today_order;
      TextView tvTodayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOrder == null) {
        break missingId;
      }

      id = R.id.tv_today_order_total_amount;
      TextView tvTodayOrderTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOrderTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_today_order_total_count;
      TextView tvTodayOrderTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOrderTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_customs;
      TextView tvTotalCustoms = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCustoms == null) {
        break missingId;
      }

      id = R.id.tv_total_customs_1;
      TextView tvTotalCustoms1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCustoms1 == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_orders;
      TextView tvTotalOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrders == null) {
        break missingId;
      }

      id = R.id.tv_total_orders_1;
      TextView tvTotalOrders1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrders1 == null) {
        break missingId;
      }

      id = R.id.tv_total_payment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      id = R.id.tv_total_payment_1;
      TextView tvTotalPayment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment1 == null) {
        break missingId;
      }

      id = R.id.tv_total_sales;
      TextView tvTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSales == null) {
        break missingId;
      }

      id = R.id.tv_update_shop_status;
      TextView tvUpdateShopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateShopStatus == null) {
        break missingId;
      }

      // Last lookup: once tv_wait_settle is found, control goes straight to the constructor call,
      // and the block can then be left only by return.
      id = R.id.tv_wait_settle;
      TextView tvWaitSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitSettle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root throws
      // ClassCastException here, after every child lookup has already passed.
      return new FragmentHomeViewBinding((LinearLayout) rootView, ivCloseNotification, ivRemind,
          ivRightBtn, ivRightBtn1, llActivityEnterArea, llExpireCertificate, llFinanceModule,
          llTodyOrder, rcBusinessCourse, recyclerviewOteher, smartRefreshLayout, tvActivityTitle,
          tvAuthInfoWarn, tvCanUse, tvCanUseDesc, tvCannotUse, tvEnterActivity, tvFreezeAmount,
          tvFreezeAmountDesc, tvMoreCourse, tvSettleAmount, tvTitle, tvToUpdate, tvTodayOrder,
          tvTodayOrderTotalAmount, tvTodayOrderTotalCount, tvTotalCustoms, tvTotalCustoms1,
          tvTotalMoney, tvTotalOrders, tvTotalOrders1, tvTotalPayment, tvTotalPayment1,
          tvTotalSales, tvUpdateShopStatus, tvWaitSettle);
    }
    // Reached only through a break, because the block ends in return. id is definitely assigned on
    // each break path since every lookup sets it first, and getResourceName converts that int into
    // its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
