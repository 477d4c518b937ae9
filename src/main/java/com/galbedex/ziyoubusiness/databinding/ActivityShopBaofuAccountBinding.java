/*
 * Turns the activity_shop_baofu_account layout into a holder of typed references to its views.
 * Either inflate overload builds the view tree from that layout, optionally adds it to a parent,
 * then passes the root to bind. bind looks up sixteen child views by id in a fixed order and calls
 * the private constructor only after every lookup has found a view. Callers use getRoot for the
 * top LinearLayout and the public fields for the children, so they avoid repeated findViewById
 * calls.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityShopBaofuAccountBinding implements ViewBinding {

  /**
   * Top view of the layout, reached only through getRoot; it is the same object bind received,
   * cast to LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Every public field is non-null after construction, since bind calls the constructor only once
   * each of its lookups has returned a view.
   */
  public final LinearLayout llBalanceWarn;

  public final RelativeLayout rlIntegralAccount;

  public final RelativeLayout rlPaymentAccount;

  public final RelativeLayout rlRechargeRecord;

  public final RelativeLayout rlWaitPayment;

  public final RelativeLayout rlWithdrawalRecord;

  public final TextView tvAccountBill;

  public final TextView tvCanUse;

  public final TextView tvFreezeAmount;

  public final TextView tvIntegralAccount;

  public final TextView tvPaymentAccount;

  public final TextView tvTotalMoney;

  public final TextView tvWaitSettle;

  public final TextView tvWarn;

  public final TextView tvWithDrawal;

  public final TextView tvWithdrawalRecord;

  /**
   * Private, so bind is the single entry point and no field can be assigned before the null checks
   * have run.
   */
  private ActivityShopBaofuAccountBinding(LinearLayout rootView, LinearLayout llBalanceWarn,
      RelativeLayout rlIntegralAccount, RelativeLayout rlPaymentAccount,
      RelativeLayout rlRechargeRecord, RelativeLayout rlWaitPayment,
      RelativeLayout rlWithdrawalRecord, TextView tvAccountBill, TextView tvCanUse,
      TextView tvFreezeAmount, TextView tvIntegralAccount, TextView tvPaymentAccount,
      TextView tvTotalMoney, TextView tvWaitSettle, TextView tvWarn, TextView tvWithDrawal,
      TextView tvWithdrawalRecord) {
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

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityShopBaofuAccountBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attach, so layout attributes on the root that depend on a parent
    // container are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ActivityShopBaofuAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only for building LayoutParams; attachToRoot stays false
    // because passing true would make inflate return the parent, and bind must receive the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_shop_baofu_account, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to contain all sixteen ids; otherwise it throws NullPointerException naming
   * the first missing view, and no binding is returned.
   */
  public static ActivityShopBaofuAccountBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if ll_balance_warn is found but rl_integral_account is not, id still holds
    // R.id.rl_integral_account when the break skips the return, so the message names that view and
    // the remaining fourteen ids are never looked up.
    missingId: {
      id = R.id.ll_balance_warn;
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

      id = R.id.tv_withdrawal_record;
      TextView tvWithdrawalRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalRecord == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout, and that check happens only after the lookups.
      return new ActivityShopBaofuAccountBinding((LinearLayout) rootView, llBalanceWarn,
          rlIntegralAccount, rlPaymentAccount, rlRechargeRecord, rlWaitPayment,
          rlWithdrawalRecord, tvAccountBill, tvCanUse, tvFreezeAmount, tvIntegralAccount,
          tvPaymentAccount, tvTotalMoney, tvWaitSettle, tvWarn, tvWithDrawal, tvWithdrawalRecord);
    }
    // Converts the numeric id into its package:type/entry resource name so the message is
    // readable, for instance ending in id/rl_integral_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
