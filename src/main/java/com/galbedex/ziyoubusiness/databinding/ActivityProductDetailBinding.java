/*
 * Binds R.layout.activity_product_detail, whose only looked-up child is a Banner from
 * com.galbedex.common.view. inflate builds the view tree and delegates to bind. bind returns a
 * binding holding the root and the banner, or throws a NullPointerException naming good_banner if
 * it is absent.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.Banner;
import com.galbedex.ziyoubusiness.R;

/**
 * A view binding class for the layout file 'activity_product_detail.xml'.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner goodBanner;

  /**
   * Only bind calls this, so goodBanner is never null in a built instance.
   */
  private ActivityProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Banner goodBanner) {
    this.rootView = rootView;
    this.goodBanner = goodBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; with attachToParent true
    // it must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.good_banner;
      // The view must be a com.galbedex.common.view.Banner. Another class here throws
      // ClassCastException instead of the missing-view error.
      Banner goodBanner = ViewBindings.findChildViewById(rootView, id);
      if (goodBanner == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityProductDetailBinding((LinearLayout) rootView, goodBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
