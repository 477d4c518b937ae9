/*
 * Binds the holder_delivery_order_detail layout to typed fields: one rounded image and four text
 * views, plus the LinearLayout root. Callers inflate it through either inflate method or pass an
 * existing root to bind, and both paths look up the five children by id in declaration order. A
 * missing child stops binding with an exception that names it, so a returned binding has no null
 * fields.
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

public final class HolderDeliveryOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; when inflating without a parent, this is the view a caller adds to a
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivProductLogo;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSpecifications;

  /**
   * Only bind calls this, after all five lookups have returned views.
   */
  private HolderDeliveryOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivProductLogo, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductSpecifications) {
    this.rootView = rootView;
    this.rivProductLogo = rivProductLogo;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSpecifications = tvProductSpecifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards through addView, so even with a parent and true, bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.holder_delivery_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeliveryOrderDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    // Lookups run in declaration order, so with tv_product_name and tv_product_specifications both
    // absent, the message names tv_product_name.
    missingId: {
      id = R.id.riv_product_logo;
      RoundedImageView rivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivProductLogo == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_specifications;
      TextView tvProductSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpecifications == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a LinearLayout.
      return new HolderDeliveryOrderDetailBinding((LinearLayout) rootView, rivProductLogo,
          tvProductCount, tvProductName, tvProductPrice, tvProductSpecifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
