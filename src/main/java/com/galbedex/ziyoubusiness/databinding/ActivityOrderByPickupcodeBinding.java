/*
 * Binds activity_order_by_pickupcode: a LinearLayout root with a MultipleLayout and a
 * RecyclerView, both of them required. inflate builds the views and hands the root to bind. bind
 * finds the two children and constructs the binding, or throws NullPointerException naming the
 * first one not found.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.MultipleLayout;
import com.galbedex.ziyoubusiness.R;

/**
 * Holds the views of R.layout.activity_order_by_pickupcode. multipleLayout is a MultipleLayout
 * from com.galbedex.common.view, bound like any other child.
 */
public final class ActivityOrderByPickupcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  /**
   * Bound only as a view; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewWaitPickup;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private ActivityOrderByPickupcodeBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyclerViewWaitPickup) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.recyclerViewWaitPickup = recyclerViewWaitPickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, with both children beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityOrderByPickupcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderByPickupcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the returned view is the root that bind casts; a
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_order_by_pickupcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderByPickupcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The ID is R.id.multipleLayout in camel case, while the other child uses
      // recyclerView_wait_pickup; each must match the layout exactly.
      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      // Checked after multipleLayout, so if both are absent, the message names multipleLayout
      // only.
      id = R.id.recyclerView_wait_pickup;
      RecyclerView recyclerViewWaitPickup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWaitPickup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new ActivityOrderByPickupcodeBinding((LinearLayout) rootView, multipleLayout,
          recyclerViewWaitPickup);
    }
    // With only the list missing, id still holds R.id.recyclerView_wait_pickup and the message
    // ends in id/recyclerView_wait_pickup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
