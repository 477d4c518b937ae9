/*
 * Wraps the view tree inflated from R.layout.activity_coupon_send, whose root is a LinearLayout,
 * and exposes no child views, so bind has nothing to look up and only checks and casts the root.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbedex.ziyoubusiness.R;

/**
 * 优惠券发放界面
 */

public final class ActivityCouponSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCouponSendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupon_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponSendBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this is the only check; a null root throws
    // NullPointerException with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ActivityCouponSendBinding((LinearLayout) rootView);
  }
}
