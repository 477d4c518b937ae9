/*
 * Binds R.layout.activity_shop_account_balance: its LinearLayout root plus sixteen child views
 * (one LinearLayout, five RelativeLayouts, ten TextViews) kept as public final fields. inflate
 * builds the view tree from that layout and hands it to bind, and bind can also be used alone on a
 * tree inflated elsewhere. bind looks every view up by id and throws before constructing anything
 * if one is missing, so callers never have to null-check a field.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityShopAccountBalanceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view bind received, after the LinearLayout
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBalanceWarn;

  @NonNull
  public final RelativeLayout rlIntegralAccount;

  @NonNull
  public final RelativeLayout rlPaymentAccount;

  @NonNull
  public final RelativeLayout rlRechargeRecord;

  @NonNull
  public final RelativeLayout rlWaitPayment;

  @NonNull
  public final RelativeLayout rlWithdrawalRecord;

  @NonNull
  public final TextView tvAccountBill;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final TextView tvFreezeAmount;

  @NonNull
  public final TextView tvIntegralAccount;

  @NonNull
  public final TextView tvPaymentAccount;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWaitSettle;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final TextView tvWithDrawal;

  @NonNull
  public final TextView tvWithdrawalRecord;

  private ActivityShopAccountBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBalanceWarn, @NonNull RelativeLayout rlIntegralAccount,
      @NonNull RelativeLayout rlPaymentAccount, @NonNull RelativeLayout rlRechargeRecord,
      @NonNull RelativeLayout rlWaitPayment, @NonNull RelativeLayout rlWithdrawalRecord,
      @NonNull TextView tvAccountBill, @NonNull TextView tvCanUse,
      @NonNull TextView tvFreezeAmount, @NonNull TextView tvIntegralAccount,
      @NonNull TextView tvPaymentAccount, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvWaitSettle, @NonNull TextView tvWarn, @NonNull TextView tvWithDrawal,
      @NonNull TextView tvWithdrawalRecord) {
    this.rootView = rootView;
    this.llBalanceWarn = llBalanceWarn;
    this.rlIntegralAccount = rlIntegralAccount;
    this.rlPaymentAccount = rlPaymentAccount;
    this.rlRechargeRecord = rlRechargeRecord;
    this.rlWaitPayment = rlWaitPayment;
    this.rlWithdrawalRecord = rlWithdrawalRecord;
    this.tvAccountBill = tvAccountBill;
    this.tvCanUse = tvCanUse;
    this.tvFreezeAmount = tvFreezeAmount;
    this.tvIntegralAccount = tvIntegralAccount;
    this.tvPaymentAccount = tvPaymentAccount;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWaitSettle = tvWaitSettle;
    this.tvWarn = tvWarn;
    this.tvWithDrawal = tvWithDrawal;
    this.tvWithdrawalRecord = tvWithdrawalRecord;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers can use LinearLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent to build LayoutParams from, layout_ attributes on the layout's root element
    // are not applied, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says; attaching happens once below
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopAccountBalanceBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so when a search returns null the break leaves id
    // naming exactly the view that was missing.
    missingId: {
      id = R.id.ll_balance_warn;
      // If a view with this id exists but is not a LinearLayout, the assignment throws
      // ClassCastException rather than reaching the missing-view path.
      LinearLayout llBalanceWarn = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceWarn == null) {
        break missingId;
      }

      id = R.id.rl_integral_account;
      RelativeLayout rlIntegralAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegralAccount == null) {
        break missingId;
      }

      id = R.id.rl_payment_account;
      RelativeLayout rlPaymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentAccount == null) {
        break missingId;
      }

      id = R.id.rl_recharge_record;
      RelativeLayout rlRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRechargeRecord == null) {
        break missingId;
      }

      id = R.id.rl_wait_payment;
      RelativeLayout rlWaitPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlWaitPayment == null) {
        break missingId;
      }

      id = R.id.rl_withdrawal_record;
      RelativeLayout rlWithdrawalRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdrawalRecord == null) {
        break missingId;
      }

      id = R.id.tv_account_bill;
      TextView tvAccountBill = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBill == null) {
        break missingId;
      }

      id = R.id.tv_can_use;
      TextView tvCanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUse == null) {
        break missingId;
      }

      id = R.id.tv_freeze_amount;
      TextView tvFreezeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAmount == null) {
        break missingId;
      }

      id = R.id.tv_integral_account;
      TextView tvIntegralAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralAccount == null) {
        break missingId;
      }

      id = R.id.tv_payment_account;
      TextView tvPaymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAccount == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_wait_settle;
      TextView tvWaitSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitSettle == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.tv_with_drawal;
      TextView tvWithDrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawal == null) {
        break missingId;
      }

      // Last of sixteen lookups; adding a required view means a new lookup block, a field and a
      // constructor parameter passed in the same position.
      id = R.id.tv_withdrawal_record;
      TextView tvWithdrawalRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalRecord == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here, after all lookups passed.
      return new ActivityShopAccountBalanceBinding((LinearLayout) rootView, llBalanceWarn,
          rlIntegralAccount, rlPaymentAccount, rlRechargeRecord, rlWaitPayment, rlWithdrawalRecord,
          tvAccountBill, tvCanUse, tvFreezeAmount, tvIntegralAccount, tvPaymentAccount, tvTotalMoney,
          tvWaitSettle, tvWarn, tvWithDrawal, tvWithdrawalRecord);
    }
    // Example: the first thirteen views found and tv_warn absent leaves id at R.id.tv_warn;
    // tv_with_drawal and tv_withdrawal_record are never searched, and the message ends in
    // package:id/tv_warn.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so the @NonNull return of bind
    // and both inflate overloads holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
