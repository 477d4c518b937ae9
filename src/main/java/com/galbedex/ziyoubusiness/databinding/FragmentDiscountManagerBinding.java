/*
 * Binds the fragment_discount_manager layout, exposing a MultipleLayout, the rc_discount_manage
 * RecyclerView and a SmartRefreshLayout held under a LinearLayout root. inflate builds the view
 * tree and gives it to bind. bind looks the three children up by id one after another and creates
 * the binding only if all exist; otherwise it throws a NullPointerException that names the first
 * missing id. A binding that is returned therefore has no null field.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.MultipleLayout;
import com.galbedex.ziyoubusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDiscountManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView rcDiscountManage;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private so the only path to an instance runs through bind and its checks.
   */
  private FragmentDiscountManagerBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView rcDiscountManage,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.rcDiscountManage = rcDiscountManage;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the returned view is the layout root, not parent; parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_discount_manager, parent, false);
    // Adding to parent happens after inflation; a null parent with attachToParent true makes
    // addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order fixes which view is reported: if multipleLayout is missing, the break
    // happens at once with id equal to R.id.multipleLayout, even if the other two are absent as
    // well.
    missingId: {
      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.rc_discount_manage;
      RecyclerView rcDiscountManage = ViewBindings.findChildViewById(rootView, id);
      if (rcDiscountManage == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new FragmentDiscountManagerBinding((LinearLayout) rootView, multipleLayout,
          rcDiscountManage, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
