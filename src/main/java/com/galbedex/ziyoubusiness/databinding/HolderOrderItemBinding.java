/*
 * Binds the holder_order_item layout: a RelativeLayout root holding a product container, a
 * RoundedImageView and six TextViews that come in pairs. Inflation leads into bind, which resolves
 * all eight children once. bind then either builds the immutable holder or throws, naming the
 * first missing id.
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

public final class HolderOrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final RoundedImageView rivProductLogo;

  /**
   * Bound to the id tv_last_datetime_, with a trailing underscore. The id without the underscore
   * goes to tvLastDatetime1, and tvProductCount and tvTotalPrice pair with their ids the same way.
   */
  @NonNull
  public final TextView tvLastDatetime;

  @NonNull
  public final TextView tvLastDatetime1;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductCount1;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPrice1;

  /**
   * Argument order matters here: three pairs of TextViews sit side by side. Swapping, say,
   * tvTotalPrice and tvTotalPrice1 would compile yet bind each field to the other's view.
   */
  private HolderOrderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llProductInfo, @NonNull RoundedImageView rivProductLogo,
      @NonNull TextView tvLastDatetime, @NonNull TextView tvLastDatetime1,
      @NonNull TextView tvProductCount, @NonNull TextView tvProductCount1,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPrice1) {
    this.rootView = rootView;
    this.llProductInfo = llProductInfo;
    this.rivProductLogo = rivProductLogo;
    this.tvLastDatetime = tvLastDatetime;
    this.tvLastDatetime1 = tvLastDatetime1;
    this.tvProductCount = tvProductCount;
    this.tvProductCount1 = tvProductCount1;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPrice1 = tvTotalPrice1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; with attachToRoot false the inflater returns the
    // layout root itself, which bind needs for its lookups.
    View root = inflater.inflate(R.layout.holder_order_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOrderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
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

      // Within each pair the underscored id is looked up first, so if both tv_last_datetime_ and
      // tv_last_datetime are absent, the message names tv_last_datetime_.
      id = R.id.tv_last_datetime_;
      TextView tvLastDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDatetime == null) {
        break missingId;
      }

      id = R.id.tv_last_datetime;
      TextView tvLastDatetime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDatetime1 == null) {
        break missingId;
      }

      id = R.id.tv_product_count_;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount1 == null) {
        break missingId;
      }

      id = R.id.tv_total_price_;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice1 == null) {
        break missingId;
      }

      // Reached only when all eight children exist; a root that is not a RelativeLayout throws
      // ClassCastException on this cast.
      return new HolderOrderItemBinding((RelativeLayout) rootView, llProductInfo, rivProductLogo,
          tvLastDatetime, tvLastDatetime1, tvProductCount, tvProductCount1, tvTotalPrice,
          tvTotalPrice1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
