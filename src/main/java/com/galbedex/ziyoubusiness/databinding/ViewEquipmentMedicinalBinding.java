/*
 * Binds the view_equipment_medicinal layout, a LinearLayout root with two EditText fields, three
 * ImageViews, a RelativeLayout and a TextView. Both inflate overloads delegate to bind, and the
 * private constructor stores the views bind resolved. bind checks each required child in turn and
 * throws for the first one missing, so every public field of a returned binding is non-null. The
 * licence container field is the root view itself, not a separate child.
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

@SuppressWarnings("ConstantConditions")
public final class ViewEquipmentMedicinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEquipmentCommpanyUser;

  @NonNull
  public final EditText etEquipmentLicenceNum;

  @NonNull
  public final ImageView ivCarama;

  @NonNull
  public final ImageView ivEquipmentCaramaAuth;

  @NonNull
  public final ImageView ivEquipmentLicenceExample;

  /**
   * Declared as a RelativeLayout. The generic lookup in bind casts at assignment, so a different
   * view type under ll_carama fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCarama;

  /**
   * Assigned from the root in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llEquipmentLicence;

  @NonNull
  public final TextView tvEquipmentLicenceTime;

  /**
   * Reached only from bind after all seven child lookups succeeded.
   */
  private ViewEquipmentMedicinalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEquipmentCommpanyUser, @NonNull EditText etEquipmentLicenceNum,
      @NonNull ImageView ivCarama, @NonNull ImageView ivEquipmentCaramaAuth,
      @NonNull ImageView ivEquipmentLicenceExample, @NonNull RelativeLayout llCarama,
      @NonNull LinearLayout llEquipmentLicence, @NonNull TextView tvEquipmentLicenceTime) {
    this.rootView = rootView;
    this.etEquipmentCommpanyUser = etEquipmentCommpanyUser;
    this.etEquipmentLicenceNum = etEquipmentLicenceNum;
    this.ivCarama = ivCarama;
    this.ivEquipmentCaramaAuth = ivEquipmentCaramaAuth;
    this.ivEquipmentLicenceExample = ivEquipmentLicenceExample;
    this.llCarama = llCarama;
    this.llEquipmentLicence = llEquipmentLicence;
    this.tvEquipmentLicenceTime = tvEquipmentLicenceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEquipmentMedicinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEquipmentMedicinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root. The parent only supplies
    // LayoutParams, and the attachment itself follows in addView.
    View root = inflater.inflate(R.layout.view_equipment_medicinal, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here on the dereference.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEquipmentMedicinalBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in `id`.
    int id;
    // A break leaves id at the first child that could not be found, and the code after the block
    // reports it.
    missingId: {
      id = R.id.et_equipment_commpany_user;
      EditText etEquipmentCommpanyUser = ViewBindings.findChildViewById(rootView, id);
      if (etEquipmentCommpanyUser == null) {
        break missingId;
      }

      id = R.id.et_equipment_licence_num;
      EditText etEquipmentLicenceNum = ViewBindings.findChildViewById(rootView, id);
      if (etEquipmentLicenceNum == null) {
        break missingId;
      }

      // The same iv_carama ID is also looked up by the licence binding in this package. Each
      // binding searches only within its own root.
      id = R.id.iv_carama;
      ImageView ivCarama = ViewBindings.findChildViewById(rootView, id);
      if (ivCarama == null) {
        break missingId;
      }

      id = R.id.iv_equipment_carama_auth;
      ImageView ivEquipmentCaramaAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipmentCaramaAuth == null) {
        break missingId;
      }

      id = R.id.iv_equipment_licence_example;
      ImageView ivEquipmentLicenceExample = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipmentLicenceExample == null) {
        break missingId;
      }

      id = R.id.ll_carama;
      RelativeLayout llCarama = ViewBindings.findChildViewById(rootView, id);
      if (llCarama == null) {
        break missingId;
      }

      // This cast happens after six successful lookups, so a missing earlier child is reported
      // before a root that is not a LinearLayout.
      LinearLayout llEquipmentLicence = (LinearLayout) rootView;

      id = R.id.tv_equipment_licence_time;
      TextView tvEquipmentLicenceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentLicenceTime == null) {
        break missingId;
      }

      return new ViewEquipmentMedicinalBinding((LinearLayout) rootView, etEquipmentCommpanyUser,
          etEquipmentLicenceNum, ivCarama, ivEquipmentCaramaAuth, ivEquipmentLicenceExample,
          llCarama, llEquipmentLicence, tvEquipmentLicenceTime);
    }
    // Example: if et_equipment_commpany_user is present but et_equipment_licence_num is absent, id
    // still holds the second ID. The message then carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
