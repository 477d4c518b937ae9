/*
 * Wraps the holder_categroy_left layout and exposes its LinearLayout root twice, as rootView and
 * as llMainCategory, plus the tv_main_category text. bind casts the root first, then resolves the
 * single child and throws a NullPointerException naming it when it is absent.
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

public final class HolderCategroyLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child, so changes through either reference affect the
   * one root view.
   */
  @NonNull
  public final LinearLayout llMainCategory;

  @NonNull
  public final TextView tvMainCategory;

  private HolderCategroyLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainCategory, @NonNull TextView tvMainCategory) {
    this.rootView = rootView;
    this.llMainCategory = llMainCategory;
    this.tvMainCategory = tvMainCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCategroyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCategroyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root parent-based layout params and
    // leaves attaching to the check below.
    View root = inflater.inflate(R.layout.holder_categroy_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCategroyLeftBinding bind(@NonNull View rootView) {
    // The cast sits outside the labeled block, so a root that is not a LinearLayout fails with
    // ClassCastException before any lookup.
    LinearLayout llMainCategory = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_main_category;
      TextView tvMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvMainCategory == null) {
        break missingId;
      }

      return new HolderCategroyLeftBinding((LinearLayout) rootView, llMainCategory,
          tvMainCategory);
    }
    // Only one id is checked, so this message can only name tv_main_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
