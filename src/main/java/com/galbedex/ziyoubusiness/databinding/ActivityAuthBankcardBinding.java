/*
 * Binds the activity_auth_bankcard layout: a LinearLayout root with sixteen required children,
 * namely five EditTexts, one LinearLayout and ten TextViews. inflate builds the view tree and
 * hands it to bind. bind searches for each child in field order and stops at the first missing
 * one. When none is missing, it returns a binding holding all sixteen as final fields alongside
 * the root.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityAuthBankcardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout after all lookups succeed, so
   * a wrong root type shows up as ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etBankPerson;

  @NonNull
  public final EditText etBankcardType;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * A LinearLayout child, found and required the same way as the text fields.
   */
  @NonNull
  public final LinearLayout llSendRemind;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvBankPerson;

  @NonNull
  public final TextView tvBankPersonPhone;

  @NonNull
  public final TextView tvBankcardType;

  @NonNull
  public final TextView tvCheckMoreBank;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSupportBank;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private; the only caller is bind, which passes sixteen non-null views plus the cast root in
   * declaration order.
   */
  private ActivityAuthBankcardBinding(@NonNull LinearLayout rootView, @NonNull EditText etBankNum,
      @NonNull EditText etBankPerson, @NonNull EditText etBankcardType,
      @NonNull EditText etUserPhone, @NonNull EditText etVerifyCode,
      @NonNull LinearLayout llSendRemind, @NonNull TextView tvBankNum,
      @NonNull TextView tvBankPerson, @NonNull TextView tvBankPersonPhone,
      @NonNull TextView tvBankcardType, @NonNull TextView tvCheckMoreBank,
      @NonNull TextView tvCode, @NonNull TextView tvGetCode, @NonNull TextView tvSubmit,
      @NonNull TextView tvSupportBank, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.etBankNum = etBankNum;
    this.etBankPerson = etBankPerson;
    this.etBankcardType = etBankcardType;
    this.etUserPhone = etUserPhone;
    this.etVerifyCode = etVerifyCode;
    this.llSendRemind = llSendRemind;
    this.tvBankNum = tvBankNum;
    this.tvBankPerson = tvBankPerson;
    this.tvBankPersonPhone = tvBankPersonPhone;
    this.tvBankcardType = tvBankcardType;
    this.tvCheckMoreBank = tvCheckMoreBank;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvSubmit = tvSubmit;
    this.tvSupportBank = tvSupportBank;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false, which gives a detached
    // tree without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout params come from parent while attaching is left to
    // the addView below; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_auth_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBankcardBinding bind(@NonNull View rootView) {
    // id always holds the value of the latest lookup, so on a break it identifies the failed view;
    // for example, if tv_code and tv_submit are both missing, the message names tv_code, the
    // twelfth lookup, since tv_submit, the fourteenth, is never reached.
    int id;
    missingId: {
      id = R.id.et_bank_num;
      // Null means no view under rootView carries this id; a view of another type would instead
      // fail the cast made on assignment.
      EditText etBankNum = ViewBindings.findChildViewById(rootView, id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.et_bank_person;
      EditText etBankPerson = ViewBindings.findChildViewById(rootView, id);
      if (etBankPerson == null) {
        break missingId;
      }

      id = R.id.et_bankcard_type;
      EditText etBankcardType = ViewBindings.findChildViewById(rootView, id);
      if (etBankcardType == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      EditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_send_remind;
      // Required like every other child: if it is absent, binding stops here.
      LinearLayout llSendRemind = ViewBindings.findChildViewById(rootView, id);
      if (llSendRemind == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      TextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_bank_person;
      TextView tvBankPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvBankPerson == null) {
        break missingId;
      }

      id = R.id.tv_bank_person_phone;
      TextView tvBankPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBankPersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_type;
      TextView tvBankcardType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardType == null) {
        break missingId;
      }

      id = R.id.tv_check_more_bank;
      TextView tvCheckMoreBank = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMoreBank == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_support_bank;
      TextView tvSupportBank = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportBank == null) {
        break missingId;
      }

      // The last of the sixteen checks; if it passes, the binding is built.
      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null; the argument order must match the
      // constructor's parameter list.
      return new ActivityAuthBankcardBinding((LinearLayout) rootView, etBankNum, etBankPerson,
          etBankcardType, etUserPhone, etVerifyCode, llSendRemind, tvBankNum, tvBankPerson,
          tvBankPersonPhone, tvBankcardType, tvCheckMoreBank, tvCode, tvGetCode, tvSubmit,
          tvSupportBank, tvUserPhone);
    }
    // Builds a name like "com.galbedex.ziyoubusiness:id/tv_user_phone" so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although no null is dereferenced, so callers see one
    // exception type for any absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
