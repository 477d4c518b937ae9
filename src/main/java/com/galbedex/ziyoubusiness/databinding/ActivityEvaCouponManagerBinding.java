/*
 * Binds the activity_eva_coupon_manager layout, a LinearLayout root holding a TabLayoutNoScroll, a
 * text view and a ViewPager2, to typed fields. inflate creates the tree and calls bind. bind looks
 * up the three views by ID and fails with the first missing one. The private constructor stores
 * them with the root, and getRoot returns it.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.galbedex.ziyoubusiness.R;

public final class ActivityEvaCouponManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayoutNoScroll tablayout;

  @NonNull
  public final TextView tvCreateCoupon;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind, with all three views already found, so no field ends up null.
   */
  private ActivityEvaCouponManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayoutNoScroll tablayout, @NonNull TextView tvCreateCoupon,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.tvCreateCoupon = tvCreateCoupon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaCouponManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaCouponManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the layout root, not the parent,
    // which bind needs. The parent only lends its layout params.
    View root = inflater.inflate(R.layout.activity_eva_coupon_manager, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaCouponManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it on the failing view. If view_pager
    // were absent, tablayout and tv_create_coupon would resolve first, and the exception would
    // name view_pager.
    missingId: {
      id = R.id.tablayout;
      TabLayoutNoScroll tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_create_coupon;
      TextView tvCreateCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCoupon == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException.
      return new ActivityEvaCouponManagerBinding((LinearLayout) rootView, tablayout, tvCreateCoupon,
          viewPager);
    }
    // The resource name replaces the numeric ID in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
