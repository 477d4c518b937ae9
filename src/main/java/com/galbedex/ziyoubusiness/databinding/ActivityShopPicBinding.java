/*
 * Wraps the shop picture layout and exposes two image views, three text views and a
 * BGASortableNinePhotoLayout from the shared common module. inflate always builds the layout
 * unattached and hands its root to bind. bind checks the six children one by one in a fixed order
 * and only then calls the private constructor. A missing child ends in a NullPointerException
 * carrying that child's resource name rather than in a partly filled binding.
 */
package com.galbedex.ziyoubusiness.databinding;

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

import com.galbedex.common.utils.BGASortableNinePhotoLayout;
import com.galbedex.ziyoubusiness.R;

public final class ActivityShopPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivShopHeader;

  /**
   * Its type comes from com.galbedex.common.utils. ViewBindings.findChildViewById is generic, so
   * if the view under this id is of another class, the implicit cast at the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final BGASortableNinePhotoLayout snplMomentAddPic;

  @NonNull
  public final TextView tvShopHeader;

  @NonNull
  public final TextView tvShopPicHeader;

  @NonNull
  public final TextView tvUpdateDesc;

  private ActivityShopPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull ImageView ivShopHeader, @NonNull BGASortableNinePhotoLayout snplMomentAddPic,
      @NonNull TextView tvShopHeader, @NonNull TextView tvShopPicHeader,
      @NonNull TextView tvUpdateDesc) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivShopHeader = ivShopHeader;
    this.snplMomentAddPic = snplMomentAddPic;
    this.tvShopHeader = tvShopHeader;
    this.tvShopPicHeader = tvShopPicHeader;
    this.tvUpdateDesc = tvUpdateDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout's own root for bind. Attaching,
    // if requested, happens afterwards by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves iv_next, iv_shop_header, snpl_moment_add_pic, tv_shop_header, tv_shop_pic_header and
   * tv_update_desc in that order. The first null breaks out of the labelled block, so later ids
   * are never looked up.
   */
  @NonNull
  public static ActivityShopPicBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and after a break it holds the one that failed.
    int id;
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_shop_header;
      ImageView ivShopHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivShopHeader == null) {
        break missingId;
      }

      id = R.id.snpl_moment_add_pic;
      BGASortableNinePhotoLayout snplMomentAddPic = ViewBindings.findChildViewById(rootView, id);
      if (snplMomentAddPic == null) {
        break missingId;
      }

      id = R.id.tv_shop_header;
      TextView tvShopHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvShopHeader == null) {
        break missingId;
      }

      id = R.id.tv_shop_pic_header;
      TextView tvShopPicHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPicHeader == null) {
        break missingId;
      }

      id = R.id.tv_update_desc;
      TextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      // A root view that is not a LinearLayout throws a ClassCastException here.
      return new ActivityShopPicBinding((LinearLayout) rootView, ivNext, ivShopHeader,
          snplMomentAddPic, tvShopHeader, tvShopPicHeader, tvUpdateDesc);
    }
    // Example: if snpl_moment_add_pic is missing, the two image lookups succeed, id holds
    // R.id.snpl_moment_add_pic, and the thrown message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
