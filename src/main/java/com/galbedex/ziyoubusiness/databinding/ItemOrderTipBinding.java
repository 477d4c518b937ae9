/*
 * Binds the item_order_tip layout, a RelativeLayout root with three required text views for an
 * item's detail, id and time. The inflate overloads inflate that layout and hand it to bind, which
 * finds each text view by id and throws naming the first one that is absent.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ItemOrderTipBinding implements ViewBinding {
  /**
   * A RelativeLayout here, unlike the LinearLayout roots of the other item bindings, so getRoot
   * returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemDetail;

  @NonNull
  public final TextView tvItemId;

  @NonNull
  public final TextView tvItemTime;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private ItemOrderTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemDetail,
      @NonNull TextView tvItemId, @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.tvItemDetail = tvItemDetail;
    this.tvItemId = tvItemId;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; addView attaches it only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // If tv_item_id and tv_item_time are both absent, the block stops at tv_item_id, and that name
    // is reported.
    missingId: {
      id = R.id.tv_item_detail;
      TextView tvItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_id;
      TextView tvItemId = ViewBindings.findChildViewById(rootView, id);
      if (tvItemId == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemOrderTipBinding((RelativeLayout) rootView, tvItemDetail, tvItemId, tvItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
