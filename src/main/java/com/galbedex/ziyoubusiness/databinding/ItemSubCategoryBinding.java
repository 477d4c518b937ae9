/*
 * Binds the item_sub_category layout, a LinearLayout root holding a selection icon, a
 * RelativeLayout container and a category name text. The inflate overloads inflate the layout and
 * end in bind, which finds the three children by id in a fixed order and returns an instance only
 * if all exist, otherwise throwing with the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ItemSubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final RelativeLayout rlSubCategory;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Private; reached only from bind, so every field of an instance is non-null.
   */
  private ItemSubCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectIcon,
      @NonNull RelativeLayout rlSubCategory, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivSelectIcon = ivSelectIcon;
    this.rlSubCategory = rlSubCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; attaching happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      // The icon is checked first, so if iv_select_icon and tv_category_name are both absent,
      // iv_select_icon is the one named in the error.
      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.rl_sub_category;
      RelativeLayout rlSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlSubCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a LinearLayout, even when all three
      // children were found.
      return new ItemSubCategoryBinding((LinearLayout) rootView, ivSelectIcon, rlSubCategory,
          tvCategoryName);
    }
    // Runs only after a break; getResourceName converts the failed id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
