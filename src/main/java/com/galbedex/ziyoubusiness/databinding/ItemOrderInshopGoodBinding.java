/*
 * Binds the item_order_inshop_good layout: a LinearLayout root with eight required children,
 * namely a refund icon, a rounded product image, a container and texts for name, price, size,
 * service user and time. Either inflate overload inflates the layout and passes it to bind, which
 * looks up each child by id in a fixed order. It returns an instance only when all eight were
 * found; otherwise it throws with the name of the first missing id.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOrderInshopGoodBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVRefunding;

  @NonNull
  public final RoundedImageView rivProductLogo;

  @NonNull
  public final RelativeLayout rlChildItem;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvServiceUser;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller, so every field of an instance is non-null.
   */
  private ItemOrderInshopGoodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVRefunding, @NonNull RoundedImageView rivProductLogo,
      @NonNull RelativeLayout rlChildItem, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductSize,
      @NonNull TextView tvServiceUser, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgVRefunding = imgVRefunding;
    this.rivProductLogo = rivProductLogo;
    this.rlChildItem = rlChildItem;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSize = tvProductSize;
    this.tvServiceUser = tvServiceUser;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInshopGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the item root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInshopGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root; the parent, if any, only supplies
    // layout params. Attaching is left to addView, which fails if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.item_order_inshop_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInshopGoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      // Lookups run in this order, so with both riv_product_logo and tv_time absent the error
      // names riv_product_logo.
      id = R.id.imgV_refunding;
      ImageView imgVRefunding = ViewBindings.findChildViewById(rootView, id);
      if (imgVRefunding == null) {
        break missingId;
      }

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

      id = R.id.tv_product_size;
      TextView tvProductSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tv_service_user;
      TextView tvServiceUser = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceUser == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all eight lookups have
      // succeeded.
      return new ItemOrderInshopGoodBinding((LinearLayout) rootView, imgVRefunding, rivProductLogo,
          rlChildItem, tvProductName, tvProductPrice, tvProductSize, tvServiceUser, tvTime);
    }
    // Reached only through a break; id holds the failed lookup, and getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
