/*
 * Binds the layout_network_view layout, whose root LinearLayout doubles as noNetworkRetryView.
 * Inflation goes through bind, which null-checks the root and casts it once for each field.
 */
package com.galbedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbedex.common.R;

public final class LayoutNetworkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, not a child view, so anything set on it applies to the
   * whole inflated layout.
   */
  @NonNull
  public final LinearLayout noNetworkRetryView;

  private LayoutNetworkViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noNetworkRetryView) {
    this.rootView = rootView;
    this.noNetworkRetryView = noNetworkRetryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_network_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is bound to this field directly rather than found by ID, so there is no
    // missing-view check.
    LinearLayout noNetworkRetryView = (LinearLayout) rootView;

    return new LayoutNetworkViewBinding((LinearLayout) rootView, noNetworkRetryView);
  }
}
