/*
 * Wraps the in-shop order list layout, whose LinearLayout root holds two ImageViews, a
 * LinearLayout, a RelativeLayout, a TabLayout, a TextView and a ViewPager. inflate builds the
 * tree, and bind resolves all seven children by id before any holder exists. Its final fields are
 * therefore never null and keep pointing at the same views.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galbedex.ziyoubusiness.R;

public final class ActivityOrderlistInshopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVScanCode;

  @NonNull
  public final ImageView imgVSearch;

  @NonNull
  public final LinearLayout lnlyBack;

  @NonNull
  public final RelativeLayout rllyOrderTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOrderlistInshopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVScanCode, @NonNull ImageView imgVSearch,
      @NonNull LinearLayout lnlyBack, @NonNull RelativeLayout rllyOrderTop,
      @NonNull TabLayout tabLayout, @NonNull TextView tvShopTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgVScanCode = imgVScanCode;
    this.imgVSearch = imgVSearch;
    this.lnlyBack = lnlyBack;
    this.rllyOrderTop = rllyOrderTop;
    this.tabLayout = tabLayout;
    this.tvShopTitle = tvShopTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderlistInshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params derived from a parent; the caller adds
    // getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderlistInshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is always the layout root; an attachToParent of true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_orderlist_inshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderlistInshopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in field order, from imgV_scanCode through view_pager. Example: if
    // tab_layout is absent, the first four views resolve, id becomes R.id.tab_layout, and the last
    // two lookups are skipped.
    missingId: {
      id = R.id.imgV_scanCode;
      ImageView imgVScanCode = ViewBindings.findChildViewById(rootView, id);
      if (imgVScanCode == null) {
        break missingId;
      }

      id = R.id.imgV_search;
      ImageView imgVSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgVSearch == null) {
        break missingId;
      }

      id = R.id.lnly_back;
      LinearLayout lnlyBack = ViewBindings.findChildViewById(rootView, id);
      if (lnlyBack == null) {
        break missingId;
      }

      id = R.id.rlly_order_top;
      RelativeLayout rllyOrderTop = ViewBindings.findChildViewById(rootView, id);
      if (rllyOrderTop == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOrderlistInshopBinding((LinearLayout) rootView, imgVScanCode, imgVSearch,
          lnlyBack, rllyOrderTop, tabLayout, tvShopTitle, viewPager);
    }
    // Reached only by a break, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
