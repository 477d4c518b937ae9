/*
 * Wraps the view tree inflated from R.layout.activity_course_info_list, rooted at a LinearLayout,
 * and exposes five children as final fields: an ImageView, a TabLayout, two TextViews and a
 * ViewPager2. inflate builds the tree and hands its root to bind. bind resolves the children by id
 * and calls the private constructor only when all five are present. Otherwise it throws
 * NullPointerException with the missing view's resource name.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCourseInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabCourse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToSearch;

  @NonNull
  public final ViewPager2 vpCourse;

  /**
   * tvTitle and tvToSearch share the TextView type, so swapping them would compile silently; bind
   * passes them in field order.
   */
  private ActivityCourseInfoListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tabCourse, @NonNull TextView tvTitle, @NonNull TextView tvToSearch,
      @NonNull ViewPager2 vpCourse) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabCourse = tabCourse;
    this.tvTitle = tvTitle;
    this.tvToSearch = tvToSearch;
    this.vpCourse = vpCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: there is no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach; with attachToParent true, a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseInfoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null ends the search with its id kept in id. With iv_back and tab_course found but
    // tv_title missing, the message names tv_title, and tv_to_search and vp_course are not looked
    // up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_course;
      TabLayout tabCourse = ViewBindings.findChildViewById(rootView, id);
      if (tabCourse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_search;
      TextView tvToSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvToSearch == null) {
        break missingId;
      }

      id = R.id.vp_course;
      ViewPager2 vpCourse = ViewBindings.findChildViewById(rootView, id);
      if (vpCourse == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityCourseInfoListBinding((LinearLayout) rootView, ivBack, tabCourse, tvTitle,
          tvToSearch, vpCourse);
    }
    // The int id is turned into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
