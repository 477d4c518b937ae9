/*
 * Wraps the view_right_titlebar layout. inflate builds the view tree and passes its root to bind,
 * which finds the back icon, right icon, right text and title by ID and keeps them in final
 * fields. rlTitlebarRight and the binding root are the same RelativeLayout object, because the
 * layout's top view is the bar itself. If any of the four child IDs is not found, bind throws a
 * NullPointerException that names it, so renaming or removing one of them in the layout fails as
 * soon as the binding is created.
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
public final class ViewRightTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightBtn;

  @NonNull
  public final RelativeLayout rlTitlebarRight;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  private ViewRightTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRightBtn, @NonNull RelativeLayout rlTitlebarRight,
      @NonNull TextView tvRightBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRightBtn = ivRightBtn;
    this.rlTitlebarRight = rlTitlebarRight;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRightTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates the root without layout params from a container, so the
    // code that later adds it must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRightTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params that suit parent, while the
    // add is left to the next step; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_right_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRightTitlebarBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id before the null test, so at the throw id names the first
    // view not found in the order iv_back, iv_right_btn, tv_right_btn, tv_title; with both iv_back
    // and tv_title absent the message names iv_back.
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

      // This one is not looked up: the root itself is cast, so rootView must be a RelativeLayout
      // or bind throws ClassCastException here.
      RelativeLayout rlTitlebarRight = (RelativeLayout) rootView;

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

      return new ViewRightTitlebarBinding((RelativeLayout) rootView, ivBack, ivRightBtn,
          rlTitlebarRight, tvRightBtn, tvTitle);
    }
    // This is reached only by a break. The message carries the full resource name, such as
    // com.galbedex.ziyoubusiness:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
