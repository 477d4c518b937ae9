/*
 * Binds the views of layout view_order_reserved_item to typed fields: a button, two text views and
 * the root LinearLayout. Both inflate methods end in bind, which looks up each required child and
 * builds the only instance through the private constructor, so a returned binding never holds a
 * null field. The root is exposed twice, through getRoot and through rlOrderReservedItem.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ViewOrderReservedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReservedMobile;

  @NonNull
  public final TextView reserved;

  /**
   * Same object as rootView, since bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout rlOrderReservedItem;

  @NonNull
  public final TextView tvCallForConstomer;

  private ViewOrderReservedItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReservedMobile, @NonNull TextView reserved,
      @NonNull LinearLayout rlOrderReservedItem, @NonNull TextView tvCallForConstomer) {
    this.rootView = rootView;
    this.btnReservedMobile = btnReservedMobile;
    this.reserved = reserved;
    this.rlOrderReservedItem = rlOrderReservedItem;
    this.tvCallForConstomer = tvCallForConstomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderReservedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderReservedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters and attaching is done below, so bind always
    // receives the inflated root rather than parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_order_reserved_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderReservedItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_reserved_mobile;
      AppCompatButton btnReservedMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnReservedMobile == null) {
        break missingId;
      }

      id = R.id.reserved;
      TextView reserved = ViewBindings.findChildViewById(rootView, id);
      if (reserved == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view message.
      LinearLayout rlOrderReservedItem = (LinearLayout) rootView;

      id = R.id.tv_call_for_constomer;
      TextView tvCallForConstomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCallForConstomer == null) {
        break missingId;
      }

      return new ViewOrderReservedItemBinding((LinearLayout) rootView, btnReservedMobile, reserved,
          rlOrderReservedItem, tvCallForConstomer);
    }
    // id still holds the last id tried, so if btn_reserved_mobile is found but reserved is not,
    // the message names reserved, as returned by getResourceName in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
