/*
 * Binds the activity_common_cause layout, which exposes only its LinearLayout root and no child
 * views. The inflate overloads hand the inflated root to bind, which wraps it after a null check.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbedex.ziyoubusiness.R;

public final class ActivityCommonCauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCommonCauseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_cause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonCauseBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only thing that keeps a null root out of
    // the binding, since casting null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCommonCauseBinding((LinearLayout) rootView);
  }
}
