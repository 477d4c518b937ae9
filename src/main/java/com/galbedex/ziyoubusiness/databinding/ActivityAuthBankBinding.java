/*
 * Binds the activity_auth_bank layout, whose root is a RelativeLayout, and exposes nine required
 * children: five EditTexts, a Button, a TextView and two nested RelativeLayouts. inflate produces
 * the view tree and always finishes in bind. bind looks the children up in a fixed order and
 * builds the binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityAuthBankBinding implements ViewBinding {
  /**
   * getRoot here returns a RelativeLayout, and bind casts the passed root to that type, so a root
   * of another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass placed under btn_fill_finish satisfies the lookup.
   */
  @NonNull
  public final TextView btnFillFinish;

  @NonNull
  public final Button btnVerifycode;

  @NonNull
  public final EditText etAuthVerifycode;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etBankSeparate;

  @NonNull
  public final EditText etUserMobile;

  /**
   * The nested RelativeLayouts are bound as containers; they are found by id like the leaf views
   * and are just as required.
   */
  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rllyVerifycode;

  private ActivityAuthBankBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnFillFinish, @NonNull Button btnVerifycode,
      @NonNull EditText etAuthVerifycode, @NonNull EditText etBankName, @NonNull EditText etBankNum,
      @NonNull EditText etBankSeparate, @NonNull EditText etUserMobile,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rllyVerifycode) {
    this.rootView = rootView;
    this.btnFillFinish = btnFillFinish;
    this.btnVerifycode = btnVerifycode;
    this.etAuthVerifycode = etAuthVerifycode;
    this.etBankName = etBankName;
    this.etBankNum = etBankNum;
    this.etBankSeparate = etBankSeparate;
    this.etUserMobile = etUserMobile;
    this.rlFinish = rlFinish;
    this.rllyVerifycode = rllyVerifycode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root takes parent's layout params without being
    // added; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBankBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it names the view that failed; with
    // btn_verifycode and rl_finish both absent, the message names btn_verifycode because it is
    // checked earlier.
    int id;
    missingId: {
      id = R.id.btn_fill_finish;
      // A null here means no view under rootView carries btn_fill_finish.
      TextView btnFillFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFillFinish == null) {
        break missingId;
      }

      id = R.id.btn_verifycode;
      Button btnVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifycode == null) {
        break missingId;
      }

      id = R.id.et_auth_verifycode;
      EditText etAuthVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthVerifycode == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_num;
      EditText etBankNum = ViewBindings.findChildViewById(rootView, id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.et_bank_separate;
      EditText etBankSeparate = ViewBindings.findChildViewById(rootView, id);
      if (etBankSeparate == null) {
        break missingId;
      }

      id = R.id.et_user_mobile;
      EditText etUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (etUserMobile == null) {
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

      // Reached only when all nine lookups return non-null views.
      return new ActivityAuthBankBinding((RelativeLayout) rootView, btnFillFinish, btnVerifycode,
          etAuthVerifycode, etBankName, etBankNum, etBankSeparate, etUserMobile, rlFinish,
          rllyVerifycode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g.
    // "com.galbedex.ziyoubusiness:id/btn_fill_finish".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
