/*
 * Gives typed access to the view_order_product_item layout: a RelativeLayout root holding a
 * RecyclerView. inflate passes the root to bind. bind makes one id lookup and wraps the result
 * together with the root, which also fills rlProductInfo.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ViewOrderProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only finds this list. Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewOrder;

  @NonNull
  public final RelativeLayout rlProductInfo;

  private ViewOrderProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerviewOrder, @NonNull RelativeLayout rlProductInfo) {
    this.rootView = rootView;
    this.recyclerviewOrder = recyclerviewOrder;
    this.rlProductInfo = rlProductInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams at this point. It gets the view through addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_order_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerview_order;
      // This is the only lookup, so it is the only id that can appear in the missing-view message.
      // A descendant with this id that is not a RecyclerView throws ClassCastException here.
      RecyclerView recyclerviewOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOrder == null) {
        break missingId;
      }

      // The root is cast, not looked up, so rlProductInfo and getRoot() are the same view. A
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout rlProductInfo = (RelativeLayout) rootView;

      return new ViewOrderProductItemBinding((RelativeLayout) rootView, recyclerviewOrder,
          rlProductInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
