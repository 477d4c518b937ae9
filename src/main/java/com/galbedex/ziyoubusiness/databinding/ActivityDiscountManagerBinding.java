/*
 * Binds the discount manager layout: a tab LinearLayout inside a HorizontalScrollView, a create
 * TextView and a ViewPager, under a LinearLayout root. Both inflate overloads end in bind. bind
 * looks up the four children by ID in a fixed order and either returns a complete binding or
 * throws an exception naming the first one it cannot find.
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

public final class ActivityDiscountManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final HorizontalScrollView mHorizontaScrollView;

  @NonNull
  public final TextView tvCreateDiscount;

  /**
   * This is androidx.viewpager.widget.ViewPager, not the ViewPager2 used by the delivery bindings.
   * It is therefore driven by a PagerAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager vpDiscountManager;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private ActivityDiscountManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTab, @NonNull HorizontalScrollView mHorizontaScrollView,
      @NonNull TextView tvCreateDiscount, @NonNull ViewPager vpDiscountManager) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.mHorizontaScrollView = mHorizontaScrollView;
    this.tvCreateDiscount = tvCreateDiscount;
    this.vpDiscountManager = vpDiscountManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters, and addView attaches the root afterwards. This
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_discount_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ll_tab is checked first and vp_discount_manager last. If several are missing, the error names
   * only the earliest one in this order.
   */
  @NonNull
  public static ActivityDiscountManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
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

      id = R.id.tv_create_discount;
      TextView tvCreateDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDiscount == null) {
        break missingId;
      }

      id = R.id.vp_discount_manager;
      ViewPager vpDiscountManager = ViewBindings.findChildViewById(rootView, id);
      if (vpDiscountManager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityDiscountManagerBinding((LinearLayout) rootView, llTab,
          mHorizontaScrollView, tvCreateDiscount, vpDiscountManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
