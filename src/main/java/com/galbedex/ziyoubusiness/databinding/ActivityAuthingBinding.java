/*
 * Wraps the inflated activity_authing layout and holds typed, final references to its six required
 * child views, so callers avoid repeated lookups. Both inflate overloads end in bind. bind
 * resolves every id in a fixed order and builds the instance only when all of them are found;
 * otherwise it throws, naming the first missing id. The root must be a RelativeLayout, because
 * bind casts it. Instances are only created through bind and are never changed afterwards.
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

public final class ActivityAuthingBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAuthing;

  @NonNull
  public final ImageView imgVAuthImg;

  /**
   * A RelativeLayout child that is a separate reference from the root, even though both have this
   * type.
   */
  @NonNull
  public final RelativeLayout rlAuthing;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusMsg;

  private ActivityAuthingBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAuthing,
      @NonNull ImageView imgVAuthImg, @NonNull RelativeLayout rlAuthing,
      @NonNull TextView tvLoginOut, @NonNull TextView tvStatus, @NonNull TextView tvStatusMsg) {
    this.rootView = rootView;
    this.btnAuthing = btnAuthing;
    this.imgVAuthImg = imgVAuthImg;
    this.rlAuthing = rlAuthing;
    this.tvLoginOut = tvLoginOut;
    this.tvStatus = tvStatus;
    this.tvStatusMsg = tvStatusMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() in a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent,
    // which is what bind needs; parent only supplies LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_authing, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block reports exactly that one. Lookups run in declaration order: if
    // btn_authing and tv_status are both absent, the message names btn_authing.
    missingId: {
      id = R.id.btn_authing;
      TextView btnAuthing = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthing == null) {
        break missingId;
      }

      id = R.id.imgV_auth_img;
      ImageView imgVAuthImg = ViewBindings.findChildViewById(rootView, id);
      if (imgVAuthImg == null) {
        break missingId;
      }

      id = R.id.rl_authing;
      RelativeLayout rlAuthing = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthing == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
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

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityAuthingBinding((RelativeLayout) rootView, btnAuthing, imgVAuthImg,
          rlAuthing, tvLoginOut, tvStatus, tvStatusMsg);
    }
    // getResourceName turns the int id into its resource name, so the message shows a name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
