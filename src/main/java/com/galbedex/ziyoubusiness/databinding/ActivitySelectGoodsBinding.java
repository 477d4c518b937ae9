/*
 * Binds the activity_select_goods layout to a TabLayout and a ViewPager2 found beneath its
 * LinearLayout root, and fails fast when either is absent. inflate creates the tree and delegates
 * to bind, which can also be used on a tree inflated elsewhere.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galbedex.ziyoubusiness.R;

public final class ActivitySelectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabGoodsType;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivitySelectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabGoodsType, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabGoodsType = tabGoodsType;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching; the parent only supplies layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGoodsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // tab_goods_type is checked before viewpager, so if both are missing the exception names
    // tab_goods_type.
    missingId: {
      id = R.id.tab_goods_type;
      TabLayout tabGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tabGoodsType == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Both lookups succeeded here, and the returned binding keeps these references for its
      // lifetime.
      return new ActivitySelectGoodsBinding((LinearLayout) rootView, tabGoodsType, viewpager);
    }
    // getResourceName converts the saved numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
