/*
 * Binds the holder_discount_manage layout, a LinearLayout holding six TextViews, and exposes each
 * TextView as a public final field. Callers use one of the inflate overloads, or call bind on a
 * view they inflated themselves. Every path ends in bind, which resolves all six ids in turn and
 * builds the instance only if none is missing. Otherwise bind throws a NullPointerException that
 * names the missing resource.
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

public final class HolderDiscountManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscountCopy;

  @NonNull
  public final TextView tvDiscountDetail;

  @NonNull
  public final TextView tvDiscountEdit;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDiscountNouse;

  @NonNull
  public final TextView tvDiscountTime;

  /**
   * Reached only from bind once every lookup has succeeded, so each field holds the view found for
   * its id.
   */
  private HolderDiscountManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiscountCopy, @NonNull TextView tvDiscountDetail,
      @NonNull TextView tvDiscountEdit, @NonNull TextView tvDiscountName,
      @NonNull TextView tvDiscountNouse, @NonNull TextView tvDiscountTime) {
    this.rootView = rootView;
    this.tvDiscountCopy = tvDiscountCopy;
    this.tvDiscountDetail = tvDiscountDetail;
    this.tvDiscountEdit = tvDiscountEdit;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountNouse = tvDiscountNouse;
    this.tvDiscountTime = tvDiscountTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDiscountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDiscountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by the explicit addView,
    // which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_discount_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDiscountManageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns the six checks into one exit path: any null breaks to the throw with
    // id set to the lookup that failed.
    missingId: {
      id = R.id.tv_discount_copy;
      TextView tvDiscountCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCopy == null) {
        break missingId;
      }

      id = R.id.tv_discount_detail;
      TextView tvDiscountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDetail == null) {
        break missingId;
      }

      id = R.id.tv_discount_edit;
      TextView tvDiscountEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountEdit == null) {
        break missingId;
      }

      id = R.id.tv_discount_name;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tv_discount_nouse;
      TextView tvDiscountNouse = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNouse == null) {
        break missingId;
      }

      id = R.id.tv_discount_time;
      TextView tvDiscountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTime == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed; the lookups above only
      // search the views under it.
      return new HolderDiscountManageBinding((LinearLayout) rootView, tvDiscountCopy,
          tvDiscountDetail, tvDiscountEdit, tvDiscountName, tvDiscountNouse, tvDiscountTime);
    }
    // Checks run in alphabetical id order, so if tv_discount_name and tv_discount_time are both
    // absent, the message names tv_discount_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
