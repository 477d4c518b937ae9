/*
 * Binds the holder_bankcard layout, rooted at a ConstraintLayout, to typed fields for the bank
 * icon, four text views and the root itself. inflate builds the view tree from the layout and
 * passes it to bind. bind resolves the children in declaration order and throws on the first one
 * that is absent. The fields are final and set only by the private constructor.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class HolderBankcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout bgBankcardInfo;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final TextView tvBankcardName;

  @NonNull
  public final TextView tvBankcardNo;

  @NonNull
  public final TextView tvBankcardType;

  @NonNull
  public final TextView tvUnbindBankcard;

  private HolderBankcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgBankcardInfo, @NonNull ImageView ivBankIcon,
      @NonNull TextView tvBankcardName, @NonNull TextView tvBankcardNo,
      @NonNull TextView tvBankcardType, @NonNull TextView tvUnbindBankcard) {
    this.rootView = rootView;
    this.bgBankcardInfo = bgBankcardInfo;
    this.ivBankIcon = ivBankIcon;
    this.tvBankcardName = tvBankcardName;
    this.tvBankcardNo = tvBankcardNo;
    this.tvBankcardType = tvBankcardType;
    this.tvUnbindBankcard = tvUnbindBankcard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static HolderBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root; attaching is done
    // separately below, so both cases reach bind with the same view.
    View root = inflater.inflate(R.layout.holder_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBankcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException before any child lookup.
      ConstraintLayout bgBankcardInfo = (ConstraintLayout) rootView;

      // Each lookup stores its id first so that the code after the block can report which view was
      // missing.
      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_name;
      TextView tvBankcardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardName == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_no;
      TextView tvBankcardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardNo == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_type;
      TextView tvBankcardType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardType == null) {
        break missingId;
      }

      id = R.id.tv_unbind_bankcard;
      TextView tvUnbindBankcard = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindBankcard == null) {
        break missingId;
      }

      return new HolderBankcardBinding((ConstraintLayout) rootView, bgBankcardInfo, ivBankIcon,
          tvBankcardName, tvBankcardNo, tvBankcardType, tvUnbindBankcard);
    }
    // Turns the numeric id into its resource name; for example, a missing tv_bankcard_no gives a
    // message ending in id/tv_bankcard_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
