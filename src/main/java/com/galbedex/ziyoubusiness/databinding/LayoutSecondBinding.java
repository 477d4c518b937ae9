/*
 * Binds the layout_second layout, a LinearLayout root containing a RecyclerView with id
 * recyclerview_order_delivery. bind casts the root, which is exposed both as rootView and as
 * llSecond. It then looks up the RecyclerView beneath it and throws a NullPointerException naming
 * its id when it is absent.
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

import com.galbedex.ziyoubusiness.R;

public final class LayoutSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final RecyclerView recyclerviewOrderDelivery;

  private LayoutSecondBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSecond,
      @NonNull RecyclerView recyclerviewOrderDelivery) {
    this.rootView = rootView;
    this.llSecond = llSecond;
    this.recyclerviewOrderDelivery = recyclerviewOrderDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while passing false keeps the inflater from adding the
    // view. The view is therefore added at most once, by the branch below.
    View root = inflater.inflate(R.layout.layout_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken by cast rather than by id lookup, since the lookup below only searches the root's
      // descendants. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llSecond = (LinearLayout) rootView;

      id = R.id.recyclerview_order_delivery;
      RecyclerView recyclerviewOrderDelivery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOrderDelivery == null) {
        break missingId;
      }

      return new LayoutSecondBinding((LinearLayout) rootView, llSecond, recyclerviewOrderDelivery);
    }
    // Reached only when the RecyclerView lookup failed, so id here is always
    // recyclerview_order_delivery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
