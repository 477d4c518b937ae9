/*
 * Binds the view_medicinal_business_licence layout, a LinearLayout root with two EditTexts, three
 * ImageViews, an inner LinearLayout and a TextView. inflate builds the view tree and hands it to
 * bind. bind resolves each required child in order and either returns a complete binding or throws
 * naming the first missing ID. The licence container field aliases the root rather than referring
 * to a child.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

@SuppressWarnings("ConstantConditions")
public final class ViewMedicinalBusinessLicenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMedicinalCommpanyUser;

  @NonNull
  public final EditText etMedicinalLicenceNum;

  @NonNull
  public final ImageView ivCarama;

  @NonNull
  public final ImageView ivMedicinalCaramaAuth;

  @NonNull
  public final ImageView ivMedicinalLicenceExample;

  /**
   * Typed as LinearLayout here. In the equipment binding the same ll_carama ID is read as a
   * RelativeLayout, so each layout's view type must match the binding that reads it.
   */
  @NonNull
  public final LinearLayout llCarama;

  /**
   * bind fills this from the root itself, so it and getRoot return one object.
   */
  @NonNull
  public final LinearLayout llMedicinalLicence;

  @NonNull
  public final TextView tvMedicinalLicenceTime;

  /**
   * Only bind calls this, after each child lookup returned a view.
   */
  private ViewMedicinalBusinessLicenceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMedicinalCommpanyUser, @NonNull EditText etMedicinalLicenceNum,
      @NonNull ImageView ivCarama, @NonNull ImageView ivMedicinalCaramaAuth,
      @NonNull ImageView ivMedicinalLicenceExample, @NonNull LinearLayout llCarama,
      @NonNull LinearLayout llMedicinalLicence, @NonNull TextView tvMedicinalLicenceTime) {
    this.rootView = rootView;
    this.etMedicinalCommpanyUser = etMedicinalCommpanyUser;
    this.etMedicinalLicenceNum = etMedicinalLicenceNum;
    this.ivCarama = ivCarama;
    this.ivMedicinalCaramaAuth = ivMedicinalCaramaAuth;
    this.ivMedicinalLicenceExample = ivMedicinalLicenceExample;
    this.llCarama = llCarama;
    this.llMedicinalLicence = llMedicinalLicence;
    this.tvMedicinalLicenceTime = tvMedicinalLicenceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedicinalBusinessLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedicinalBusinessLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The parent still provides
    // LayoutParams, and addView attaches afterwards.
    View root = inflater.inflate(R.layout.view_medicinal_business_licence, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedicinalBusinessLicenceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in `id`.
    int id;
    // A missing child breaks out of this block with id left at the ID that failed, and the code
    // after the block reports it.
    missingId: {
      id = R.id.et_medicinal_commpany_user;
      EditText etMedicinalCommpanyUser = ViewBindings.findChildViewById(rootView, id);
      if (etMedicinalCommpanyUser == null) {
        break missingId;
      }

      id = R.id.et_medicinal_licence_num;
      EditText etMedicinalLicenceNum = ViewBindings.findChildViewById(rootView, id);
      if (etMedicinalLicenceNum == null) {
        break missingId;
      }

      id = R.id.iv_carama;
      ImageView ivCarama = ViewBindings.findChildViewById(rootView, id);
      if (ivCarama == null) {
        break missingId;
      }

      id = R.id.iv_medicinal_carama_auth;
      ImageView ivMedicinalCaramaAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicinalCaramaAuth == null) {
        break missingId;
      }

      id = R.id.iv_medicinal_licence_example;
      ImageView ivMedicinalLicenceExample = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicinalLicenceExample == null) {
        break missingId;
      }

      id = R.id.ll_carama;
      LinearLayout llCarama = ViewBindings.findChildViewById(rootView, id);
      if (llCarama == null) {
        break missingId;
      }

      // The root cast runs after six successful lookups. A missing earlier child is reported
      // before a root of the wrong type.
      LinearLayout llMedicinalLicence = (LinearLayout) rootView;

      id = R.id.tv_medicinal_licence_time;
      TextView tvMedicinalLicenceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinalLicenceTime == null) {
        break missingId;
      }

      return new ViewMedicinalBusinessLicenceBinding((LinearLayout) rootView,
          etMedicinalCommpanyUser, etMedicinalLicenceNum, ivCarama, ivMedicinalCaramaAuth,
          ivMedicinalLicenceExample, llCarama, llMedicinalLicence, tvMedicinalLicenceTime);
    }
    // Example: if every child through iv_medicinal_licence_example exists but ll_carama does not,
    // id holds R.id.ll_carama and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
