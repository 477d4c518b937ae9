/*
 * Wraps the view tree inflated from R.layout.activity_coupon_manager, whose root must be a
 * LinearLayout, and exposes four of its children as final fields: a LinearLayout, a
 * HorizontalScrollView, a TextView and a ViewPager. Both inflate overloads end in bind, and bind
 * is the sole caller of the private constructor. An instance therefore exists only after every
 * child lookup has succeeded. A missing child makes bind throw rather than return a partly filled
 * object.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.ziyoubusiness.R;

/**
 * 优惠券管理界面
 */

public final class ActivityCouponManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final HorizontalScrollView mHorizontaScrollView;

  @NonNull
  public final TextView tvCreateCoupon;

  @NonNull
  public final ViewPager vpCouponManager;

  /**
   * Reached only from bind once all four lookups have succeeded, so it stores the references
   * without checking them again.
   */
  private ActivityCouponManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTab, @NonNull HorizontalScrollView mHorizontaScrollView,
      @NonNull TextView tvCreateCoupon, @NonNull ViewPager vpCouponManager) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.mHorizontaScrollView = mHorizontaScrollView;
    this.tvCreateCoupon = tvCreateCoupon;
    this.vpCouponManager = vpCouponManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while adding nothing lets the inflater build the root's layout params from
    // parent; the add happens on the next line, so attachToParent true needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_coupon_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order, and the first null breaks out with id still holding that view's
    // id. If tv_create_coupon is absent, llTab and mHorizontaScrollView were found but are
    // dropped, and vp_coupon_manager is never searched.
    missingId: {
      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.mHorizontaScrollView;
      HorizontalScrollView mHorizontaScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mHorizontaScrollView == null) {
        break missingId;
      }

      id = R.id.tv_create_coupon;
      TextView tvCreateCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCoupon == null) {
        break missingId;
      }

      id = R.id.vp_coupon_manager;
      ViewPager vpCouponManager = ViewBindings.findChildViewById(rootView, id);
      if (vpCouponManager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ActivityCouponManagerBinding((LinearLayout) rootView, llTab,
          mHorizontaScrollView, tvCreateCoupon, vpCouponManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
