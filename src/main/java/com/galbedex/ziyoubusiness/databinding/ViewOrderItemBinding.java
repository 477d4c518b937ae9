/*
 * Gives typed access to the view_order_item layout, whose root is a RelativeLayout. That layout
 * holds one RoundedImageView and three TextViews. inflate produces the view tree and hands it to
 * bind. bind looks up the four children in order and throws on the first absent id. The root
 * itself fills rlOrderProductItem.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewOrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivProductLogo;

  /**
   * This field aliases rootView. bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout rlOrderProductItem;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  private ViewOrderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivProductLogo, @NonNull RelativeLayout rlOrderProductItem,
      @NonNull TextView tvProductNum, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.rivProductLogo = rivProductLogo;
    this.rlOrderProductItem = rlOrderProductItem;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, then calling addView only on request, keeps the parent's LayoutParams
    // while leaving attachment to the caller. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.riv_product_logo;
      // findChildViewById does not match the root, and the id must belong to a descendant. A
      // descendant with this id that is not a RoundedImageView throws ClassCastException at this
      // assignment.
      RoundedImageView rivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivProductLogo == null) {
        break missingId;
      }

      // The root is not searched for, so this step never breaks out of the block. A root that is
      // not a RelativeLayout throws ClassCastException.
      RelativeLayout rlOrderProductItem = (RelativeLayout) rootView;

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded, so the binding never holds a null
      // view.
      return new ViewOrderItemBinding((RelativeLayout) rootView, rivProductLogo, rlOrderProductItem,
          tvProductNum, tvProductPrice, tvProductTitle);
    }
    // For example, if tv_product_price is absent, the logo and tv_product_num were found first.
    // The message then names ...:id/tv_product_price, and tv_product_title is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
