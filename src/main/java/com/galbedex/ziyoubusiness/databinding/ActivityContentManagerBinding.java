/*
 * Binds the activity_content_manager layout: a LinearLayout root and two TextViews found by id.
 * Either inflate overload inflates the layout and passes the root to bind; bind can also be called
 * on a view inflated elsewhere. bind returns a binding only when both TextViews are present;
 * otherwise it throws with the first missing id's name.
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

import com.galbedex.ziyoubusiness.R;

public final class ActivityContentManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEvaManager;

  @NonNull
  public final TextView tvVideoManager;

  private ActivityContentManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEvaManager, @NonNull TextView tvVideoManager) {
    this.rootView = rootView;
    this.tvEvaManager = tvEvaManager;
    this.tvVideoManager = tvVideoManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller must add getRoot()
    // to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params here; the addView below attaches, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_content_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // tv_eva_manager is looked up first, so if both TextViews are missing only its id is
      // reported.
      id = R.id.tv_eva_manager;
      TextView tvEvaManager = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaManager == null) {
        break missingId;
      }

      id = R.id.tv_video_manager;
      TextView tvVideoManager = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoManager == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is some other view
      // type.
      return new ActivityContentManagerBinding((LinearLayout) rootView, tvEvaManager,
          tvVideoManager);
    }
    // getResourceName turns the stored int id into a readable name, so the message ends in
    // id/tv_video_manager when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
