/*
 * Gives typed access to the bind account layout under a LinearLayout root: a Button, three
 * EditText fields, a nested LinearLayout and a TextView. The inflate overloads inflate the layout
 * and pass its root to bind, and bind is the only path that creates an instance. bind looks up all
 * six ids in declaration order and throws NullPointerException naming the first one not found. So
 * every public field is non-null whenever a binding exists.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityBindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etPayAccount;

  @NonNull
  public final EditText etPayRealname;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * The view with id rl_message_code is assigned to a LinearLayout field; if it has another type,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlMessageCode;

  @NonNull
  public final TextView tvRequestVerifyCode;

  private ActivityBindAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etPayAccount, @NonNull EditText etPayRealname,
      @NonNull EditText etVerifyCode, @NonNull LinearLayout rlMessageCode,
      @NonNull TextView tvRequestVerifyCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPayAccount = etPayAccount;
    this.etPayRealname = etPayRealname;
    this.etVerifyCode = etVerifyCode;
    this.rlMessageCode = rlMessageCode;
    this.tvRequestVerifyCode = tvRequestVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.activity_bind_account, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the missing view's id. For example, if
    // btn_confirm is found but et_pay_account is not, the message names et_pay_account, and the
    // later ids are never checked.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_pay_account;
      EditText etPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (etPayAccount == null) {
        break missingId;
      }

      id = R.id.et_pay_realname;
      EditText etPayRealname = ViewBindings.findChildViewById(rootView, id);
      if (etPayRealname == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.rl_message_code;
      LinearLayout rlMessageCode = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageCode == null) {
        break missingId;
      }

      id = R.id.tv_request_verify_code;
      TextView tvRequestVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestVerifyCode == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityBindAccountBinding((LinearLayout) rootView, btnConfirm, etPayAccount,
          etPayRealname, etVerifyCode, rlMessageCode, tvRequestVerifyCode);
    }
    // Converts the failing int id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
