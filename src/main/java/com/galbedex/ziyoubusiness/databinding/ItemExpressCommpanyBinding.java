/*
 * Gives typed access to the item_express_commpany layout, a LinearLayout root with one TextView.
 * Both inflate methods end in bind, which finds that TextView by ID and wraps it with the root.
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

@SuppressWarnings("ALL")
public final class ItemExpressCommpanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExpressCommpany;

  private ItemExpressCommpanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExpressCommpany) {
    this.rootView = rootView;
    this.tvExpressCommpany = tvExpressCommpany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressCommpanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressCommpanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_express_commpany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressCommpanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the error path below can only be reached with id set to
      // tv_express_commpany.
      id = R.id.tv_express_commpany;
      TextView tvExpressCommpany = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCommpany == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the lookup, so a root of another type throws
      // ClassCastException only once the TextView has been found.
      return new ItemExpressCommpanyBinding((LinearLayout) rootView, tvExpressCommpany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
