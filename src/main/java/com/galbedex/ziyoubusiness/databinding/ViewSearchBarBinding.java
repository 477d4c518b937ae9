/*
 * Wraps the view_search_bar layout, a bar with a back icon and a text field for search input.
 * inflate builds the view and passes it to bind, which looks up the field and the icon by ID. The
 * root RelativeLayout is stored twice, as rootView and as rllyShopSearchShopTop. A missing child
 * makes bind throw a NullPointerException naming its ID.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

/**
 * 搜索工具栏
 */
public final class ViewSearchBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etOrderSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rllyShopSearchShopTop;

  private ViewSearchBarBinding(@NonNull RelativeLayout rootView, @NonNull EditText etOrderSearch,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rllyShopSearchShopTop) {
    this.rootView = rootView;
    this.etOrderSearch = etOrderSearch;
    this.ivBack = ivBack;
    this.rllyShopSearchShopTop = rllyShopSearchShopTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make matching layout params, and attaching is done
    // by addView below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBarBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so the error can name it; et_order_search is checked
    // first, so it is reported when both views are absent.
    int id;
    missingId: {
      id = R.id.et_order_search;
      EditText etOrderSearch = ViewBindings.findChildViewById(rootView, id);
      if (etOrderSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup here: the root is cast, so rootView must be a RelativeLayout or this throws
      // ClassCastException.
      RelativeLayout rllyShopSearchShopTop = (RelativeLayout) rootView;

      return new ViewSearchBarBinding((RelativeLayout) rootView, etOrderSearch, ivBack,
          rllyShopSearchShopTop);
    }
    // Reached only by a break; getResourceName turns the integer ID into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
