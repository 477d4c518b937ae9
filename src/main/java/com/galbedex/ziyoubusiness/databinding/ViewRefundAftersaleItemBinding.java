/*
 * Binds layout view_refund_aftersale_item, a RelativeLayout root holding a product info
 * LinearLayout, a RoundedImageView and three text views, to typed fields. Both inflate overloads
 * delegate to bind, which resolves the five children by id in order and throws
 * NullPointerException naming the first missing one. The root has no public field of its own and
 * is reached only through getRoot.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewRefundAftersaleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by id ll_product_info, not the root.
   */
  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final RoundedImageView rivProductLogo;

  @NonNull
  public final TextView tvRefundTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Holds the view with id tv_total_price_1, while tvTotalPrice holds tv_total_price.
   */
  @NonNull
  public final TextView tvTotalPrice1;

  private ViewRefundAftersaleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llProductInfo, @NonNull RoundedImageView rivProductLogo,
      @NonNull TextView tvRefundTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPrice1) {
    this.rootView = rootView;
    this.llProductInfo = llProductInfo;
    this.rivProductLogo = rivProductLogo;
    this.tvRefundTitle = tvRefundTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPrice1 = tvTotalPrice1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefundAftersaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefundAftersaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root, not parent, goes on to bind; parent still supplies
    // layout parameters when non-null.
    View root = inflater.inflate(R.layout.view_refund_aftersale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefundAftersaleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is assigned before each search so that a break leaves it naming the view that was not
      // found.
      id = R.id.ll_product_info;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.riv_product_logo;
      RoundedImageView rivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivProductLogo == null) {
        break missingId;
      }

      id = R.id.tv_refund_title;
      TextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Last lookup: if only tv_total_price_1 is absent, every earlier view was found and the
      // message names tv_total_price_1.
      id = R.id.tv_total_price_1;
      TextView tvTotalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice1 == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another root type fails here with
      // ClassCastException after all lookups succeed.
      return new ViewRefundAftersaleItemBinding((RelativeLayout) rootView, llProductInfo,
          rivProductLogo, tvRefundTitle, tvTotalPrice, tvTotalPrice1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
