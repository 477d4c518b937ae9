/*
 * Wraps the view_search_title layout. inflate builds the view and bind finds three children by ID:
 * a ClearEditText, a back icon and a RelativeLayout. Unlike the root-aliased fields in the other
 * bindings here, rllyShopSearchShopTop is a real child found by its own ID, while the root is a
 * LinearLayout. The first ID that is not found is thrown as a NullPointerException.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.ClearEditText;
import com.galbedex.ziyoubusiness.R;

/**
 * 搜索工具栏
 */
public final class ViewSearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etUserInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rllyShopSearchShopTop;

  private ViewSearchTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etUserInfo, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rllyShopSearchShopTop) {
    this.rootView = rootView;
    this.etUserInfo = etUserInfo;
    this.ivBack = ivBack;
    this.rllyShopSearchShopTop = rllyShopSearchShopTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchTitleBinding bind(@NonNull View rootView) {
    // The lookup order is et_user_info, iv_back, rlly_shop_search_shop_top, and id keeps the last
    // one tried, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.et_user_info;
      // The generic return is cast to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException rather than reporting a missing ID.
      ClearEditText etUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (etUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlly_shop_search_shop_top;
      RelativeLayout rllyShopSearchShopTop = ViewBindings.findChildViewById(rootView, id);
      if (rllyShopSearchShopTop == null) {
        break missingId;
      }

      // The root cast here requires the layout's top view to be a LinearLayout.
      return new ViewSearchTitleBinding((LinearLayout) rootView, etUserInfo, ivBack,
          rllyShopSearchShopTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
