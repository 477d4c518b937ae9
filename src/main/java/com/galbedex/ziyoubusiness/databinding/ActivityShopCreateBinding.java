/*
 * Binds the activity_shop_create layout to typed references. inflate reads the layout, optionally
 * attaches it, and delegates to bind, which requires seven child views (three ImageViews and four
 * TextViews) before building the holder. Callers reach the root LinearLayout through getRoot and
 * each child through its public final field; all of them are non-null once bind returns.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityShopCreateBinding implements ViewBinding {

  /**
   * Exposed only through getRoot; bind stores it after casting it to LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivPoint1;

  public final ImageView ivPoint2;

  public final ImageView ivPoint3;

  public final TextView tvCreateShop;

  public final TextView tvShenhe;

  public final TextView tvTijiao;

  public final TextView tvYingye;

  private ActivityShopCreateBinding(LinearLayout rootView, ImageView ivPoint1, ImageView ivPoint2,
      ImageView ivPoint3, TextView tvCreateShop, TextView tvShenhe, TextView tvTijiao,
      TextView tvYingye) {
    this.rootView = rootView;
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.tvCreateShop = tvCreateShop;
    this.tvShenhe = tvShenhe;
    this.tvTijiao = tvTijiao;
    this.tvYingye = tvYingye;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityShopCreateBinding inflate(LayoutInflater inflater) {
    // No parent is supplied, so the returned root is not added to any view and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  public static ActivityShopCreateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate returning the layout root; the explicit addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShopCreateBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: with iv_point_1 and iv_point_2 present but iv_point_3 absent, the third check
    // breaks out with id set to R.id.iv_point_3, so the message names iv_point_3 and the lookups
    // from tv_create_shop onward are skipped.
    missingId: {
      id = R.id.iv_point_1;
      ImageView ivPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint1 == null) {
        break missingId;
      }

      id = R.id.iv_point_2;
      ImageView ivPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint2 == null) {
        break missingId;
      }

      id = R.id.iv_point_3;
      ImageView ivPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint3 == null) {
        break missingId;
      }

      id = R.id.tv_create_shop;
      TextView tvCreateShop = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateShop == null) {
        break missingId;
      }

      id = R.id.tv_shenhe;
      TextView tvShenhe = ViewBindings.findChildViewById(rootView, id);
      if (tvShenhe == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = ViewBindings.findChildViewById(rootView, id);
      if (tvTijiao == null) {
        break missingId;
      }

      id = R.id.tv_yingye;
      TextView tvYingye = ViewBindings.findChildViewById(rootView, id);
      if (tvYingye == null) {
        break missingId;
      }

      // Only reached when all seven views were found; the LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new ActivityShopCreateBinding((LinearLayout) rootView, ivPoint1, ivPoint2, ivPoint3,
          tvCreateShop, tvShenhe, tvTijiao, tvYingye);
    }
    // The resource name replaces the raw integer id in the message; this lookup happens only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
