/*
 * Binds layout view_order_tab, a LinearLayout with a count text view and a date text view, to
 * typed fields. inflate creates the views and passes the root to bind, which finds both text views
 * by id and throws NullPointerException naming the first id not found.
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

public final class ViewOrderTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderDate;

  private ViewOrderTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderCount,
      @NonNull TextView tvOrderDate) {
    this.rootView = rootView;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderDate = tvOrderDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters; attaching waits for addView so that bind
    // gets the inflated root rather than parent.
    View root = inflater.inflate(R.layout.view_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Only two lookups: if tv_order_count is missing, tv_order_date is never searched and the
    // message names tv_order_count.
    missingId: {
      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ViewOrderTabBinding((LinearLayout) rootView, tvOrderCount, tvOrderDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
