/*
 * Binds the holder_categroy_right layout and exposes its LinearLayout root as both rootView and
 * rlSubCategory, along with the sc_sub_category check box and the tv_sub_category text. inflate
 * leads into bind. bind casts the root, then looks up the two children in that order and throws
 * for the first one that is absent.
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

import com.galbedex.common.view.SmoothCheckBox;
import com.galbedex.ziyoubusiness.R;

public final class HolderCategroyRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although it is typed as LinearLayout, this is the root view itself, assigned by a cast in bind
   * instead of found by id.
   */
  @NonNull
  public final LinearLayout rlSubCategory;

  @NonNull
  public final SmoothCheckBox scSubCategory;

  @NonNull
  public final TextView tvSubCategory;

  private HolderCategroyRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlSubCategory, @NonNull SmoothCheckBox scSubCategory,
      @NonNull TextView tvSubCategory) {
    this.rootView = rootView;
    this.rlSubCategory = rlSubCategory;
    this.scSubCategory = scSubCategory;
    this.tvSubCategory = tvSubCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCategroyRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; callers that need it in a hierarchy must add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCategroyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_categroy_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCategroyRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A ClassCastException from this cast escapes directly; only null lookups reach the
      // missing-id message below.
      LinearLayout rlSubCategory = (LinearLayout) rootView;

      id = R.id.sc_sub_category;
      SmoothCheckBox scSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (scSubCategory == null) {
        break missingId;
      }

      id = R.id.tv_sub_category;
      TextView tvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategory == null) {
        break missingId;
      }

      return new HolderCategroyRightBinding((LinearLayout) rootView, rlSubCategory, scSubCategory,
          tvSubCategory);
    }
    // For example, if only tv_sub_category is absent, the check box lookup passes and the message
    // ends in id/tv_sub_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
