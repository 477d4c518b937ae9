/*
 * Binds layout view_pharmacist_licence to typed fields: two edit texts, three images, a
 * RelativeLayout and a text view under a LinearLayout root. Callers inflate through inflate or
 * hand an existing root to bind. bind searches the six looked-up children by id in field order and
 * stops at the first absent one, throwing NullPointerException with its resource name. Only a
 * complete set of views reaches the private constructor, so no field of an instance is null, and
 * llPhurmacistLicence and getRoot return the same root object.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ViewPharmacistLicenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPharmacistName;

  @NonNull
  public final EditText etPharmacistRegisterNum;

  @NonNull
  public final ImageView ivCarama;

  @NonNull
  public final ImageView ivPharmacistCaramaAuth;

  @NonNull
  public final ImageView ivPharmacistLicenceExample;

  /**
   * Looked up as a RelativeLayout with id ll_carama; a view of another type under that id would
   * fail the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCarama;

  /**
   * The root itself, taken by cast in bind, not a child found by id.
   */
  @NonNull
  public final LinearLayout llPhurmacistLicence;

  @NonNull
  public final TextView tvPharmacistLicenceTime;

  private ViewPharmacistLicenceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPharmacistName, @NonNull EditText etPharmacistRegisterNum,
      @NonNull ImageView ivCarama, @NonNull ImageView ivPharmacistCaramaAuth,
      @NonNull ImageView ivPharmacistLicenceExample, @NonNull RelativeLayout llCarama,
      @NonNull LinearLayout llPhurmacistLicence, @NonNull TextView tvPharmacistLicenceTime) {
    this.rootView = rootView;
    this.etPharmacistName = etPharmacistName;
    this.etPharmacistRegisterNum = etPharmacistRegisterNum;
    this.ivCarama = ivCarama;
    this.ivPharmacistCaramaAuth = ivPharmacistCaramaAuth;
    this.ivPharmacistLicenceExample = ivPharmacistLicenceExample;
    this.llCarama = llCarama;
    this.llPhurmacistLicence = llPhurmacistLicence;
    this.tvPharmacistLicenceTime = tvPharmacistLicenceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPharmacistLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPharmacistLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so inflate returns the new root; the optional add below then
    // attaches it, requiring a non-null parent.
    View root = inflater.inflate(R.layout.view_pharmacist_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPharmacistLicenceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in this order: name, register number, the three images, ll_carama, then the
    // licence time text; id is reassigned before each so a break leaves it pointing at the failed
    // one.
    missingId: {
      id = R.id.et_pharmacist_name;
      EditText etPharmacistName = ViewBindings.findChildViewById(rootView, id);
      if (etPharmacistName == null) {
        break missingId;
      }

      id = R.id.et_pharmacist_register_num;
      EditText etPharmacistRegisterNum = ViewBindings.findChildViewById(rootView, id);
      if (etPharmacistRegisterNum == null) {
        break missingId;
      }

      id = R.id.iv_carama;
      ImageView ivCarama = ViewBindings.findChildViewById(rootView, id);
      if (ivCarama == null) {
        break missingId;
      }

      id = R.id.iv_pharmacist_carama_auth;
      ImageView ivPharmacistCaramaAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivPharmacistCaramaAuth == null) {
        break missingId;
      }

      id = R.id.iv_pharmacist_licence_example;
      ImageView ivPharmacistLicenceExample = ViewBindings.findChildViewById(rootView, id);
      if (ivPharmacistLicenceExample == null) {
        break missingId;
      }

      id = R.id.ll_carama;
      RelativeLayout llCarama = ViewBindings.findChildViewById(rootView, id);
      if (llCarama == null) {
        break missingId;
      }

      // Needs no lookup, so it sits between ll_carama and tv_pharmacist_licence_time without
      // affecting which id is reported.
      LinearLayout llPhurmacistLicence = (LinearLayout) rootView;

      id = R.id.tv_pharmacist_licence_time;
      TextView tvPharmacistLicenceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacistLicenceTime == null) {
        break missingId;
      }

      return new ViewPharmacistLicenceBinding((LinearLayout) rootView, etPharmacistName,
          etPharmacistRegisterNum, ivCarama, ivPharmacistCaramaAuth, ivPharmacistLicenceExample,
          llCarama, llPhurmacistLicence, tvPharmacistLicenceTime);
    }
    // For example, with both edit texts present and iv_carama absent, the message names iv_carama
    // and none of the later views are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
