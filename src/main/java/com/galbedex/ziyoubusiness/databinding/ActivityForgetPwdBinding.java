/*
 * Gives typed access to the views of the activity_forget_pwd layout: a button, four text inputs,
 * two toggle buttons, a SmoothCheckBox from the com.galbedex.common.view package and two text
 * views. inflate builds and optionally attaches the tree. bind looks up the ten children in order
 * and throws on the first one missing, and the private constructor stores what bind found.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.SmoothCheckBox;
import com.galbedex.ziyoubusiness.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnForget;

  /**
   * Typed as TextView although named btn, so only TextView methods are available without a cast;
   * click listeners still work since they are defined on View.
   */
  @NonNull
  public final TextView btnRequestVerifyCode;

  @NonNull
  public final EditText etAuthVerifycode;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etInputPwd2;

  @NonNull
  public final EditText etUserMobile;

  @NonNull
  public final ToggleButton ivShowPwd;

  @NonNull
  public final ToggleButton ivShowPwd2;

  @NonNull
  public final SmoothCheckBox scCheck;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Private, so bind is the only way to create a binding; it stores each reference without checks.
   */
  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnForget,
      @NonNull TextView btnRequestVerifyCode, @NonNull EditText etAuthVerifycode,
      @NonNull EditText etInputPwd, @NonNull EditText etInputPwd2, @NonNull EditText etUserMobile,
      @NonNull ToggleButton ivShowPwd, @NonNull ToggleButton ivShowPwd2,
      @NonNull SmoothCheckBox scCheck, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnForget = btnForget;
    this.btnRequestVerifyCode = btnRequestVerifyCode;
    this.etAuthVerifycode = etAuthVerifycode;
    this.etInputPwd = etInputPwd;
    this.etInputPwd2 = etInputPwd2;
    this.etUserMobile = etUserMobile;
    this.ivShowPwd = ivShowPwd;
    this.ivShowPwd2 = ivShowPwd2;
    this.scCheck = scCheck;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; if parent is given, the inflater uses it only to make layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // On a break, control skips the constructor call and reaches the throw below with id naming
    // the lookup that failed.
    missingId: {
      id = R.id.btn_forget;
      Button btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.btn_request_verify_code;
      TextView btnRequestVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_auth_verifycode;
      EditText etAuthVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthVerifycode == null) {
        break missingId;
      }

      id = R.id.et_input_pwd;
      EditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
        break missingId;
      }

      // et_input_pwd_2 is looked up after et_input_pwd, so if both are missing only et_input_pwd
      // appears in the error.
      id = R.id.et_input_pwd_2;
      EditText etInputPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd2 == null) {
        break missingId;
      }

      id = R.id.et_user_mobile;
      EditText etUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (etUserMobile == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      ToggleButton ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd_2;
      ToggleButton ivShowPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd2 == null) {
        break missingId;
      }

      id = R.id.sc_check;
      // SmoothCheckBox is assigned through the generic lookup, so a view of another class under
      // sc_check fails here with a ClassCastException.
      SmoothCheckBox scCheck = ViewBindings.findChildViewById(rootView, id);
      if (scCheck == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root is cast to LinearLayout only now.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, btnForget, btnRequestVerifyCode,
          etAuthVerifycode, etInputPwd, etInputPwd2, etUserMobile, ivShowPwd, ivShowPwd2, scCheck,
          tvUserProtocol);
    }
    // The full resource name, for example package:id/sc_check if that was the first lookup to
    // fail, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
