/*
 * Binds the discount editing layout: a MultipleLayout from the shared view package, a RecyclerView
 * and a save TextView, under a LinearLayout root. The inflate overloads hand the inflated tree to
 * bind. bind checks the three children in order and returns the binding or throws an exception
 * naming the first missing one.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.MultipleLayout;
import com.galbedex.ziyoubusiness.R;

public final class ActivityDiscountEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView rcDiscountItem;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ActivityDiscountEditBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView rcDiscountItem,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.rcDiscountItem = rcDiscountItem;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is left to addView. That means a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_discount_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The MultipleLayout is checked first, then rc_discount_item, then tv_save. The first null ends
   * the block, so a later missing view is not reported.
   */
  @NonNull
  public static ActivityDiscountEditBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.rc_discount_item;
      RecyclerView rcDiscountItem = ViewBindings.findChildViewById(rootView, id);
      if (rcDiscountItem == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // here.
      return new ActivityDiscountEditBinding((LinearLayout) rootView, multipleLayout,
          rcDiscountItem, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
