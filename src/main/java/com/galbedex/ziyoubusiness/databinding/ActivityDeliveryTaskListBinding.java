/*
 * Binds the delivery task list layout, a LinearLayout root that holds a TabLayout and a
 * ViewPager2, and exposes the two children as public fields. Both inflate overloads pass through
 * bind. bind checks that both children exist and throws an exception naming the first one it
 * cannot find.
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

public final class ActivityDeliveryTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayoutTask;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityDeliveryTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayoutTask, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tablayoutTask = tablayoutTask;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delivery_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryTaskListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The tab layout is checked before the pager, so if both are missing the error names
    // tablayout_task.
    missingId: {
      id = R.id.tablayout_task;
      TabLayout tablayoutTask = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutTask == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new ActivityDeliveryTaskListBinding((LinearLayout) rootView, tablayoutTask, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
