/*
 * Binds the popu_wheel layout, whose only content is a com.contrarywind WheelView serving as both
 * root and wheelviewExpress. bind performs only a null check and casts, with no ID lookup.
 */
package com.galbedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.galbedex.common.R;

public final class PopuWheelBinding implements ViewBinding {
  @NonNull
  private final WheelView rootView;

  /**
   * This is the same instance that getRoot returns, not a separate child view.
   */
  @NonNull
  public final WheelView wheelviewExpress;

  private PopuWheelBinding(@NonNull WheelView rootView, @NonNull WheelView wheelviewExpress) {
    this.rootView = rootView;
    this.wheelviewExpress = wheelviewExpress;
  }

  @Override
  @NonNull
  public WheelView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuWheelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WheelView throws ClassCastException here rather than a missing-view
    // error.
    WheelView wheelviewExpress = (WheelView) rootView;

    return new PopuWheelBinding((WheelView) rootView, wheelviewExpress);
  }
}
