/*
 * Binds the item_order_child layout to typed fields, so callers reach its product logo, title,
 * argument, count, price and refund views without repeated lookups. Both inflate overloads end in
 * bind, and a view inflated elsewhere can be passed to bind directly. bind either returns an
 * instance with every field filled or throws, so no public field of a returned object is ever
 * null. The root must be a LinearLayout, and llChild is that same root object rather than a
 * separate child.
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

public final class ItemOrderChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llChild, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, not a descendant, so setting visibility or padding on it changes the
   * whole item.
   */
  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final RoundedImageView rivProductLogo;

  @NonNull
  public final RelativeLayout rlChildItem;

  @NonNull
  public final RelativeLayout rlRefundSuborder;

  @NonNull
  public final TextView tvProductArgs;

  @NonNull
  public final TextView tvProductChildNum;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRefoundCancleProduct;

  @NonNull
  public final TextView tvRefundProduct;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemOrderChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChild,
      @NonNull RoundedImageView rivProductLogo, @NonNull RelativeLayout rlChildItem,
      @NonNull RelativeLayout rlRefundSuborder, @NonNull TextView tvProductArgs,
      @NonNull TextView tvProductChildNum, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTitle, @NonNull TextView tvRefoundCancleProduct,
      @NonNull TextView tvRefundProduct) {
    this.rootView = rootView;
    this.llChild = llChild;
    this.rivProductLogo = rivProductLogo;
    this.rlChildItem = rlChildItem;
    this.rlRefundSuborder = rlRefundSuborder;
    this.tvProductArgs = tvProductArgs;
    this.tvProductChildNum = tvProductChildNum;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvRefoundCancleProduct = tvRefoundCancleProduct;
    this.tvRefundProduct = tvRefundProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: the parent only supplies layout params, and the
    // result stays the item's own root instead of the parent. Attaching is done by addView below,
    // so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_order_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      // The root is cast instead of searched for, because ViewBindings.findChildViewById only
      // looks below the view it is given. A root that is not a LinearLayout throws
      // ClassCastException here, before any child is looked up.
      LinearLayout llChild = (LinearLayout) rootView;

      // Lookup order decides the error: if rl_child_item and tv_product_price are both absent, id
      // still holds R.id.rl_child_item when the block is left, so that id is the one reported.
      id = R.id.riv_product_logo;
      RoundedImageView rivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivProductLogo == null) {
        break missingId;
      }

      id = R.id.rl_child_item;
      RelativeLayout rlChildItem = ViewBindings.findChildViewById(rootView, id);
      if (rlChildItem == null) {
        break missingId;
      }

      id = R.id.rl_refund_suborder;
      RelativeLayout rlRefundSuborder = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundSuborder == null) {
        break missingId;
      }

      id = R.id.tv_product_args;
      TextView tvProductArgs = ViewBindings.findChildViewById(rootView, id);
      if (tvProductArgs == null) {
        break missingId;
      }

      id = R.id.tv_product_child_num;
      TextView tvProductChildNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductChildNum == null) {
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

      id = R.id.tv_refound_cancle_product;
      TextView tvRefoundCancleProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvRefoundCancleProduct == null) {
        break missingId;
      }

      id = R.id.tv_refund_product;
      TextView tvRefundProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundProduct == null) {
        break missingId;
      }

      // Reached only after all nine lookups found a view.
      return new ItemOrderChildBinding((LinearLayout) rootView, llChild, rivProductLogo,
          rlChildItem, rlRefundSuborder, tvProductArgs, tvProductChildNum, tvProductPrice,
          tvProductTitle, tvRefoundCancleProduct, tvRefundProduct);
    }
    // Reached only through a break, when id holds the lookup that failed; getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
