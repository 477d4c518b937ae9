/*
 * Wraps the view inflated from the v_letter_overlay layout, whose root must be a TextView; it
 * exposes no fields besides getRoot. inflate builds the view, optionally adds it to a parent, and
 * passes it to bind, which rejects null and casts the root.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbedex.ziyoubusiness.R;

public final class VLetterOverlayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private VLetterOverlayBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VLetterOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VLetterOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.v_letter_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VLetterOverlayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VLetterOverlayBinding((TextView) rootView);
  }
}
