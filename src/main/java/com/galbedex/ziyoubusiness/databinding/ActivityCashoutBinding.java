/*
 * Binds the activity_cashout layout to ten required children: four EditTexts, three TextViews, an
 * ImageView and two RelativeLayouts. inflate builds the view tree and optionally attaches it, then
 * bind looks each id up below the root in declaration order. bind either constructs the binding
 * with the LinearLayout root or throws a NullPointerException naming the first id that is absent.
 * Every field is final, so a binding always refers to the one tree it was built from.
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

public final class ActivityCashoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with id btn_fill_finish may be any TextView subclass such as a
   * Button; btnVerifycode is declared the same way.
   */
  @NonNull
  public final TextView btnFillFinish;

  @NonNull
  public final TextView btnVerifycode;

  /**
   * Only a reference to the EditText is held, so text read through it is whatever the view
   * contains when it is read, not a value captured at bind time.
   */
  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etCanMoney;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etVerifycode;

  @NonNull
  public final ImageView imgVLogo;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rllySumMoney;

  @NonNull
  public final TextView tvSumMoney;

  /**
   * Assigns the fields in parameter order without checks; bind passes the views in the same order
   * as its lookups.
   */
  private ActivityCashoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFillFinish,
      @NonNull TextView btnVerifycode, @NonNull EditText etBank, @NonNull EditText etCanMoney,
      @NonNull EditText etMobile, @NonNull EditText etVerifycode, @NonNull ImageView imgVLogo,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rllySumMoney,
      @NonNull TextView tvSumMoney) {
    this.rootView = rootView;
    this.btnFillFinish = btnFillFinish;
    this.btnVerifycode = btnVerifycode;
    this.etBank = etBank;
    this.etCanMoney = etCanMoney;
    this.etMobile = etMobile;
    this.etVerifycode = etVerifycode;
    this.imgVLogo = imgVLogo;
    this.rlFinish = rlFinish;
    this.rllySumMoney = rllySumMoney;
    this.tvSumMoney = tvSumMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and the layout_ attributes on its root
    // element are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching and makes it return the layout's root;
    // a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_cashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // First of ten lookups. For example, if only et_mobile is missing, the first four lookups
      // succeed, id becomes R.id.et_mobile, and the block is left before imgV_logo is ever
      // searched.
      id = R.id.btn_fill_finish;
      TextView btnFillFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFillFinish == null) {
        break missingId;
      }

      id = R.id.btn_verifycode;
      TextView btnVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifycode == null) {
        break missingId;
      }

      id = R.id.et_bank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_can_money;
      EditText etCanMoney = ViewBindings.findChildViewById(rootView, id);
      if (etCanMoney == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_verifycode;
      EditText etVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifycode == null) {
        break missingId;
      }

      id = R.id.imgV_logo;
      ImageView imgVLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgVLogo == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rlly_sum_money;
      RelativeLayout rllySumMoney = ViewBindings.findChildViewById(rootView, id);
      if (rllySumMoney == null) {
        break missingId;
      }

      id = R.id.tv_sum_money;
      TextView tvSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSumMoney == null) {
        break missingId;
      }

      return new ActivityCashoutBinding((LinearLayout) rootView, btnFillFinish, btnVerifycode,
          etBank, etCanMoney, etMobile, etVerifycode, imgVLogo, rlFinish, rllySumMoney, tvSumMoney);
    }
    // Gives the message the resource name, e.g. "com.galbedex.ziyoubusiness:id/et_bank", instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
