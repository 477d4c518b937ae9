/*
 * Gives typed access to the view_order_refund layout, whose root is a RelativeLayout. The layout
 * holds three ImageViews, a LinearLayout, three TextViews and a plain View. inflate hands the root
 * to bind. bind looks up these eight children in a fixed order and throws on the first absent id.
 * The root itself fills rlOrderRefundInfo, so that field and getRoot() are the same view.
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

public final class ViewOrderRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPriceRemark;

  @NonNull
  public final ImageView ivRefundNext;

  @NonNull
  public final ImageView ivRefundOrderIng;

  /**
   * The field keeps the spelling of its id, ll_order_procress. Any rename must change both the
   * layout id and this name.
   */
  @NonNull
  public final LinearLayout llOrderProcress;

  @NonNull
  public final RelativeLayout rlOrderRefundInfo;

  @NonNull
  public final TextView tvOrderRefundStatus;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundProcess;

  /**
   * Declared as a plain View, so any view class carrying the id view_line satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewLine;

  private ViewOrderRefundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPriceRemark,
      @NonNull ImageView ivRefundNext, @NonNull ImageView ivRefundOrderIng,
      @NonNull LinearLayout llOrderProcress, @NonNull RelativeLayout rlOrderRefundInfo,
      @NonNull TextView tvOrderRefundStatus, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvRefundProcess, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivPriceRemark = ivPriceRemark;
    this.ivRefundNext = ivRefundNext;
    this.ivRefundOrderIng = ivRefundOrderIng;
    this.llOrderProcress = llOrderProcress;
    this.rlOrderRefundInfo = rlOrderRefundInfo;
    this.tvOrderRefundStatus = tvOrderRefundStatus;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundProcess = tvRefundProcess;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. addView runs only when attachToParent is true, so
   * that flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static ViewOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_price_remark;
      ImageView ivPriceRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceRemark == null) {
        break missingId;
      }

      id = R.id.iv_refund_next;
      ImageView ivRefundNext = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundNext == null) {
        break missingId;
      }

      id = R.id.iv_refund_order_ing;
      ImageView ivRefundOrderIng = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundOrderIng == null) {
        break missingId;
      }

      id = R.id.ll_order_procress;
      // The view with this id must be a LinearLayout. Any other class throws ClassCastException at
      // this assignment, not the missing-view exception.
      LinearLayout llOrderProcress = ViewBindings.findChildViewById(rootView, id);
      if (llOrderProcress == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this step cannot break out of the block. A root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlOrderRefundInfo = (RelativeLayout) rootView;

      id = R.id.tv_order_refund_status;
      TextView tvOrderRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_process;
      TextView tvRefundProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundProcess == null) {
        break missingId;
      }

      id = R.id.view_line;
      // This is the last lookup. Only a layout that has all seven earlier ids gets this far, and a
      // miss here reports view_line.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. The cast root is passed twice: once
      // as rootView and once as rlOrderRefundInfo.
      return new ViewOrderRefundBinding((RelativeLayout) rootView, ivPriceRemark, ivRefundNext,
          ivRefundOrderIng, llOrderProcress, rlOrderRefundInfo, tvOrderRefundStatus, tvRefundAmount,
          tvRefundProcess, viewLine);
    }
    // id still holds the failed lookup's value. For example, without tv_refund_amount the message
    // ends ...:id/tv_refund_amount, and tv_refund_process and view_line stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
