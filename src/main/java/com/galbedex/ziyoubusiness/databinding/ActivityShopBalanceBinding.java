/*
 * Binds R.layout.activity_shop_balance: a LinearLayout root and eleven required child views, two
 * Buttons, one LinearLayout, two RelativeLayouts and six TextViews, exposed as public final
 * fields. Control runs from either inflate overload into bind, which checks each id in field order
 * and calls the private constructor only when all eleven are present; otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityShopBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final Button btnWithDrawal;

  @NonNull
  public final LinearLayout llBalanceWarn;

  @NonNull
  public final RelativeLayout rlRechargeRecord;

  @NonNull
  public final RelativeLayout rlWithdrawalRecord;

  @NonNull
  public final TextView tvAccountBill;

  @NonNull
  public final TextView tvAccountSettlement;

  @NonNull
  public final TextView tvCanUseMoney;

  @NonNull
  public final TextView tvCanntUseMoney;

  @NonNull
  public final TextView tvWaitSettleMoney;

  @NonNull
  public final TextView tvWarn;

  /**
   * Constructor arguments are matched by position; bind passes them in the order the fields are
   * declared.
   */
  private ActivityShopBalanceBinding(@NonNull LinearLayout rootView, @NonNull Button btnRecharge,
      @NonNull Button btnWithDrawal, @NonNull LinearLayout llBalanceWarn,
      @NonNull RelativeLayout rlRechargeRecord, @NonNull RelativeLayout rlWithdrawalRecord,
      @NonNull TextView tvAccountBill, @NonNull TextView tvAccountSettlement,
      @NonNull TextView tvCanUseMoney, @NonNull TextView tvCanntUseMoney,
      @NonNull TextView tvWaitSettleMoney, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnWithDrawal = btnWithDrawal;
    this.llBalanceWarn = llBalanceWarn;
    this.rlRechargeRecord = rlRechargeRecord;
    this.rlWithdrawalRecord = rlWithdrawalRecord;
    this.tvAccountBill = tvAccountBill;
    this.tvAccountSettlement = tvAccountSettlement;
    this.tvCanUseMoney = tvCanUseMoney;
    this.tvCanntUseMoney = tvCanntUseMoney;
    this.tvWaitSettleMoney = tvWaitSettleMoney;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone view; passing no parent means the layout_ attributes on
    // the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only provides LayoutParams, and
    // attachment, if asked for, is the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_shop_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBalanceBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // id is written before every lookup so that, on a null result, the break carries that view's
    // id to the error path below.
    missingId: {
      id = R.id.btn_recharge;
      // A view with this id that is not a Button throws ClassCastException at this assignment
      // instead of taking the missing-id path.
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_with_drawal;
      Button btnWithDrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithDrawal == null) {
        break missingId;
      }

      id = R.id.ll_balance_warn;
      LinearLayout llBalanceWarn = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceWarn == null) {
        break missingId;
      }

      id = R.id.rl_recharge_record;
      RelativeLayout rlRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRechargeRecord == null) {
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

      id = R.id.tv_account_settlement;
      TextView tvAccountSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSettlement == null) {
        break missingId;
      }

      id = R.id.tv_can_use_money;
      TextView tvCanUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseMoney == null) {
        break missingId;
      }

      id = R.id.tv_cannt_use_money;
      TextView tvCanntUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCanntUseMoney == null) {
        break missingId;
      }

      id = R.id.tv_wait_settle_money;
      TextView tvWaitSettleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitSettleMoney == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // Only reached with all eleven views found; the LinearLayout cast fails with
      // ClassCastException if the layout's root is something else.
      return new ActivityShopBalanceBinding((LinearLayout) rootView, btnRecharge, btnWithDrawal,
          llBalanceWarn, rlRechargeRecord, rlWithdrawalRecord, tvAccountBill, tvAccountSettlement,
          tvCanUseMoney, tvCanntUseMoney, tvWaitSettleMoney, tvWarn);
    }
    // Example: btn_recharge and btn_with_drawal found, ll_balance_warn absent; id is
    // R.id.ll_balance_warn, the remaining eight views are never searched, and the message ends in
    // package:id/ll_balance_warn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
