/*
 * Gives typed access to the item_city_total_tag layout, whose RelativeLayout root is also exposed
 * as location next to a single TextView. The inflate methods produce the root and hand it to bind,
 * which checks that one child and builds the instance.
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

@SuppressWarnings("ALL")
public final class ItemCityTotalTagBinding implements ViewBinding {

  /**
   * Same object as rootView: bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout location;
  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  private final RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityTotalTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityTotalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the inflated root, which bind needs. Attaching
    // happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_city_total_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityTotalTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before the child
      // lookup runs.
      RelativeLayout location = (RelativeLayout) rootView;

      id = R.id.tv_location_label;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      return new ItemCityTotalTagBinding(location, location, tvLocationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemCityTotalTagBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout location,
      @NonNull TextView tvLocationLabel) {
    this.rootView = rootView;
    this.location = location;
    this.tvLocationLabel = tvLocationLabel;
  }
}
