/*
 * Gives typed access to the views of the item_child layout. Both inflate methods end in bind,
 * which can also take an already inflated root. bind resolves six child views by resource ID in a
 * fixed order and throws on the first one it cannot find, so any returned instance has all of its
 * fields set. The root is held twice: as the private rootView behind getRoot, and as the public
 * llChild.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("ALL")
public final class ItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final RoundedImageView rivProductLogo;

  @NonNull
  public final RelativeLayout rlChildItem;

  @NonNull
  public final TextView tvProductArgs;

  @NonNull
  public final TextView tvProductChildNum;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChild,
      @NonNull RoundedImageView rivProductLogo, @NonNull RelativeLayout rlChildItem,
      @NonNull TextView tvProductArgs, @NonNull TextView tvProductChildNum,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.llChild = llChild;
    this.rivProductLogo = rivProductLogo;
    this.rlChildItem = rlChildItem;
    this.tvProductArgs = tvProductArgs;
    this.tvProductChildNum = tvProductChildNum;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent. When parent is
    // non-null, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_child, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the view that was missing.
    missingId: {
      // findChildViewById never matches rootView itself, which is why the root is cast here. A
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout llChild = (LinearLayout) rootView;

      id = R.id.riv_product_logo;
      RoundedImageView rivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivProductLogo == null) {
        break missingId;
      }

      id = R.id.rl_child_item;
      RelativeLayout rlChildItem = ViewBindings.findChildViewById(rootView, id);
      if (rlChildItem == null) {
        break missingId;
      }

      id = R.id.tv_product_args;
      TextView tvProductArgs = ViewBindings.findChildViewById(rootView, id);
      if (tvProductArgs == null) {
        break missingId;
      }

      id = R.id.tv_product_child_num;
      TextView tvProductChildNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductChildNum == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      return new ItemChildBinding((LinearLayout) rootView, llChild, rivProductLogo, rlChildItem,
          tvProductArgs, tvProductChildNum, tvProductPrice, tvProductTitle);
    }
    // getResourceName yields the full package:type/entry form, so a missing rl_child_item is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
