/*
 * Wraps the shop selection layout: a search EditText, a back ImageView, a MultipleLayout, a
 * RecyclerView named rc and a SmartRefreshLayout. Both inflate overloads send the unattached root
 * to bind. bind is the only caller of the private constructor and builds an instance only when all
 * five children are found, so callers can use every field without null checks.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.MultipleLayout;
import com.galbedex.ziyoubusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShopSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; only bind calls it, and only with five non-null children.
   */
  private ActivityShopSelectBinding(@NonNull LinearLayout rootView, @NonNull EditText etShopSearch,
      @NonNull ImageView ivBack, @NonNull MultipleLayout multipleLayout,
      @NonNull RecyclerView rc, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.etShopSearch = etShopSearch;
    this.ivBack = ivBack;
    this.multipleLayout = multipleLayout;
    this.rc = rc;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because an attaching inflate returns the parent, not this root. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_shop_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up et_shop_search, iv_back, multipleLayout, rc and smartRefreshLayout in turn. Each
   * lookup's result is assigned to a variable of the field's type, so a view of another class
   * under one of these ids fails with a ClassCastException rather than a null.
   */
  @NonNull
  public static ActivityShopSelectBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so it still names the failing lookup after a break.
    int id;
    missingId: {
      id = R.id.et_shop_search;
      EditText etShopSearch = ViewBindings.findChildViewById(rootView, id);
      if (etShopSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityShopSelectBinding((LinearLayout) rootView, etShopSearch, ivBack,
          multipleLayout, rc, smartRefreshLayout);
    }
    // Example: with rc absent, the first three lookups succeed, id holds R.id.rc, and the message
    // reads "Missing required view with ID: " followed by its "package:id/rc" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
