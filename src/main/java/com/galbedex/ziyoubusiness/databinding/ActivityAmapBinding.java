/*
 * Binds the activity_amap layout, pairing an AMap MapView with a TextView under a LinearLayout
 * root. inflate builds the view tree and calls bind. bind checks mapview first and then
 * tv_position_target, and returns a binding only if both exist.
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

import com.amap.api.maps.MapView;
import com.galbedex.ziyoubusiness.R;

public final class ActivityAmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as found; this class makes no MapView lifecycle calls, which are left to whoever owns
   * the binding.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView tvPositionTarget;

  private ActivityAmapBinding(@NonNull LinearLayout rootView, @NonNull MapView mapview,
      @NonNull TextView tvPositionTarget) {
    this.rootView = rootView;
    this.mapview = mapview;
    this.tvPositionTarget = tvPositionTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and parent.addView runs by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_amap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmapBinding bind(@NonNull View rootView) {
    // If both views are absent, only mapview is reported, because its check comes first.
    int id;
    missingId: {
      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.tv_position_target;
      TextView tvPositionTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTarget == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is of another type.
      return new ActivityAmapBinding((LinearLayout) rootView, mapview, tvPositionTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
