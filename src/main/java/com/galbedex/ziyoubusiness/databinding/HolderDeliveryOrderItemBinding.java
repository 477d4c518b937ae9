/*
 * Binds the holder_delivery_order_item layout, a LinearLayout root holding one rounded image and
 * one text view, to typed fields. inflate builds the layout and passes its root to bind, which
 * looks up both children by id and throws with the id's name if either is absent.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderDeliveryOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivProductItemName;

  @NonNull
  public final TextView tvProductItemName;

  /**
   * Only bind constructs this, once both lookups have returned views.
   */
  private HolderDeliveryOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivProductItemName, @NonNull TextView tvProductItemName) {
    this.rootView = rootView;
    this.rivProductItemName = rivProductItemName;
    this.tvProductItemName = tvProductItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDeliveryOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeliveryOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView, so bind always
    // gets this layout's own root.
    View root = inflater.inflate(R.layout.holder_delivery_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeliveryOrderItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    // riv_product_item_name is checked first, so if both views are absent the message names it.
    missingId: {
      id = R.id.riv_product_item_name;
      RoundedImageView rivProductItemName = ViewBindings.findChildViewById(rootView, id);
      if (rivProductItemName == null) {
        break missingId;
      }

      id = R.id.tv_product_item_name;
      TextView tvProductItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductItemName == null) {
        break missingId;
      }

      // HolderDeliveryOrderSingleItemBinding looks up the same two ids, but each binding reads
      // them from whatever root it is given.
      return new HolderDeliveryOrderItemBinding((LinearLayout) rootView, rivProductItemName,
          tvProductItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
