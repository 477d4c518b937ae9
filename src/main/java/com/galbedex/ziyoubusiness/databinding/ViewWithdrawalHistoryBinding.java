/*
 * Holds typed references to the views of the view_withdrawal_history layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or from bind directly on a view that is already inflated. bind looks up each
 * required child by ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that ID. The root view fills both rootView and
 * rlWithdrawalHistory, so those two hold the same object.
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
 * Every field is final and set only by the private constructor, and bind is the only caller of
 * that constructor.
 */
public final class ViewWithdrawalHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same LinearLayout is also stored in rlWithdrawalHistory.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToOrderDetail;

  @NonNull
  public final LinearLayout llPayFee;

  @NonNull
  public final LinearLayout llPayRate;

  @NonNull
  public final LinearLayout rlRejectReson;

  /**
   * Not looked up by ID: bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout rlWithdrawalHistory;

  @NonNull
  public final TextView tvArrivalAmount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvRejectReson;

  @NonNull
  public final TextView tvWithdrawalAmount;

  @NonNull
  public final TextView tvWithdrawalCommissionFee;

  @NonNull
  public final TextView tvWithdrawalDesc;

  @NonNull
  public final TextView tvWithdrawalEndTime;

  @NonNull
  public final TextView tvWithdrawalFlowbook;

  @NonNull
  public final TextView tvWithdrawalFromAccount;

  @NonNull
  public final TextView tvWithdrawalNo;

  @NonNull
  public final TextView tvWithdrawalRate;

  @NonNull
  public final TextView tvWithdrawalStatus;

  @NonNull
  public final TextView tvWithdrawalType;

  @NonNull
  public final TextView tvWithdrawaltRemark;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private ViewWithdrawalHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToOrderDetail, @NonNull LinearLayout llPayFee,
      @NonNull LinearLayout llPayRate, @NonNull LinearLayout rlRejectReson,
      @NonNull LinearLayout rlWithdrawalHistory, @NonNull TextView tvArrivalAmount,
      @NonNull TextView tvCreateTime, @NonNull TextView tvRejectReson,
      @NonNull TextView tvWithdrawalAmount, @NonNull TextView tvWithdrawalCommissionFee,
      @NonNull TextView tvWithdrawalDesc, @NonNull TextView tvWithdrawalEndTime,
      @NonNull TextView tvWithdrawalFlowbook, @NonNull TextView tvWithdrawalFromAccount,
      @NonNull TextView tvWithdrawalNo, @NonNull TextView tvWithdrawalRate,
      @NonNull TextView tvWithdrawalStatus, @NonNull TextView tvWithdrawalType,
      @NonNull TextView tvWithdrawaltRemark) {
    this.rootView = rootView;
    this.ivToOrderDetail = ivToOrderDetail;
    this.llPayFee = llPayFee;
    this.llPayRate = llPayRate;
    this.rlRejectReson = rlRejectReson;
    this.rlWithdrawalHistory = rlWithdrawalHistory;
    this.tvArrivalAmount = tvArrivalAmount;
    this.tvCreateTime = tvCreateTime;
    this.tvRejectReson = tvRejectReson;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.tvWithdrawalCommissionFee = tvWithdrawalCommissionFee;
    this.tvWithdrawalDesc = tvWithdrawalDesc;
    this.tvWithdrawalEndTime = tvWithdrawalEndTime;
    this.tvWithdrawalFlowbook = tvWithdrawalFlowbook;
    this.tvWithdrawalFromAccount = tvWithdrawalFromAccount;
    this.tvWithdrawalNo = tvWithdrawalNo;
    this.tvWithdrawalRate = tvWithdrawalRate;
    this.tvWithdrawalStatus = tvWithdrawalStatus;
    this.tvWithdrawalType = tvWithdrawalType;
    this.tvWithdrawaltRemark = tvWithdrawaltRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ViewWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so the returned root is the layout's
    // own root and not the parent; parent is still passed so the XML layout params are built for
    // it.
    View root = inflater.inflate(R.layout.view_withdrawal_history, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; if it is not, the casts below throw ClassCastException once
   * the first four lookups have passed.
   */
  @NonNull
  public static ViewWithdrawalHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the error path knows which
    // view was missing.
    int id;
    // Labelled block: any break skips the return and lands on the throw at the end, so leaving the
    // block normally always yields a full binding.
    missingId: {
      id = R.id.iv_to_order_detail;
      ImageView ivToOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivToOrderDetail == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // sequence is named in the error.
      id = R.id.ll_pay_fee;
      LinearLayout llPayFee = ViewBindings.findChildViewById(rootView, id);
      if (llPayFee == null) {
        break missingId;
      }

      id = R.id.ll_pay_rate;
      LinearLayout llPayRate = ViewBindings.findChildViewById(rootView, id);
      if (llPayRate == null) {
        break missingId;
      }

      id = R.id.rl_reject_reson;
      LinearLayout rlRejectReson = ViewBindings.findChildViewById(rootView, id);
      if (rlRejectReson == null) {
        break missingId;
      }

      // Taken from the root itself instead of a lookup, so it cannot be missing and is not checked
      // for null.
      LinearLayout rlWithdrawalHistory = (LinearLayout) rootView;

      id = R.id.tv_arrival_amount;
      TextView tvArrivalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalAmount == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_reject_reson;
      TextView tvRejectReson = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReson == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount;
      TextView tvWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_commission_fee;
      TextView tvWithdrawalCommissionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalCommissionFee == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_desc;
      TextView tvWithdrawalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_end_time;
      TextView tvWithdrawalEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalEndTime == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_flowbook;
      TextView tvWithdrawalFlowbook = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalFlowbook == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_from_account;
      TextView tvWithdrawalFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalFromAccount == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_no;
      TextView tvWithdrawalNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalNo == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_rate;
      TextView tvWithdrawalRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalRate == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_status;
      TextView tvWithdrawalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_type;
      TextView tvWithdrawalType = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalType == null) {
        break missingId;
      }

      id = R.id.tv_withdrawalt_remark;
      TextView tvWithdrawaltRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawaltRemark == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root is passed twice, as rootView and
      // as rlWithdrawalHistory.
      return new ViewWithdrawalHistoryBinding((LinearLayout) rootView, ivToOrderDetail, llPayFee,
          llPayRate, rlRejectReson, rlWithdrawalHistory, tvArrivalAmount, tvCreateTime,
          tvRejectReson, tvWithdrawalAmount, tvWithdrawalCommissionFee, tvWithdrawalDesc,
          tvWithdrawalEndTime, tvWithdrawalFlowbook, tvWithdrawalFromAccount, tvWithdrawalNo,
          tvWithdrawalRate, tvWithdrawalStatus, tvWithdrawalType, tvWithdrawaltRemark);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:id/name, for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here at bind time, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
