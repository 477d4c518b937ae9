/*
 * Looks up three CheckBox views in the activity_select_type layout and holds them with the
 * LinearLayout root in one object whose fields are fixed at construction. inflate produces the
 * view tree and passes it to bind, which throws instead of returning if any of the three is
 * missing.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivitySelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDelivery;

  @NonNull
  public final CheckBox cbExpress;

  @NonNull
  public final CheckBox cbToshop;

  private ActivitySelectTypeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDelivery,
      @NonNull CheckBox cbExpress, @NonNull CheckBox cbToshop) {
    this.rootView = rootView;
    this.cbDelivery = cbDelivery;
    this.cbExpress = cbExpress;
    this.cbToshop = cbToshop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is left detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_delivery;
      // Each CheckBox result is cast on assignment, so a view with this id that is not a CheckBox
      // throws ClassCastException before the null check.
      CheckBox cbDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cbDelivery == null) {
        break missingId;
      }

      id = R.id.cb_express;
      CheckBox cbExpress = ViewBindings.findChildViewById(rootView, id);
      if (cbExpress == null) {
        break missingId;
      }

      id = R.id.cb_toshop;
      CheckBox cbToshop = ViewBindings.findChildViewById(rootView, id);
      if (cbToshop == null) {
        break missingId;
      }

      return new ActivitySelectTypeBinding((LinearLayout) rootView, cbDelivery, cbExpress, cbToshop);
    }
    // Reached only through a break, with id naming the first missing box in the order cb_delivery,
    // cb_express, cb_toshop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
