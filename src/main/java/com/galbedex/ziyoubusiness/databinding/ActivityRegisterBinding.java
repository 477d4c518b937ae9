/*
 * Binds the activity_register layout, a LinearLayout root, to thirteen typed children. They are a
 * Button, five EditTexts, two ToggleButtons, a SmoothCheckBox from the common view package, and
 * four TextViews, one of them held as btnRequestVerifyCode. inflate creates the tree and bind
 * resolves each child by id in declaration order. bind constructs the binding only if all thirteen
 * are present and otherwise throws with the first missing id. The binding links no toggle to a
 * password field and sets no listeners; it only exposes the views.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  /**
   * Declared as TextView, so the view under btn_request_verify_code may be any TextView subclass,
   * Button included.
   */
  @NonNull
  public final TextView btnRequestVerifyCode;

  @NonNull
  public final EditText etAuthVerifycode;

  @NonNull
  public final EditText etInputExtendCode;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etInputPwd2;

  @NonNull
  public final EditText etUserMobile;

  /**
   * The views under iv_show_pwd and iv_show_pwd_2 must be ToggleButtons or subclasses; an
   * ImageView there would fail the assignment with ClassCastException.
   */
  @NonNull
  public final ToggleButton ivShowPwd;

  @NonNull
  public final ToggleButton ivShowPwd2;

  @NonNull
  public final SmoothCheckBox scCheck;

  @NonNull
  public final TextView tvAgentCompany;

  @NonNull
  public final TextView tvUserPrivacy;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Private, so the only route to an instance is bind, after every lookup has succeeded.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull TextView btnRequestVerifyCode, @NonNull EditText etAuthVerifycode,
      @NonNull EditText etInputExtendCode, @NonNull EditText etInputPwd,
      @NonNull EditText etInputPwd2, @NonNull EditText etUserMobile, @NonNull ToggleButton ivShowPwd,
      @NonNull ToggleButton ivShowPwd2, @NonNull SmoothCheckBox scCheck,
      @NonNull TextView tvAgentCompany, @NonNull TextView tvUserPrivacy,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnRequestVerifyCode = btnRequestVerifyCode;
    this.etAuthVerifycode = etAuthVerifycode;
    this.etInputExtendCode = etInputExtendCode;
    this.etInputPwd = etInputPwd;
    this.etInputPwd2 = etInputPwd2;
    this.etUserMobile = etUserMobile;
    this.ivShowPwd = ivShowPwd;
    this.ivShowPwd2 = ivShowPwd2;
    this.scCheck = scCheck;
    this.tvAgentCompany = tvAgentCompany;
    this.tvUserPrivacy = tvUserPrivacy;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root rather than parent, which the LinearLayout cast in
    // bind depends on. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup searches only below rootView, so a view with the same id elsewhere in the
      // window does not satisfy it.
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.et_input_extend_code;
      EditText etInputExtendCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputExtendCode == null) {
        break missingId;
      }

      id = R.id.et_input_pwd;
      EditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
        break missingId;
      }

      // et_input_pwd and et_input_pwd_2 are distinct ids; a layout with only the first throws
      // here, naming et_input_pwd_2, after et_input_pwd was found.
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

      // The view under this id must be a com.galbedex.common.view.SmoothCheckBox or a subclass of it.
      id = R.id.sc_check;
      SmoothCheckBox scCheck = ViewBindings.findChildViewById(rootView, id);
      if (scCheck == null) {
        break missingId;
      }

      id = R.id.tv_agent_company;
      TextView tvAgentCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentCompany == null) {
        break missingId;
      }

      id = R.id.tv_user_privacy;
      TextView tvUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The five EditTexts and four TextViews share types, so a misordered argument here would
      // compile and silently bind the wrong view.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegister,
          btnRequestVerifyCode, etAuthVerifycode, etInputExtendCode, etInputPwd, etInputPwd2,
          etUserMobile, ivShowPwd, ivShowPwd2, scCheck, tvAgentCompany, tvUserPrivacy,
          tvUserProtocol);
    }
    // getResourceName yields the package:id/entry form, for example ending in id/tv_user_protocol
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
