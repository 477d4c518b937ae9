/*
 * Holds the root LinearLayout of the activity_auth_bankcard_verify layout and five child views,
 * each found by id, in typed final fields. inflate builds the view tree and always passes it to
 * bind. bind can also be called on a tree that already exists. It looks up the ids in a fixed
 * order and either returns a complete object or throws, naming the first id it could not find.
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

public final class ActivityAuthBankcardVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so bind is the only way in. bind calls this only after every lookup has returned a
   * view, so no field here is ever null.
   */
  private ActivityAuthBankcardVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankPerson, @NonNull TextView tvBankPerson,
      @NonNull TextView tvBankPersonPhone, @NonNull TextView tvGetCode, @NonNull TextView tvSubmit) {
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
  public static ActivityAuthBankcardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBankcardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted. With true, the inflater would return parent
    // instead of the new root. Parent still supplies the root's layout params, and addView below
    // does the attaching. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_auth_bankcard_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBankcardVerifyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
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

      // The top view of the layout must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAuthBankcardVerifyBinding((LinearLayout) rootView, etBankPerson,
          tvBankPerson, tvBankPersonPhone, tvGetCode, tvSubmit);
    }
    // id still holds the last id set before the break. For example, if tv_get_code is absent, the
    // message ends in id/tv_get_code, because getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
