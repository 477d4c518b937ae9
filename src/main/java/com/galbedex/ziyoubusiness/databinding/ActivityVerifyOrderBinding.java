/*
 * Binds activity_verify_order, a LinearLayout root, to five child views: TextView btnFillFinish,
 * EditText etInputCode, ImageView ivScanQrcode, RelativeLayout rlFinish and TextView tvCode. The
 * inflate overloads inflate the layout and call bind. bind checks the five ids in that order and
 * either builds the instance or throws naming the first one missing.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityVerifyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView despite its prefix, so bind accepts any TextView under btn_fill_finish, and
   * only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnFillFinish;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final ImageView ivScanQrcode;

  @NonNull
  public final RelativeLayout rlFinish;

  /**
   * bind fills this from id tv_code_, which has a trailing underscore, not from tv_code.
   */
  @NonNull
  public final TextView tvCode;

  /**
   * Private, with bind as its only caller, so all five fields are non-null in any instance.
   */
  private ActivityVerifyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFillFinish, @NonNull EditText etInputCode,
      @NonNull ImageView ivScanQrcode, @NonNull RelativeLayout rlFinish,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btnFillFinish = btnFillFinish;
    this.etInputCode = etInputCode;
    this.ivScanQrcode = ivScanQrcode;
    this.rlFinish = rlFinish;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. parent only supplies layout params,
    // and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_verify_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups stop at the first null. With both iv_scan_qrcode and rl_finish absent, id is
    // R.id.iv_scan_qrcode when the block is left.
    missingId: {
      id = R.id.btn_fill_finish;
      TextView btnFillFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFillFinish == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.iv_scan_qrcode;
      ImageView ivScanQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanQrcode == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // The layout must define the id with the trailing underscore. A view whose id is tv_code
      // without it does not satisfy this lookup and ends bind with the exception.
      id = R.id.tv_code_;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Reached only after all five checks pass. The cast also requires the root view to be a
      // LinearLayout.
      return new ActivityVerifyOrderBinding((LinearLayout) rootView, btnFillFinish, etInputCode,
          ivScanQrcode, rlFinish, tvCode);
    }
    // id still holds the failing lookup's value, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
