/*
 * Binds the activity_coupon_detail layout: a LinearLayout root holding a MultipleLayout, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads finish by passing the inflated
 * root to bind. bind checks the three ids in turn and constructs the binding only if every lookup
 * returns a view, so the public fields are never null on a returned object.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.MultipleLayout;
import com.galbedex.ziyoubusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView rcCouponUseDetail;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private ActivityCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView rcCouponUseDetail,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.rcCouponUseDetail = rcCouponUseDetail;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent layout params;
    // attaching getRoot() is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build matching layout params
    // without adding the view; the addView that follows needs parent non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      // A lookup can return a view of another class under this id, in which case assigning it to
      // RecyclerView throws ClassCastException rather than the missing-view exception.
      id = R.id.rc_coupon_use_detail;
      RecyclerView rcCouponUseDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcCouponUseDetail == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout with another top element fails here with
      // ClassCastException.
      return new ActivityCouponDetailBinding((LinearLayout) rootView, multipleLayout,
          rcCouponUseDetail, smartRefreshLayout);
    }
    // Only the first absent id is reported: with multipleLayout missing, the message ends in
    // id/multipleLayout and neither later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
