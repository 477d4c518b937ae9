/*
 * Binds the activity_auth_submit_success layout, whose root is a RelativeLayout, to five typed
 * views. Both inflate overloads end in bind, which looks up each view by id. bind returns an
 * instance only when all five views exist; otherwise it throws, naming the first absent view.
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

public final class ActivityAuthSubmitSuccessBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so the cast in bind requires the layout's root element to be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAuthing;

  @NonNull
  public final ImageView imgVAuthImgSuccess;

  @NonNull
  public final RelativeLayout rlAuthing;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusMsg;

  private ActivityAuthSubmitSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAuthing, @NonNull ImageView imgVAuthImgSuccess,
      @NonNull RelativeLayout rlAuthing, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusMsg) {
    this.rootView = rootView;
    this.btnAuthing = btnAuthing;
    this.imgVAuthImgSuccess = imgVAuthImgSuccess;
    this.rlAuthing = rlAuthing;
    this.tvStatus = tvStatus;
    this.tvStatusMsg = tvStatusMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the inflated root rather than parent; the root is attached below
    // only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_auth_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btn_authing to tv_status_msg, so if imgV_auth_img_success and tv_status are
   * both absent, the exception names imgV_auth_img_success.
   */
  @NonNull
  public static ActivityAuthSubmitSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_authing;
      TextView btnAuthing = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthing == null) {
        break missingId;
      }

      id = R.id.imgV_auth_img_success;
      ImageView imgVAuthImgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgVAuthImgSuccess == null) {
        break missingId;
      }

      id = R.id.rl_authing;
      RelativeLayout rlAuthing = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthing == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_msg;
      TextView tvStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMsg == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityAuthSubmitSuccessBinding((RelativeLayout) rootView, btnAuthing,
          imgVAuthImgSuccess, rlAuthing, tvStatus, tvStatusMsg);
    }
    // For example, an absent tv_status gives "Missing required view with ID: " followed by a name
    // of the form package:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
