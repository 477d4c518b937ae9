/*
 * Wraps one inflated holder_discount_edit layout, whose root is a LinearLayout, and holds direct
 * references to its four EditText inputs, one RoundedImageView and three TextViews. Both inflate
 * overloads inflate the layout and hand the root to bind. Bind looks up all eight children and
 * only then builds the object through the private constructor. If any child is missing, bind
 * throws a NullPointerException naming that child's resource id, so an instance either has every
 * field set or is never created.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderDiscountEditBinding implements ViewBinding {
  /**
   * Root of the layout, stored as a LinearLayout because bind casts the passed view to that type;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etActivityDiscount;

  @NonNull
  public final EditText etActivityLimitStocks;

  @NonNull
  public final EditText etActivityPrice;

  @NonNull
  public final EditText etActivityStocks;

  @NonNull
  public final RoundedImageView ivGoodsLogo;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPriceStocks;

  /**
   * Private so that bind is the only way in, and bind calls it only after every lookup succeeded,
   * which is what keeps the NonNull fields true.
   */
  private HolderDiscountEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etActivityDiscount, @NonNull EditText etActivityLimitStocks,
      @NonNull EditText etActivityPrice, @NonNull EditText etActivityStocks,
      @NonNull RoundedImageView ivGoodsLogo, @NonNull TextView tvProductCode,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPriceStocks) {
    this.rootView = rootView;
    this.etActivityDiscount = etActivityDiscount;
    this.etActivityLimitStocks = etActivityLimitStocks;
    this.etActivityPrice = etActivityPrice;
    this.etActivityStocks = etActivityStocks;
    this.ivGoodsLogo = ivGoodsLogo;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvProductPriceStocks = tvProductPriceStocks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDiscountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDiscountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container, while false
    // stops it from attaching the view itself. Attaching happens once, just below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_discount_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDiscountEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found; reaching the return means all eight were present.
    missingId: {
      id = R.id.et_activity_discount;
      EditText etActivityDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etActivityDiscount == null) {
        break missingId;
      }

      id = R.id.et_activity_limit_stocks;
      EditText etActivityLimitStocks = ViewBindings.findChildViewById(rootView, id);
      if (etActivityLimitStocks == null) {
        break missingId;
      }

      id = R.id.et_activity_price;
      EditText etActivityPrice = ViewBindings.findChildViewById(rootView, id);
      if (etActivityPrice == null) {
        break missingId;
      }

      id = R.id.et_activity_stocks;
      EditText etActivityStocks = ViewBindings.findChildViewById(rootView, id);
      if (etActivityStocks == null) {
        break missingId;
      }

      id = R.id.iv_goods_logo;
      RoundedImageView ivGoodsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLogo == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price_stocks;
      TextView tvProductPriceStocks = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceStocks == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type ends in a
      // ClassCastException here.
      return new HolderDiscountEditBinding((LinearLayout) rootView, etActivityDiscount,
          etActivityLimitStocks, etActivityPrice, etActivityStocks, ivGoodsLogo, tvProductCode,
          tvProductName, tvProductPriceStocks);
    }
    // Lookups run in alphabetical order of id name, so when several views are missing the message
    // names the first in that order, e.g. a missing et_activity_price is reported even if
    // tv_product_name is also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
