/*
 * Maps one inflated activity_order_center tree to typed fields that are set once in the private
 * constructor. Both inflate overloads end in bind, which looks up the five child views by id in
 * field order and builds the binding only when every one is present, so callers never get a
 * binding with a null view.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

/**
 * Binding for activity_order_center: the order / pre-order switch, the date filter, search and
 * pre-order settings controls above the fl_order_content fragment container.
 */
public final class ActivityOrderCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToSearch;

  @NonNull
  public final RadioGroup rgOrderType;

  @NonNull
  public final TextView tvSelectKey;

  @NonNull
  public final TextView tvSettingPredatemine;

  private ActivityOrderCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivToSearch, @NonNull RadioGroup rgOrderType, @NonNull TextView tvSelectKey,
      @NonNull TextView tvSettingPredatemine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivToSearch = ivToSearch;
    this.rgOrderType = rgOrderType;
    this.tvSelectKey = tvSelectKey;
    this.tvSettingPredatemine = tvSettingPredatemine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so it still supplies layout params, while the
    // root is added by hand below, letting bind search it either way.
    View root = inflater.inflate(R.layout.activity_order_center, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException at addView; the
    // one-argument inflate avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCenterBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first required child view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id. For example, if iv_to_search is absent, id is R.id.iv_to_search when the throw
    // below runs.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_to_search;
      ImageView ivToSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivToSearch == null) {
        break missingId;
      }

      id = R.id.rg_order_type;
      RadioGroup rgOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rgOrderType == null) {
        break missingId;
      }

      id = R.id.tv_select_key;
      TextView tvSelectKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectKey == null) {
        break missingId;
      }

      id = R.id.tv_setting_predatemine;
      TextView tvSettingPredatemine = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPredatemine == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityOrderCenterBinding((LinearLayout) rootView, ivBack, ivToSearch,
          rgOrderType, tvSelectKey, tvSettingPredatemine);
    }
    // This line is reached only through a break, so id is always the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
