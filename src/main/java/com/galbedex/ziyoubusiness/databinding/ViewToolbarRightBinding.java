/*
 * Wraps the view_toolbar_right layout, a RelativeLayout bar with a back icon, a title and two
 * right-side image buttons. inflate builds the view and bind looks up the four children by ID,
 * storing them as final non-null fields. rlToolbarRight is not a child but the root itself. The
 * first ID not found is reported in a NullPointerException, so the layout must keep all four IDs.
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
 * 标题栏,支持2个右侧功能键
 */
public final class ViewToolbarRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightBtn;

  @NonNull
  public final ImageView ivRightBtn1;

  @NonNull
  public final RelativeLayout rlToolbarRight;

  @NonNull
  public final TextView tvTitle;

  private ViewToolbarRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRightBtn, @NonNull ImageView ivRightBtn1,
      @NonNull RelativeLayout rlToolbarRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRightBtn = ivRightBtn;
    this.ivRightBtn1 = ivRightBtn1;
    this.rlToolbarRight = rlToolbarRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent helps build layout params, while attaching is left to the addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarRightBinding bind(@NonNull View rootView) {
    // Lookup order is iv_back, iv_right_btn, iv_right_btn_1, tv_title; id is set before each test,
    // so it names the first child missing.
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

      id = R.id.iv_right_btn_1;
      ImageView ivRightBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBtn1 == null) {
        break missingId;
      }

      // Cast rather than looked up, so the root must be a RelativeLayout; otherwise
      // ClassCastException is thrown after the three image lookups and before tv_title.
      RelativeLayout rlToolbarRight = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewToolbarRightBinding((RelativeLayout) rootView, ivBack, ivRightBtn, ivRightBtn1,
          rlToolbarRight, tvTitle);
    }
    // Only a break reaches this point. The name looks like
    // com.galbedex.ziyoubusiness:id/iv_right_btn_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
