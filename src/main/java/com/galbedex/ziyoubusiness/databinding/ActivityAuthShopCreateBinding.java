/*
 * Gives typed access to the eight views of the activity_auth_shop_create layout: two EditText
 * fields, a RelativeLayout and five TextViews. Only bind builds an instance, whether called
 * directly or through either inflate overload, and only after every view has been found, so
 * callers can use any field without a null check. The root must be a LinearLayout, because bind
 * casts it.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityAuthShopCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShopDetailAddress;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopCategroy;

  @NonNull
  public final TextView tvShopCity;

  @NonNull
  public final TextView tvShopClassify;

  /**
   * Private; the argument order matches the field order, and bind passes the views it looked up in
   * that order.
   */
  private ActivityAuthShopCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etShopDetailAddress, @NonNull EditText etShopName,
      @NonNull RelativeLayout rlFinish, @NonNull TextView tvNext,
      @NonNull TextView tvShopAddress, @NonNull TextView tvShopCategroy,
      @NonNull TextView tvShopCity, @NonNull TextView tvShopClassify) {
    this.rootView = rootView;
    this.etShopDetailAddress = etShopDetailAddress;
    this.etShopName = etShopName;
    this.rlFinish = rlFinish;
    this.tvNext = tvNext;
    this.tvShopAddress = tvShopAddress;
    this.tvShopCategroy = tvShopCategroy;
    this.tvShopCity = tvShopCity;
    this.tvShopClassify = tvShopClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into layout
   * parameters; use the three-argument overload to inflate against a container.
   */
  @NonNull
  public static ActivityAuthShopCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthShopCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters, while false stops the inflater from
    // attaching and makes it return the layout's own root; attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth_shop_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup returns null when the id is not found under rootView, and a view whose class
   * differs from the local's type throws ClassCastException at the assignment instead.
   */
  @NonNull
  public static ActivityAuthShopCreateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.et_shop_detail_address;
      EditText etShopDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etShopDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_categroy;
      TextView tvShopCategroy = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCategroy == null) {
        break missingId;
      }

      id = R.id.tv_shop_city;
      TextView tvShopCity = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCity == null) {
        break missingId;
      }

      id = R.id.tv_shop_classify;
      TextView tvShopClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvShopClassify == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the LinearLayout cast throws
      // ClassCastException for any other root class.
      return new ActivityAuthShopCreateBinding((LinearLayout) rootView, etShopDetailAddress,
          etShopName, rlFinish, tvNext, tvShopAddress, tvShopCategroy, tvShopCity, tvShopClassify);
    }
    // If et_shop_name is absent, id holds R.id.et_shop_name and the message reads "Missing
    // required view with ID: " followed by a name of the form package:id/et_shop_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
