/*
 * Gives typed access to the item_normal layout: a LinearLayout root, also exposed as llNormal,
 * holding a CheckBox and a TextView. The inflate methods pass the inflated root to bind, which
 * returns a fully populated instance or throws naming the first missing view.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

@SuppressWarnings("ALL")
public final class ItemNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNormal;

  /**
   * Same object as rootView; bind casts the root for it.
   */
  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final TextView tvNormal;

  private ItemNormalBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbNormal,
      @NonNull LinearLayout llNormal, @NonNull TextView tvNormal) {
    this.rootView = rootView;
    this.cbNormal = cbNormal;
    this.llNormal = llNormal;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. When parent is given, it supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_normal;
      CheckBox cbNormal = ViewBindings.findChildViewById(rootView, id);
      if (cbNormal == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing cb_normal is reported before the root
      // type is checked, while a root of the wrong type throws ClassCastException before tv_normal
      // is searched.
      LinearLayout llNormal = (LinearLayout) rootView;

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      return new ItemNormalBinding((LinearLayout) rootView, cbNormal, llNormal, tvNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
