/*
 * Binds activity_verify_bankcard, a LinearLayout root holding one EditText and four TextViews, to
 * public final fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * checks et_bank_person, tv_bank_person, tv_bank_person_phone, tv_get_code and tv_submit in that
 * order, and throws on the first one it cannot find.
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

public final class ActivityVerifyBankcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EditText, so a view under et_bank_person that is a plain TextView fails with
   * ClassCastException in bind. The other four fields only need to be TextViews.
   */
  @NonNull
  public final EditText etBankPerson;

  @NonNull
  public final TextView tvBankPerson;

  @NonNull
  public final TextView tvBankPersonPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reached only from bind, after all five lookups succeed, so every field is non-null.
   */
  private ActivityVerifyBankcardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankPerson, @NonNull TextView tvBankPerson,
      @NonNull TextView tvBankPersonPhone, @NonNull TextView tvGetCode,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etBankPerson = etBankPerson;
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
  public static ActivityVerifyBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on purpose, so the attach, when asked for, happens only through addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBankcardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If tv_get_code and tv_submit are both absent, three lookups succeed and the fourth breaks
    // out with id set to R.id.tv_get_code. Only that name appears in the message.
    missingId: {
      id = R.id.et_bank_person;
      EditText etBankPerson = ViewBindings.findChildViewById(rootView, id);
      if (etBankPerson == null) {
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

      // The cast requires rootView itself to be a LinearLayout, on top of the five child views
      // being present.
      return new ActivityVerifyBankcardBinding((LinearLayout) rootView, etBankPerson, tvBankPerson,
          tvBankPersonPhone, tvGetCode, tvSubmit);
    }
    // Turns the failing id into its full resource name, so the exception says which view the
    // layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
