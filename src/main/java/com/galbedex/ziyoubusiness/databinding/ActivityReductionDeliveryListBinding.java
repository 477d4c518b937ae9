/*
 * Binds R.layout.activity_reduction_delivery_list to a TabLayout, a TextView and a ViewPager2.
 * inflate builds the tree and calls bind, which looks up tab, tv_create_discount and vp in that
 * order. It builds the binding only when all three exist, and otherwise throws a
 * NullPointerException naming the first absent id. Nothing here links tab to vp.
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

import com.google.android.material.tabs.TabLayout;
import com.galbedex.ziyoubusiness.R;

/**
 * A view binding class for the layout file 'activity_reduction_delivery_list.xml'.
 */
public final class ActivityReductionDeliveryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvCreateDiscount;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private; bind is its only caller, so tab, tvCreateDiscount and vp are non-null in any built
   * instance.
   */
  private ActivityReductionDeliveryListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tab, @NonNull TextView tvCreateDiscount, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tab = tab;
    this.tvCreateDiscount = tvCreateDiscount;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReductionDeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReductionDeliveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; the parent only shapes its layout params, and
    // addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reduction_delivery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReductionDeliveryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // As a worked case, if only vp is absent, tab and tv_create_discount pass, id becomes R.id.vp,
    // and the break skips the constructor.
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_create_discount;
      TextView tvCreateDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDiscount == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityReductionDeliveryListBinding((LinearLayout) rootView, tab, tvCreateDiscount,
          vp);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in the entry
    // name, such as id/vp, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
