/*
 * Gives callers typed references to two image views and two text views of the
 * activity_license_auth layout, under a LinearLayout root. inflate creates the views and passes
 * them to bind, which finds each child by id in a fixed order and either builds the instance or
 * throws for the first id it cannot find.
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

import com.galbedex.ziyoubusiness.R;

public final class ActivityLicenseAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the child with id iv_lssan; like the other fields it is final and never null once
   * the instance exists.
   */
  @NonNull
  public final ImageView ivLssan;

  @NonNull
  public final ImageView ivSelectPic;

  @NonNull
  public final TextView tvLicenseDescOther;

  @NonNull
  public final TextView tvNext;

  private ActivityLicenseAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLssan,
      @NonNull ImageView ivSelectPic, @NonNull TextView tvLicenseDescOther,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivLssan = ivLssan;
    this.ivSelectPic = ivSelectPic;
    this.tvLicenseDescOther = tvLicenseDescOther;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root instead of parent, and parent, when given, supplies layout
    // parameters; attaching is done explicitly next, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_license_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseAuthBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out with its id.
    int id;
    // Each lookup that returns null breaks to the throw below; the return inside this block is the
    // only path that skips it.
    missingId: {
      id = R.id.iv_lssan;
      ImageView ivLssan = ViewBindings.findChildViewById(rootView, id);
      if (ivLssan == null) {
        break missingId;
      }

      id = R.id.iv_select_pic;
      ImageView ivSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPic == null) {
        break missingId;
      }

      id = R.id.tv_license_desc_other;
      TextView tvLicenseDescOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseDescOther == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new ActivityLicenseAuthBinding((LinearLayout) rootView, ivLssan, ivSelectPic,
          tvLicenseDescOther, tvNext);
    }
    // Example: if iv_lssan and iv_select_pic are found but tv_license_desc_other is not, id holds
    // that id, tv_next is never looked up, and the message ends with
    // package:id/tv_license_desc_other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
