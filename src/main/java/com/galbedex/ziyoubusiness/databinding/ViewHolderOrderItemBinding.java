/*
 * Binds the view_holder_order_item layout, whose root is a RelativeLayout holding a product-info
 * LinearLayout, a rounded logo image and six TextViews. The inflate overloads inflate the layout
 * and pass the root to bind. bind resolves every child in order and stops with an exception at the
 * first missing one. The layout has pairs of IDs that differ only by a trailing underscore, and
 * the fields map them by position, so the pairing below matters when the layout or its callers
 * change.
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

@SuppressWarnings("ConstantConditions")
public final class ViewHolderOrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final RoundedImageView rivProductLogo;

  /**
   * Bound to tv_last_datetime_, the ID with the trailing underscore, not to tv_last_datetime.
   */
  @NonNull
  public final TextView tvLastDatetime;

  /**
   * Bound to tv_last_datetime, the ID without the underscore. The same pattern holds for the
   * product count and total price pairs.
   */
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
   * Invoked only by bind once all eight children were found.
   */
  private ViewHolderOrderItemBinding(@NonNull RelativeLayout rootView,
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
  public static ViewHolderOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams. The returned view stays the inflated root,
    // and attachment is done separately.
    View root = inflater.inflate(R.layout.view_holder_order_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderOrderItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in `id`.
    int id;
    // On a failed lookup control jumps past the return, and the ID last stored in id names the
    // missing view.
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

      // Example: with tv_last_datetime_ present and tv_last_datetime absent, the first check
      // passes and the second breaks out. The message then names the ID without the underscore.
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

      // The root is cast only here, after every lookup. A root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      return new ViewHolderOrderItemBinding((RelativeLayout) rootView, llProductInfo, rivProductLogo,
          tvLastDatetime, tvLastDatetime1, tvProductCount, tvProductCount1, tvTotalPrice,
          tvTotalPrice1);
    }
    // getResourceName turns the stored integer ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
