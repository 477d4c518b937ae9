/*
 * Binds the holder_delivery_order_single_item layout to its LinearLayout root, a rounded image and
 * a text view. It looks up the same two ids as HolderDeliveryOrderItemBinding but inflates its own
 * layout; bind accepts any LinearLayout root that contains both ids. A missing id stops binding
 * with an exception naming it.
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

public final class HolderDeliveryOrderSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivProductItemName;

  @NonNull
  public final TextView tvProductItemName;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private HolderDeliveryOrderSingleItemBinding(@NonNull LinearLayout rootView,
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
  public static HolderDeliveryOrderSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes wait until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeliveryOrderSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, so bind gets the inflated root even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_delivery_order_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeliveryOrderSingleItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    // The image is looked up before the text view, so the image's id is the one reported when both
    // are absent.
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

      return new HolderDeliveryOrderSingleItemBinding((LinearLayout) rootView, rivProductItemName,
          tvProductItemName);
    }
    // Reached only through a break, with id still naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
