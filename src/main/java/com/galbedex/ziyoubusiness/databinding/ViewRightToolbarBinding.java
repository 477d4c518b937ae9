/*
 * Wraps the view_right_toolbar layout, a bar with a back icon, a title and a right-side image and
 * text. inflate creates the view and passes it to bind, which finds the four children by ID and
 * stores them, along with the root, in final fields. rlTitleRight is not a separate child but the
 * root RelativeLayout itself. A child that is absent makes bind throw a NullPointerException
 * carrying that child's resource name, so the layout and this class must keep the same IDs.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

/**
 * 标题栏，带右侧功能键
 */
public final class ViewRightToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightBtn;

  @NonNull
  public final RelativeLayout rlTitleRight;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  private ViewRightToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRightBtn, @NonNull RelativeLayout rlTitleRight,
      @NonNull TextView tvRightBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRightBtn = ivRightBtn;
    this.rlTitleRight = rlTitleRight;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRightToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so it gets no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRightToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only shapes the layout params; the explicit addView
    // below does the attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_right_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRightToolbarBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it holds the first missing ID in this order:
    // iv_back, iv_right_btn, tv_right_btn, tv_title.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_btn;
      ImageView ivRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBtn == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than an ID lookup, so a root that is not a
      // RelativeLayout throws ClassCastException before tv_right_btn is checked.
      RelativeLayout rlTitleRight = (RelativeLayout) rootView;

      id = R.id.tv_right_btn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewRightToolbarBinding((RelativeLayout) rootView, ivBack, ivRightBtn,
          rlTitleRight, tvRightBtn, tvTitle);
    }
    // This is reached only through a break. getResourceName gives a form such as
    // com.galbedex.ziyoubusiness:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
