/*
 * Gives typed access to the views of the activity_idcard_auth layout under a LinearLayout root:
 * four text fields, four image views (two of them RadiusImageView), a SmoothCheckBox and three
 * more text views. bind finds the twelve children in a fixed order, throws on the first one
 * absent, and passes them to the private constructor. Both inflate overloads end in bind, so a
 * returned binding has every field non-null.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.SmoothCheckBox;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.view.RadiusImageView;

public final class ActivityIdcardAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four et fields are typed as TextView, so methods specific to EditText need a cast, which
   * works only if the layout element really is one.
   */
  @NonNull
  public final TextView etUserIdcard;

  @NonNull
  public final TextView etUserRealname;

  @NonNull
  public final TextView etValidityTime;

  @NonNull
  public final TextView etValidityTimeType;

  @NonNull
  public final ImageView rivBusinessLicense;

  @NonNull
  public final ImageView rivIdcardHandPositive;

  /**
   * Unlike rivBusinessLicense and rivIdcardHandPositive, the two idcard side views are
   * RadiusImageView, so the layout must declare that class for them.
   */
  @NonNull
  public final RadiusImageView rivIdcardNegative;

  @NonNull
  public final RadiusImageView rivIdcardPositive;

  @NonNull
  public final SmoothCheckBox scProtocol;

  @NonNull
  public final TextView tvAutoInput;

  @NonNull
  public final TextView tvShopProtocol;

  @NonNull
  public final TextView tvSubmit;

  private ActivityIdcardAuthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etUserIdcard, @NonNull TextView etUserRealname,
      @NonNull TextView etValidityTime, @NonNull TextView etValidityTimeType,
      @NonNull ImageView rivBusinessLicense, @NonNull ImageView rivIdcardHandPositive,
      @NonNull RadiusImageView rivIdcardNegative, @NonNull RadiusImageView rivIdcardPositive,
      @NonNull SmoothCheckBox scProtocol, @NonNull TextView tvAutoInput,
      @NonNull TextView tvShopProtocol, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etUserIdcard = etUserIdcard;
    this.etUserRealname = etUserRealname;
    this.etValidityTime = etValidityTime;
    this.etValidityTimeType = etValidityTimeType;
    this.rivBusinessLicense = rivBusinessLicense;
    this.rivIdcardHandPositive = rivIdcardHandPositive;
    this.rivIdcardNegative = rivIdcardNegative;
    this.rivIdcardPositive = rivIdcardPositive;
    this.scProtocol = scProtocol;
    this.tvAutoInput = tvAutoInput;
    this.tvShopProtocol = tvShopProtocol;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdcardAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_idcard_auth, parent, false);
    // A true flag with a null parent fails at addView; the root is added after inflation so that
    // bind still gets the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardAuthBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from any lookup below jumps straight to the throw after this block, with id left at
    // the failing lookup.
    missingId: {
      id = R.id.et_user_idcard;
      TextView etUserIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etUserIdcard == null) {
        break missingId;
      }

      id = R.id.et_user_realname;
      TextView etUserRealname = ViewBindings.findChildViewById(rootView, id);
      if (etUserRealname == null) {
        break missingId;
      }

      id = R.id.et_validity_time;
      TextView etValidityTime = ViewBindings.findChildViewById(rootView, id);
      if (etValidityTime == null) {
        break missingId;
      }

      id = R.id.et_validity_time_type;
      TextView etValidityTimeType = ViewBindings.findChildViewById(rootView, id);
      if (etValidityTimeType == null) {
        break missingId;
      }

      id = R.id.riv_business_license;
      ImageView rivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (rivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.riv_idcard_hand_positive;
      ImageView rivIdcardHandPositive = ViewBindings.findChildViewById(rootView, id);
      if (rivIdcardHandPositive == null) {
        break missingId;
      }

      id = R.id.riv_idcard_negative;
      RadiusImageView rivIdcardNegative = ViewBindings.findChildViewById(rootView, id);
      if (rivIdcardNegative == null) {
        break missingId;
      }

      id = R.id.riv_idcard_positive;
      RadiusImageView rivIdcardPositive = ViewBindings.findChildViewById(rootView, id);
      if (rivIdcardPositive == null) {
        break missingId;
      }

      id = R.id.sc_protocol;
      // sc_protocol is checked after the four image views, so if an image view is also absent,
      // that earlier id is the one reported.
      SmoothCheckBox scProtocol = ViewBindings.findChildViewById(rootView, id);
      if (scProtocol == null) {
        break missingId;
      }

      id = R.id.tv_auto_input;
      TextView tvAutoInput = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoInput == null) {
        break missingId;
      }

      id = R.id.tv_shop_protocol;
      TextView tvShopProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvShopProtocol == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the LinearLayout cast of the root runs
      // here, after them.
      return new ActivityIdcardAuthBinding((LinearLayout) rootView, etUserIdcard, etUserRealname,
          etValidityTime, etValidityTimeType, rivBusinessLicense, rivIdcardHandPositive,
          rivIdcardNegative, rivIdcardPositive, scProtocol, tvAutoInput, tvShopProtocol, tvSubmit);
    }
    // For example, with only tv_submit absent, every earlier lookup passes, id still holds
    // R.id.tv_submit, and the message ends in package:id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
