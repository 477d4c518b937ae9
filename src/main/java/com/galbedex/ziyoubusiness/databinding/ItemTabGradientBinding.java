/*
 * Holds the TabGradientTextView inflated from the item_tab_gradient layout. The layout's root must
 * be that view type, or the casts in bind throw ClassCastException. Inflation flows through the
 * three-argument inflate into bind, and tv and getRoot both refer to the single root object.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cy.tablayoutniubility.TabGradientTextView;
import com.galbedex.ziyoubusiness.R;

public final class ItemTabGradientBinding implements ViewBinding {
  @NonNull
  private final TabGradientTextView rootView;

  @NonNull
  public final TabGradientTextView tv;

  private ItemTabGradientBinding(@NonNull TabGradientTextView rootView,
      @NonNull TabGradientTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TabGradientTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabGradientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabGradientBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here; a non-null view of another type fails at the cast below
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TabGradientTextView tv = (TabGradientTextView) rootView;

    return new ItemTabGradientBinding((TabGradientTextView) rootView, tv);
  }
}
