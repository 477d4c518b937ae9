/*
 * Binds the activity_address_edit layout: a LinearLayout root holding a save button, two EditTexts
 * and an ImageView, all of them required. inflate creates the view tree and passes it to bind.
 * bind looks each child up in declaration order and returns a binding only when all four are
 * found; otherwise it throws with the first missing id.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityAddressEditBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout once the lookups pass, so a view of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveAddress;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etBasicAddress;

  @NonNull
  public final ImageView ivToPosition;

  private ActivityAddressEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveAddress, @NonNull EditText etAddressDetail,
      @NonNull EditText etBasicAddress, @NonNull ImageView ivToPosition) {
    this.rootView = rootView;
    this.btnSaveAddress = btnSaveAddress;
    this.etAddressDetail = etAddressDetail;
    this.etBasicAddress = etBasicAddress;
    this.ivToPosition = ivToPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent and no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    // Each assignment to id comes before its lookup, so a break leaves id naming the first absent
    // view; for example, it names et_basic_address when the button and detail field exist but
    // et_basic_address does not.
    int id;
    missingId: {
      id = R.id.btn_save_address;
      Button btnSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAddress == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_basic_address;
      EditText etBasicAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBasicAddress == null) {
        break missingId;
      }

      id = R.id.iv_to_position;
      ImageView ivToPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivToPosition == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null.
      return new ActivityAddressEditBinding((LinearLayout) rootView, btnSaveAddress,
          etAddressDetail, etBasicAddress, ivToPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
