/*
 * Binds the activity_with_drawal layout to typed fields for its LinearLayout root and ten
 * children: a Button, an EditText, two ImageViews and six TextViews. The inflate overloads build
 * the tree and hand it to bind. bind resolves the children by id in field order and, at the first
 * missing one, throws with that id's resource name. The private constructor runs only after all
 * ten lookups succeed, so every field of a returned binding is non-null and final.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

@SuppressWarnings("unchecked")
public final class ActivityWithDrawalBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWithDrawal;

  /**
   * Declared as EditText, so the view under et_withdrawal_money must be an EditText or a subclass
   * of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etWithdrawalMoney;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final TextView tvCanWithdrawalAmount;

  @NonNull
  public final TextView tvInputWarn;

  @NonNull
  public final TextView tvPayAccount;

  @NonNull
  public final TextView tvWithdrawRemind;

  @NonNull
  public final TextView tvWithdrawalFee;

  @NonNull
  public final TextView tvWithdrawalLimit;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityWithDrawalBinding(@NonNull LinearLayout rootView, @NonNull Button btnWithDrawal,
      @NonNull EditText etWithdrawalMoney, @NonNull ImageView ivBankIcon,
      @NonNull ImageView ivClearText, @NonNull TextView tvCanWithdrawalAmount,
      @NonNull TextView tvInputWarn, @NonNull TextView tvPayAccount,
      @NonNull TextView tvWithdrawRemind, @NonNull TextView tvWithdrawalFee,
      @NonNull TextView tvWithdrawalLimit) {
    this.rootView = rootView;
    this.btnWithDrawal = btnWithDrawal;
    this.etWithdrawalMoney = etWithdrawalMoney;
    this.ivBankIcon = ivBankIcon;
    this.ivClearText = ivClearText;
    this.tvCanWithdrawalAmount = tvCanWithdrawalAmount;
    this.tvInputWarn = tvInputWarn;
    this.tvPayAccount = tvPayAccount;
    this.tvWithdrawRemind = tvWithdrawRemind;
    this.tvWithdrawalFee = tvWithdrawalFee;
    this.tvWithdrawalLimit = tvWithdrawalLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the attach happens below only on request, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_with_drawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Success returns from inside the labeled block, so the lines after it run only on failure.
    missingId: {
      // btn_with_drawal is checked first, so a layout lacking all ten views is reported by this
      // id.
      id = R.id.btn_with_drawal;
      Button btnWithDrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithDrawal == null) {
        break missingId;
      }

      id = R.id.et_withdrawal_money;
      EditText etWithdrawalMoney = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalMoney == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.tv_can_withdrawal_amount;
      TextView tvCanWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.tv_input_warn;
      TextView tvInputWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvInputWarn == null) {
        break missingId;
      }

      id = R.id.tv_pay_account;
      TextView tvPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAccount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_remind;
      TextView tvWithdrawRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRemind == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_fee;
      TextView tvWithdrawalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalFee == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_limit;
      TextView tvWithdrawalLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalLimit == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; a root that is not a LinearLayout then
      // fails the cast with ClassCastException.
      return new ActivityWithDrawalBinding((LinearLayout) rootView, btnWithDrawal, etWithdrawalMoney,
          ivBankIcon, ivClearText, tvCanWithdrawalAmount, tvInputWarn, tvPayAccount,
          tvWithdrawRemind, tvWithdrawalFee, tvWithdrawalLimit);
    }
    // For example: "Missing required view with ID: com.galbedex.ziyoubusiness:id/btn_with_drawal".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value assigned before the failed lookup, since each step sets it before
    // searching.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
