/*
 * Wraps the view_second_equipment_lincence layout, a LinearLayout form holding two text fields,
 * three images, a RelativeLayout container and a time text. inflate creates the view tree and
 * passes it to bind. bind looks up the seven children by ID in a fixed order, keeping each ID in
 * id before its test so that the first one missing is named in a NullPointerException.
 * llSecondEquipmentLicence is the root itself, taken by a cast rather than a lookup. All fields
 * are final and non-null once bind returns, so callers can use them directly without null checks.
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

public final class ViewSecondEquipmentLincenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSecondEquipmentKeeponNum;

  @NonNull
  public final EditText etSecondEquipmentUser;

  @NonNull
  public final ImageView ivCarama;

  @NonNull
  public final ImageView ivSecondEquipmentCaramaAuth;

  @NonNull
  public final ImageView ivSecondEquipmentLicenceExample;

  @NonNull
  public final RelativeLayout llCarama;

  @NonNull
  public final LinearLayout llSecondEquipmentLicence;

  @NonNull
  public final TextView tvSecondEquipmentLicenceTime;

  private ViewSecondEquipmentLincenceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSecondEquipmentKeeponNum, @NonNull EditText etSecondEquipmentUser,
      @NonNull ImageView ivCarama, @NonNull ImageView ivSecondEquipmentCaramaAuth,
      @NonNull ImageView ivSecondEquipmentLicenceExample, @NonNull RelativeLayout llCarama,
      @NonNull LinearLayout llSecondEquipmentLicence,
      @NonNull TextView tvSecondEquipmentLicenceTime) {
    this.rootView = rootView;
    this.etSecondEquipmentKeeponNum = etSecondEquipmentKeeponNum;
    this.etSecondEquipmentUser = etSecondEquipmentUser;
    this.ivCarama = ivCarama;
    this.ivSecondEquipmentCaramaAuth = ivSecondEquipmentCaramaAuth;
    this.ivSecondEquipmentLicenceExample = ivSecondEquipmentLicenceExample;
    this.llCarama = llCarama;
    this.llSecondEquipmentLicence = llSecondEquipmentLicence;
    this.tvSecondEquipmentLicenceTime = tvSecondEquipmentLicenceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecondEquipmentLincenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until it is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecondEquipmentLincenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation, and the attach happens in the addView
    // that follows; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_second_equipment_lincence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecondEquipmentLincenceBinding bind(@NonNull View rootView) {
    // id follows the lookups in order: et_second_equipment_keepon_num, et_second_equipment_user,
    // iv_carama, iv_second_equipment_carama_auth, iv_second_equipment_licence_example, ll_carama,
    // tv_second_equipment_licence_time. If iv_carama and ll_carama are both absent, the break at
    // iv_carama comes first and the message names iv_carama.
    int id;
    missingId: {
      id = R.id.et_second_equipment_keepon_num;
      EditText etSecondEquipmentKeeponNum = ViewBindings.findChildViewById(rootView, id);
      if (etSecondEquipmentKeeponNum == null) {
        break missingId;
      }

      id = R.id.et_second_equipment_user;
      EditText etSecondEquipmentUser = ViewBindings.findChildViewById(rootView, id);
      if (etSecondEquipmentUser == null) {
        break missingId;
      }

      id = R.id.iv_carama;
      ImageView ivCarama = ViewBindings.findChildViewById(rootView, id);
      if (ivCarama == null) {
        break missingId;
      }

      id = R.id.iv_second_equipment_carama_auth;
      ImageView ivSecondEquipmentCaramaAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondEquipmentCaramaAuth == null) {
        break missingId;
      }

      id = R.id.iv_second_equipment_licence_example;
      ImageView ivSecondEquipmentLicenceExample = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondEquipmentLicenceExample == null) {
        break missingId;
      }

      id = R.id.ll_carama;
      RelativeLayout llCarama = ViewBindings.findChildViewById(rootView, id);
      if (llCarama == null) {
        break missingId;
      }

      // The cast happens after ll_carama is checked and before tv_second_equipment_licence_time,
      // so a root that is not a LinearLayout throws ClassCastException only once the first six
      // children have been found.
      LinearLayout llSecondEquipmentLicence = (LinearLayout) rootView;

      id = R.id.tv_second_equipment_licence_time;
      TextView tvSecondEquipmentLicenceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondEquipmentLicenceTime == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as llSecondEquipmentLicence, after a
      // second cast of the same object.
      return new ViewSecondEquipmentLincenceBinding((LinearLayout) rootView,
          etSecondEquipmentKeeponNum, etSecondEquipmentUser, ivCarama,
          ivSecondEquipmentCaramaAuth, ivSecondEquipmentLicenceExample, llCarama,
          llSecondEquipmentLicence, tvSecondEquipmentLicenceTime);
    }
    // This is reached only via a break, so id holds the missing view's ID. The message uses the
    // full name, such as com.galbedex.ziyoubusiness:id/iv_carama.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
