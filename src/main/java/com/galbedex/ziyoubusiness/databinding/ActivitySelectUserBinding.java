/*
 * Builds a typed holder for three child views of the activity_select_user layout, among them a
 * HorizontalScrollView and a ViewPager, plus its LinearLayout root. Inflation goes through
 * inflate, which hands the tree to bind. bind searches for each child and constructs the holder
 * only when all three exist; otherwise it throws with the missing view's resource name.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.ziyoubusiness.R;

public final class ActivitySelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final HorizontalScrollView mHorizontaScrollView;

  @NonNull
  public final ViewPager vpUserList;

  /**
   * Private so that bind is the only way to create an instance, which guarantees every argument
   * was found and is non-null.
   */
  private ActivitySelectUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
      @NonNull HorizontalScrollView mHorizontaScrollView, @NonNull ViewPager vpUserList) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.mHorizontaScrollView = mHorizontaScrollView;
    this.vpUserList = vpUserList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs the layout params. Adding the root to it is left to the
    // explicit addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUserBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The order is ll_tab, mHorizontaScrollView, vp_user_list; whichever comes back null first is
    // the one reported, even if later ones are missing too.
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

      id = R.id.vp_user_list;
      ViewPager vpUserList = ViewBindings.findChildViewById(rootView, id);
      if (vpUserList == null) {
        break missingId;
      }

      return new ActivitySelectUserBinding((LinearLayout) rootView, llTab, mHorizontaScrollView,
          vpUserList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
