/*
 * Inflates or wraps one item_delivery_data row and exposes its three child views as typed fields.
 * Both inflate overloads end in bind, which looks up every required child by id and builds the
 * binding only when all three are found. The root view must be a LinearLayout, because bind casts
 * it to one.
 */
package com.galbedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.R;

/**
 * Binding for item_delivery_data, one delivery channel row: name, price and the selection icon.
 */
public final class ItemDeliveryDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvDeliveryPrice;

  private ItemDeliveryDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvDeliveryName, @NonNull TextView tvDeliveryPrice) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDeliveryPrice = tvDeliveryPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; when attachToParent is true it is added
    // here instead, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_delivery_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryDataBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first required child view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it searched
    // for. For example, if iv_select is found but tv_delivery_name is not, id is
    // R.id.tv_delivery_name and the lookup of tv_delivery_price never runs.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root of any other view type throws a
      // ClassCastException here.
      return new ItemDeliveryDataBinding((LinearLayout) rootView, ivSelect, tvDeliveryName,
          tvDeliveryPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
