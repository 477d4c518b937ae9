/*
 * Holds typed references into the bankcard verify layout: one EditText, a nested LinearLayout and
 * four TextViews under a LinearLayout root. Instances come only from bind, which the inflate
 * overloads call after inflating. bind resolves all six ids in a fixed order and throws on the
 * first one that is missing, instead of returning a partly filled binding.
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

public final class ActivityBankcardVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * A LinearLayout child that is separate from rootView, even though both share a type.
   */
  @NonNull
  public final LinearLayout llSendRemind;

  @NonNull
  public final TextView tvBankPerson;

  @NonNull
  public final TextView tvBankPersonPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSubmit;

  private ActivityBankcardVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etVerifyCode, @NonNull LinearLayout llSendRemind,
      @NonNull TextView tvBankPerson, @NonNull TextView tvBankPersonPhone,
      @NonNull TextView tvGetCode, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.llSendRemind = llSendRemind;
    this.tvBankPerson = tvBankPerson;
    this.tvBankPersonPhone = tvBankPersonPhone;
    this.tvGetCode = tvGetCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankcardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankcardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attachToRoot false keeps the return value equal to the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_bankcard_verify, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankcardVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to that lookup. For example, if
    // et_verify_code exists but ll_send_remind does not, id equals R.id.ll_send_remind when the
    // error is built.
    missingId: {
      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_send_remind;
      LinearLayout llSendRemind = ViewBindings.findChildViewById(rootView, id);
      if (llSendRemind == null) {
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

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityBankcardVerifyBinding((LinearLayout) rootView, etVerifyCode, llSendRemind,
          tvBankPerson, tvBankPersonPhone, tvGetCode, tvSubmit);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
