/*
 * Binds the verification-code login screen, with a LinearLayout root, to typed fields for its ten
 * required child views. Both inflate overloads inflate R.layout.activity_login_code without
 * attaching, optionally add the root to the parent, and then delegate to bind. bind checks each
 * child ID in the order the fields are declared and builds the binding only when all of them
 * resolve. Otherwise it reports the first missing ID through a NullPointerException, so callers
 * never see a partly filled binding.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.SmoothCheckBox;
import com.galbedex.ziyoubusiness.R;

/**
 * Holds one final reference per required view, plus the root. These are fixed when bind succeeds
 * and never change after that.
 */
public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgreeProtocol;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etUserMobile;

  @NonNull
  public final SmoothCheckBox scCheck;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvRequestVerifyCode;

  @NonNull
  public final TextView tvShopProtocol;

  @NonNull
  public final TextView tvUserProtocol;

  private ActivityLoginCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbAgreeProtocol, @NonNull EditText etInputCode,
      @NonNull EditText etUserMobile, @NonNull SmoothCheckBox scCheck,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvPwdLogin,
      @NonNull TextView tvRequestVerifyCode, @NonNull TextView tvShopProtocol,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgreeProtocol = cbAgreeProtocol;
    this.etInputCode = etInputCode;
    this.etUserMobile = etUserMobile;
    this.scCheck = scCheck;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPwdLogin = tvPwdLogin;
    this.tvRequestVerifyCode = tvRequestVerifyCode;
    this.tvShopProtocol = tvShopProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and attach is always false so that the
    // returned view is the layout root, not the parent. Attaching happens in the next step when
    // requested.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it still holds the
    // ID that failed. For example, if btn_login resolves and cb_agree_protocol does not, the
    // exception names cb_agree_protocol and none of the later IDs are looked up.
    missingId: {
      id = R.id.btn_login;
      // The lookup returns null for an absent ID, which takes the break path. A view of the wrong
      // type under the ID fails with ClassCastException instead.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree_protocol;
      // This check runs after btn_login and before the text fields, so its position in this
      // sequence decides which missing ID gets reported when several are absent.
      CheckBox cbAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_user_mobile;
      EditText etUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (etUserMobile == null) {
        break missingId;
      }

      id = R.id.sc_check;
      SmoothCheckBox scCheck = ViewBindings.findChildViewById(rootView, id);
      if (scCheck == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_pwd_login;
      TextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      id = R.id.tv_request_verify_code;
      TextView tvRequestVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_shop_protocol;
      TextView tvShopProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvShopProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeed. The cast throws ClassCastException
      // if the root view is not a LinearLayout.
      return new ActivityLoginCodeBinding((LinearLayout) rootView, btnLogin, cbAgreeProtocol,
          etInputCode, etUserMobile, scCheck, tvForgetPwd, tvPwdLogin, tvRequestVerifyCode,
          tvShopProtocol, tvUserProtocol);
    }
    // The numeric ID is turned back into its resource name so that the thrown message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
