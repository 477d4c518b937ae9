/*
 * Holds typed references to the root LinearLayout of R.layout.item_category and to five views
 * inside it: two ImageViews, a RecyclerView, a RelativeLayout and a TextView. inflate builds the
 * tree and passes its root to bind, which looks up each id in a fixed order. The private
 * constructor is called only when all five views are found. The binding only holds the
 * RecyclerView reference and sets up no adapter or layout manager for it, so that is left to the
 * code using the binding.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final RecyclerView recyclerSubcategory;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final TextView tvCategoryName;

  private ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull ImageView ivSelectIcon, @NonNull RecyclerView recyclerSubcategory,
      @NonNull RelativeLayout rlCategory, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivSelectIcon = ivSelectIcon;
    this.recyclerSubcategory = recyclerSubcategory;
    this.rlCategory = rlCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Attaching, if requested, happens below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the exception can name it. Example: if rl_category is
    // missing, iv_next, iv_select_icon and recycler_subcategory have been found, and
    // tv_category_name is never searched.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.recycler_subcategory;
      RecyclerView recyclerSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubcategory == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemCategoryBinding((LinearLayout) rootView, ivNext, ivSelectIcon,
          recyclerSubcategory, rlCategory, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
