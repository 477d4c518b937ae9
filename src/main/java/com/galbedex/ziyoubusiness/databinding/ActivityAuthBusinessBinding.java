/*
 * Gathers the root LinearLayout of the activity_auth_business layout and its nineteen child views
 * into one object. The children are two Buttons, a TextView, nine EditTexts, five
 * RoundedImageViews and two RelativeLayouts. inflate creates the tree and hands it to bind. bind
 * resolves the ids one at a time in a fixed order and builds the object only when every lookup
 * succeeds. When a view is absent, bind throws a NullPointerException that names the first missing
 * id, so callers never get a partly filled binding.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityAuthBusinessBinding implements ViewBinding {
  /**
   * Private. It is reached only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCitySelect;

  /**
   * Declared as a TextView, not a Button, so only TextView methods are available through this
   * field. The lookup in bind uses the same type.
   */
  @NonNull
  public final TextView btnFillFinish;

  @NonNull
  public final Button btnVerifycode;

  @NonNull
  public final EditText etApplyDetailAddress;

  @NonNull
  public final EditText etApplyPosition;

  @NonNull
  public final EditText etAuthName;

  @NonNull
  public final EditText etAuthRegisternum;

  @NonNull
  public final EditText etAuthVerifycode;

  @NonNull
  public final EditText etUserEmail;

  @NonNull
  public final EditText etUserIdcard;

  @NonNull
  public final EditText etUserMobile;

  @NonNull
  public final EditText etUserRealname;

  /**
   * The five image fields use RoundedImageView from the com.makeramen library, so bind casts those
   * lookups to that class.
   */
  @NonNull
  public final RoundedImageView rivBankCard;

  @NonNull
  public final RoundedImageView rivBusinessLicense;

  @NonNull
  public final RoundedImageView rivIdcardHandPositive;

  @NonNull
  public final RoundedImageView rivIdcardNegative;

  @NonNull
  public final RoundedImageView rivIdcardPositive;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rllyVerifycode;

  private ActivityAuthBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCitySelect, @NonNull TextView btnFillFinish, @NonNull Button btnVerifycode,
      @NonNull EditText etApplyDetailAddress, @NonNull EditText etApplyPosition,
      @NonNull EditText etAuthName, @NonNull EditText etAuthRegisternum,
      @NonNull EditText etAuthVerifycode, @NonNull EditText etUserEmail,
      @NonNull EditText etUserIdcard, @NonNull EditText etUserMobile,
      @NonNull EditText etUserRealname, @NonNull RoundedImageView rivBankCard,
      @NonNull RoundedImageView rivBusinessLicense,
      @NonNull RoundedImageView rivIdcardHandPositive,
      @NonNull RoundedImageView rivIdcardNegative, @NonNull RoundedImageView rivIdcardPositive,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rllyVerifycode) {
    this.rootView = rootView;
    this.btnCitySelect = btnCitySelect;
    this.btnFillFinish = btnFillFinish;
    this.btnVerifycode = btnVerifycode;
    this.etApplyDetailAddress = etApplyDetailAddress;
    this.etApplyPosition = etApplyPosition;
    this.etAuthName = etAuthName;
    this.etAuthRegisternum = etAuthRegisternum;
    this.etAuthVerifycode = etAuthVerifycode;
    this.etUserEmail = etUserEmail;
    this.etUserIdcard = etUserIdcard;
    this.etUserMobile = etUserMobile;
    this.etUserRealname = etUserRealname;
    this.rivBankCard = rivBankCard;
    this.rivBusinessLicense = rivBusinessLicense;
    this.rivIdcardHandPositive = rivIdcardHandPositive;
    this.rivIdcardNegative = rivIdcardNegative;
    this.rivIdcardPositive = rivIdcardPositive;
    this.rlFinish = rlFinish;
    this.rllyVerifycode = rllyVerifycode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing. The root's layout params are left for whoever
    // adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return parent instead
    // of root. Attaching is done by hand below. That path needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_auth_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a tree whose root is a LinearLayout that contains every id below. The tree is only read,
   * never changed.
   */
  @NonNull
  public static ActivityAuthBusinessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // Lookups run in this order. If several views are absent, only the first one reached is
      // reported.
      id = R.id.btn_city_select;
      // findChildViewById is generic, so its result is cast to the declared local type. A view
      // with this id but a different class throws ClassCastException here instead of giving null.
      Button btnCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (btnCitySelect == null) {
        break missingId;
      }

      id = R.id.btn_fill_finish;
      TextView btnFillFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFillFinish == null) {
        break missingId;
      }

      id = R.id.btn_verifycode;
      Button btnVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifycode == null) {
        break missingId;
      }

      id = R.id.et_apply_detail_address;
      EditText etApplyDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etApplyDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_apply_position;
      EditText etApplyPosition = ViewBindings.findChildViewById(rootView, id);
      if (etApplyPosition == null) {
        break missingId;
      }

      id = R.id.et_auth_name;
      EditText etAuthName = ViewBindings.findChildViewById(rootView, id);
      if (etAuthName == null) {
        break missingId;
      }

      id = R.id.et_auth_registernum;
      EditText etAuthRegisternum = ViewBindings.findChildViewById(rootView, id);
      if (etAuthRegisternum == null) {
        break missingId;
      }

      id = R.id.et_auth_verifycode;
      EditText etAuthVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthVerifycode == null) {
        break missingId;
      }

      id = R.id.et_user_email;
      EditText etUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (etUserEmail == null) {
        break missingId;
      }

      id = R.id.et_user_idcard;
      EditText etUserIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etUserIdcard == null) {
        break missingId;
      }

      id = R.id.et_user_mobile;
      EditText etUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (etUserMobile == null) {
        break missingId;
      }

      id = R.id.et_user_realname;
      EditText etUserRealname = ViewBindings.findChildViewById(rootView, id);
      if (etUserRealname == null) {
        break missingId;
      }

      id = R.id.riv_bank_card;
      RoundedImageView rivBankCard = ViewBindings.findChildViewById(rootView, id);
      if (rivBankCard == null) {
        break missingId;
      }

      id = R.id.riv_business_license;
      RoundedImageView rivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (rivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.riv_idcard_hand_positive;
      RoundedImageView rivIdcardHandPositive = ViewBindings.findChildViewById(rootView, id);
      if (rivIdcardHandPositive == null) {
        break missingId;
      }

      id = R.id.riv_idcard_negative;
      RoundedImageView rivIdcardNegative = ViewBindings.findChildViewById(rootView, id);
      if (rivIdcardNegative == null) {
        break missingId;
      }

      id = R.id.riv_idcard_positive;
      RoundedImageView rivIdcardPositive = ViewBindings.findChildViewById(rootView, id);
      if (rivIdcardPositive == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rlly_verifycode;
      RelativeLayout rllyVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (rllyVerifycode == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Neighbouring parameters share a
      // type (for example the nine EditTexts), so swapping two still compiles but binds fields to
      // the wrong views.
      return new ActivityAuthBusinessBinding((LinearLayout) rootView, btnCitySelect, btnFillFinish,
          btnVerifycode, etApplyDetailAddress, etApplyPosition, etAuthName, etAuthRegisternum,
          etAuthVerifycode, etUserEmail, etUserIdcard, etUserMobile, etUserRealname, rivBankCard,
          rivBusinessLicense, rivIdcardHandPositive, rivIdcardNegative, rivIdcardPositive,
          rlFinish, rllyVerifycode);
    }
    // For example, if et_user_email is the only absent id, the eight lookups before it succeed. id
    // holds its value at the break, and the message ends in id/et_user_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
