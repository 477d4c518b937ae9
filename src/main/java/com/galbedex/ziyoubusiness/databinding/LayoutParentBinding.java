/*
 * Binds the views of the layout_parent layout: an ImageView, a LinearLayout and two TextViews
 * found beneath a LinearLayout root. inflate always ends in bind, which looks each child up by id
 * in a fixed order and throws a NullPointerException naming the first id not found. The root
 * itself is exposed twice, as rootView and as llParent.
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

public final class LayoutParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llCollapse;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCollapse;

  @NonNull
  public final TextView tvShopName;

  private LayoutParentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llCollapse, @NonNull LinearLayout llParent,
      @NonNull TextView tvCollapse, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llCollapse = llCollapse;
    this.llParent = llParent;
    this.tvCollapse = tvCollapse;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labelled block acts as a single exit: any failed lookup breaks out to the code after it,
    // where id still holds the id that failed. For example, if both tv_collapse and tv_shop_name
    // are absent, only tv_collapse is reported because it is checked first.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_collapse;
      LinearLayout llCollapse = ViewBindings.findChildViewById(rootView, id);
      if (llCollapse == null) {
        break missingId;
      }

      // llParent is the root, so it is taken by cast. findChildViewById searches only beneath the
      // root and would not match the root's own id.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_collapse;
      TextView tvCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapse == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      return new LayoutParentBinding((LinearLayout) rootView, ivArrow, llCollapse, llParent,
          tvCollapse, tvShopName);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
