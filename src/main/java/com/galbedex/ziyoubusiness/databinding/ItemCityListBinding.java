/*
 * Gives typed access to the item_city_list layout: its LinearLayout root, also exposed as
 * llItemCity, and two TextViews found by ID. Both inflate methods funnel into bind, which either
 * returns a fully populated instance or throws naming the first missing view.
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

@SuppressWarnings("ALL")
public final class ItemCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemCity;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvName;

  private ItemCityListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemCity,
      @NonNull TextView tvLetter, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llItemCity = llItemCity;
    this.tvLetter = tvLetter;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching, when asked, is done by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast instead of looked up because findChildViewById searches only below rootView. A root
      // of another type throws ClassCastException.
      LinearLayout llItemCity = (LinearLayout) rootView;

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // Reached only after tv_letter was found. If tv_name is then absent, id now holds
      // R.id.tv_name and the error names that view.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCityListBinding((LinearLayout) rootView, llItemCity, tvLetter, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
