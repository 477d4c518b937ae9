/*
 * Holds typed references to the fourteen child views of the delivery order list layout, under a
 * LinearLayout root. The binding is built either by inflating that layout or by binding a view
 * that is already inflated. Both inflate overloads end in bind, which looks up each view by its
 * resource ID in a fixed order. It either returns a binding with every field filled or throws on
 * the first ID it cannot find. Callers show the layout through getRoot and then use the public
 * fields directly; the binding holds no other state.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galbedex.ziyoubusiness.R;

public final class ActivityDeliveryOrderListBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot. Every other view is a public final
   * field, set once in the constructor and never reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOrderSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llTotalOrder;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvCancelDate;

  @NonNull
  public final TextView tvConfirmDate;

  @NonNull
  public final TextView tvOrderEndTime;

  @NonNull
  public final TextView tvOrderStartTime;

  @NonNull
  public final TextView tvSelectKey;

  @NonNull
  public final TextView tvTotalOrderAmount;

  @NonNull
  public final TextView tvTotalOrderCount;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityDeliveryOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOrderSearch, @NonNull ImageView ivBack, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSelectDate, @NonNull LinearLayout llTotalOrder,
      @NonNull TabLayout tablayout, @NonNull TextView tvCancelDate,
      @NonNull TextView tvConfirmDate, @NonNull TextView tvOrderEndTime,
      @NonNull TextView tvOrderStartTime, @NonNull TextView tvSelectKey,
      @NonNull TextView tvTotalOrderAmount, @NonNull TextView tvTotalOrderCount,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.etOrderSearch = etOrderSearch;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llSelectDate = llSelectDate;
    this.llTotalOrder = llTotalOrder;
    this.tablayout = tablayout;
    this.tvCancelDate = tvCancelDate;
    this.tvConfirmDate = tvConfirmDate;
    this.tvOrderEndTime = tvOrderEndTime;
    this.tvOrderStartTime = tvOrderStartTime;
    this.tvSelectKey = tvSelectKey;
    this.tvTotalOrderAmount = tvTotalOrderAmount;
    this.tvTotalOrderCount = tvTotalOrderCount;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the parent only supplies layout
    // parameters and addView does the attaching afterwards. A true attachToParent therefore needs
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_delivery_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the resource ID in id before the lookup. When a lookup returns null, the
   * break leaves the labeled block with id still naming the missing view, and the lookups after it
   * are skipped. For example, if iv_back is absent, id holds R.id.iv_back and the message ends in
   * a name such as "com.galbedex.ziyoubusiness:id/iv_back", even if later views are missing too.
   */
  @NonNull
  public static ActivityDeliveryOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.et_order_search;
      EditText etOrderSearch = ViewBindings.findChildViewById(rootView, id);
      if (etOrderSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.ll_total_order;
      LinearLayout llTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (llTotalOrder == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel_date;
      TextView tvCancelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDate == null) {
        break missingId;
      }

      id = R.id.tv_confirm_date;
      TextView tvConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDate == null) {
        break missingId;
      }

      id = R.id.tv_order_end_time;
      TextView tvOrderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEndTime == null) {
        break missingId;
      }

      id = R.id.tv_order_start_time;
      TextView tvOrderStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStartTime == null) {
        break missingId;
      }

      id = R.id.tv_select_key;
      TextView tvSelectKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectKey == null) {
        break missingId;
      }

      id = R.id.tv_total_order_amount;
      TextView tvTotalOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_order_count;
      TextView tvTotalOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderCount == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityDeliveryOrderListBinding((LinearLayout) rootView, etOrderSearch, ivBack,
          llBottom, llSelectDate, llTotalOrder, tablayout, tvCancelDate, tvConfirmDate,
          tvOrderEndTime, tvOrderStartTime, tvSelectKey, tvTotalOrderAmount, tvTotalOrderCount,
          viewpager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the error names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
