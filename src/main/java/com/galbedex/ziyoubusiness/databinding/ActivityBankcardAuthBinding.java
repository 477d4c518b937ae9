/*
 * Binds the bankcard auth layout, a LinearLayout root holding three EditText inputs and eight
 * TextViews, to final fields that callers read after inflation. Every instance is created through
 * bind, either called directly on an existing view or reached through the inflate overloads, which
 * inflate the layout first. bind requires all eleven ids and looks them up one at a time in
 * declaration order. It throws NullPointerException naming the first missing one, so a partial
 * binding is never returned. The fields are set once in the private constructor and never
 * reassigned.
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

public final class ActivityBankcardAuthBinding implements ViewBinding {
  /**
   * The root as given to bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etBankPerson;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvBankPerson;

  @NonNull
  public final TextView tvBankcardType;

  /**
   * Bound from tv_bankcard_type_1, a separate id from tv_bankcard_type, so both views must exist
   * in the layout.
   */
  @NonNull
  public final TextView tvBankcardType1;

  @NonNull
  public final TextView tvCheckMoreBank;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSupportBank;

  @NonNull
  public final TextView tvUserPhone;

  private ActivityBankcardAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etBankNum,
      @NonNull EditText etBankPerson, @NonNull EditText etUserPhone, @NonNull TextView tvBankNum,
      @NonNull TextView tvBankPerson, @NonNull TextView tvBankcardType,
      @NonNull TextView tvBankcardType1, @NonNull TextView tvCheckMoreBank,
      @NonNull TextView tvNext, @NonNull TextView tvSupportBank, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.etBankNum = etBankNum;
    this.etBankPerson = etBankPerson;
    this.etUserPhone = etUserPhone;
    this.tvBankNum = tvBankNum;
    this.tvBankPerson = tvBankPerson;
    this.tvBankcardType = tvBankcardType;
    this.tvBankcardType1 = tvBankcardType1;
    this.tvCheckMoreBank = tvCheckMoreBank;
    this.tvNext = tvNext;
    this.tvSupportBank = tvSupportBank;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankcardAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the caller must put getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankcardAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent; attaching happens
    // below only when asked.
    View root = inflater.inflate(R.layout.activity_bankcard_auth, parent, false);
    // Calling with attachToParent true and a null parent fails with NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankcardAuthBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress; breaking out of this block leaves it at the
    // failed id for the message below.
    missingId: {
      id = R.id.et_bank_num;
      EditText etBankNum = ViewBindings.findChildViewById(rootView, id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.et_bank_person;
      EditText etBankPerson = ViewBindings.findChildViewById(rootView, id);
      if (etBankPerson == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      EditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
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

      id = R.id.tv_bankcard_type;
      TextView tvBankcardType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardType == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: with tv_bankcard_type_1 and tv_next both
      // absent, the block breaks here and the message names tv_bankcard_type_1.
      id = R.id.tv_bankcard_type_1;
      TextView tvBankcardType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardType1 == null) {
        break missingId;
      }

      id = R.id.tv_check_more_bank;
      TextView tvCheckMoreBank = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMoreBank == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_support_bank;
      TextView tvSupportBank = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportBank == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityBankcardAuthBinding((LinearLayout) rootView, etBankNum, etBankPerson,
          etUserPhone, tvBankNum, tvBankPerson, tvBankcardType, tvBankcardType1, tvCheckMoreBank,
          tvNext, tvSupportBank, tvUserPhone);
    }
    // getResourceName maps the int id back to its resource name, so the exception message reads as
    // a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
