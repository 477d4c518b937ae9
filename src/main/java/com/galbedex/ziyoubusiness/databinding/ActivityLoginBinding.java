/*
 * Gives typed access to the views of the password login screen, whose root must be a LinearLayout.
 * Both inflate overloads inflate R.layout.activity_login and pass the root to bind. bind can also
 * be called on a view inflated elsewhere: it looks up each required child by ID in a fixed order
 * and hands all nine to the private constructor. The lookup stops at the first absent ID and
 * throws a NullPointerException naming that ID, so any binding that is returned has every field
 * set to a non-null view.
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

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding keeps pointing at the views of the tree it was created from.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etUserMobile;

  @NonNull
  public final ToggleButton ivShowPwd;

  @NonNull
  public final SmoothCheckBox scCheck;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvToRegister;

  @NonNull
  public final TextView tvUserProtocol;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etInputPwd, @NonNull EditText etUserMobile,
      @NonNull ToggleButton ivShowPwd, @NonNull SmoothCheckBox scCheck,
      @NonNull TextView tvCodeLogin, @NonNull TextView tvForgetPwd, @NonNull TextView tvToRegister,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etInputPwd = etInputPwd;
    this.etUserMobile = etUserMobile;
    this.ivShowPwd = ivShowPwd;
    this.scCheck = scCheck;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForgetPwd = tvForgetPwd;
    this.tvToRegister = tvToRegister;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, even when attachToParent is true. Inflating with attach set
    // to true would return the parent instead of the layout root, and bind needs the root, so the
    // view is added by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. id always holds
    // the last ID tried, so after a break it names the missing view. For example, if btn_login is
    // found but et_input_pwd is not, the break happens with id equal to R.id.et_input_pwd.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById returns null when no view with this ID is found below rootView. A view
      // with this ID but an incompatible type throws ClassCastException instead of taking the null
      // path.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_input_pwd;
      EditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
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

      id = R.id.sc_check;
      SmoothCheckBox scCheck = ViewBindings.findChildViewById(rootView, id);
      if (scCheck == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_to_register;
      TextView tvToRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvToRegister == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // This cast needs the root itself to be a LinearLayout. It runs only after all nine children
      // have been found.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, etInputPwd, etUserMobile,
          ivShowPwd, scCheck, tvCodeLogin, tvForgetPwd, tvToRegister, tvUserProtocol);
    }
    // getResourceName converts the numeric ID into its full package:type/entry name, so the
    // message shows, for example, id/et_input_pwd instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
