/*
 * Binds the views of layout view_order_status, a RelativeLayout holding an image, a LinearLayout
 * and two text views, to typed fields. Inflating goes through inflate, which hands the root to
 * bind. bind checks the four children in a fixed order and throws on the first one missing, so
 * every field of a returned instance is set. rlOrderStatus and getRoot return the same
 * RelativeLayout.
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

public final class ViewOrderStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrderStatus;

  /**
   * A child LinearLayout found by id ll_order_status, whereas rlOrderStatus is the root itself.
   */
  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final RelativeLayout rlOrderStatus;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusRemark;

  private ViewOrderStatusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOrderStatus,
      @NonNull LinearLayout llOrderStatus, @NonNull RelativeLayout rlOrderStatus,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderStatusRemark) {
    this.rootView = rootView;
    this.ivOrderStatus = ivOrderStatus;
    this.llOrderStatus = llOrderStatus;
    this.rlOrderStatus = rlOrderStatus;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusRemark = tvOrderStatusRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so inflate returns the new root, not parent; the add
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.view_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup first stores its id, so on break the variable names the view that was missing;
    // the lookups run in field order, the image first and the remark text last.
    missingId: {
      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_order_status;
      LinearLayout llOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatus == null) {
        break missingId;
      }

      // Taken from the root by cast, so it never leads to the missing-view branch.
      RelativeLayout rlOrderStatus = (RelativeLayout) rootView;

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status_remark;
      TextView tvOrderStatusRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusRemark == null) {
        break missingId;
      }

      return new ViewOrderStatusBinding((RelativeLayout) rootView, ivOrderStatus, llOrderStatus,
          rlOrderStatus, tvOrderStatus, tvOrderStatusRemark);
    }
    // With the image, the LinearLayout and the status text present but tv_order_status_remark
    // absent, the exception message names tv_order_status_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
