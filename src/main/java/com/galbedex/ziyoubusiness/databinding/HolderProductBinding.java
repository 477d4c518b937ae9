/*
 * Gives typed access to the views of the holder_product layout: a Button, a product image and text
 * views for code, money, title, sale count and total count inside a LinearLayout root. Each
 * inflate overload inflates the layout and hands its root to bind. bind resolves each ID in order
 * and builds the instance only when all were found; otherwise it throws a NullPointerException
 * naming the first ID that is absent.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout `res/layout/holder_product.xml`.
 * 
 * @see #getRoot() for the root view of the XML
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class HolderProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain Button, unlike the AppCompatButton fields in the order holders, so a view
   * with this ID must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnRight;

  @NonNull
  public final RoundedImageView rivProductLogo;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductMoney;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private HolderProductBinding(@NonNull LinearLayout rootView, @NonNull Button btnRight,
      @NonNull RoundedImageView rivProductLogo, @NonNull TextView tvProductCode,
      @NonNull TextView tvProductMoney, @NonNull TextView tvProductTitle,
      @NonNull TextView tvSaleCount, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.rivProductLogo = rivProductLogo;
    this.tvProductCode = tvProductCode;
    this.tvProductMoney = tvProductMoney;
    this.tvProductTitle = tvProductTitle;
    this.tvSaleCount = tvSaleCount;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned even when a parent is given.
    // Attaching is done with addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.holder_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first missing ID ends the search. For example, with btn_right present but
      // riv_product_logo absent, the exception names riv_product_logo and the remaining five IDs
      // are not checked.
      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.riv_product_logo;
      RoundedImageView rivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivProductLogo == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_money;
      TextView tvProductMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvProductMoney == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_sale_count;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The given root must be a LinearLayout; any other type throws ClassCastException here,
      // after all seven lookups have passed.
      return new HolderProductBinding((LinearLayout) rootView, btnRight, rivProductLogo,
          tvProductCode, tvProductMoney, tvProductTitle, tvSaleCount, tvTotalCount);
    }
    // The message uses the full resource name, for example
    // "com.galbedex.ziyoubusiness:id/tv_sale_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
