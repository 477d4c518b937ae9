/*
 * Binds layout view_refund_aftersale_single_item, a LinearLayout with a RoundedImageView and a
 * title text view, to typed fields. inflate creates the views and passes the root to bind, which
 * finds both children by id and throws NullPointerException naming the first one absent.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewRefundAftersaleSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivProductLogo;

  @NonNull
  public final TextView tvRefundTitle;

  private ViewRefundAftersaleSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivProductLogo, @NonNull TextView tvRefundTitle) {
    this.rootView = rootView;
    this.rivProductLogo = rivProductLogo;
    this.tvRefundTitle = tvRefundTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefundAftersaleSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefundAftersaleSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so bind gets the new root; when attachToParent is true, parent
    // must be non-null for the add below.
    View root = inflater.inflate(R.layout.view_refund_aftersale_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefundAftersaleSingleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The image is searched first, so if both views are missing the message names
      // riv_product_logo.
      id = R.id.riv_product_logo;
      RoundedImageView rivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivProductLogo == null) {
        break missingId;
      }

      // Uses the same id names as ViewRefundAftersaleItemBinding, but each binding searches only
      // under its own root.
      id = R.id.tv_refund_title;
      TextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast after both lookups succeed.
      return new ViewRefundAftersaleSingleItemBinding((LinearLayout) rootView, rivProductLogo,
          tvRefundTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
