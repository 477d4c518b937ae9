/*
 * Gives callers typed references to the buttons, containers and text views of the
 * activity_integral_balance layout, whose root is a LinearLayout. Both inflate overloads end in
 * bind, and bind can also be called on a view tree that already exists. bind checks eleven
 * children in a fixed order and either builds the immutable instance or throws naming the first id
 * it could not find.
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

/**
 * Every public field is final and set once by the private constructor, so a reference read from an
 * instance never changes.
 */
public final class ActivityIntegralBalanceBinding implements ViewBinding {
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
  public final RelativeLayout rlTradeRecord;

  @NonNull
  public final TextView tvAccountBill;

  @NonNull
  public final TextView tvAccountSettlement;

  @NonNull
  public final TextView tvCanntUseMoney;

  @NonNull
  public final TextView tvIntegralCount;

  @NonNull
  public final TextView tvWaitSettleMoney;

  @NonNull
  public final TextView tvWarn;

  /**
   * Only bind calls this, and only after all eleven lookups succeeded; arguments are matched by
   * position, so the order here must match the call in bind.
   */
  private ActivityIntegralBalanceBinding(@NonNull LinearLayout rootView, @NonNull Button btnRecharge,
      @NonNull Button btnWithDrawal, @NonNull LinearLayout llBalanceWarn,
      @NonNull RelativeLayout rlRechargeRecord, @NonNull RelativeLayout rlTradeRecord,
      @NonNull TextView tvAccountBill, @NonNull TextView tvAccountSettlement,
      @NonNull TextView tvCanntUseMoney, @NonNull TextView tvIntegralCount,
      @NonNull TextView tvWaitSettleMoney, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnWithDrawal = btnWithDrawal;
    this.llBalanceWarn = llBalanceWarn;
    this.rlRechargeRecord = rlRechargeRecord;
    this.rlTradeRecord = rlTradeRecord;
    this.tvAccountBill = tvAccountBill;
    this.tvAccountSettlement = tvAccountSettlement;
    this.tvCanntUseMoney = tvCanntUseMoney;
    this.tvIntegralCount = tvIntegralCount;
    this.tvWaitSettleMoney = tvWaitSettleMoney;
    this.tvWarn = tvWarn;
  }

  /**
   * Returns the root as a LinearLayout, the type bind casts it to, so callers get LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes LayoutInflater return the new root instead of parent, while parent
    // still supplies fitting layout parameters; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_integral_balance, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBalanceBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out with its id.
    int id;
    // Each failed lookup breaks out of this block to the throw below; success returns from inside
    // it, so the lines after the block run only when a child is missing.
    missingId: {
      // The lookups run in this fixed order and id is overwritten each time, so it names whichever
      // lookup failed when the block is left.
      id = R.id.btn_recharge;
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

      id = R.id.rl_trade_record;
      RelativeLayout rlTradeRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeRecord == null) {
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

      id = R.id.tv_cannt_use_money;
      TextView tvCanntUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCanntUseMoney == null) {
        break missingId;
      }

      id = R.id.tv_integral_count;
      TextView tvIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralCount == null) {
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ActivityIntegralBalanceBinding((LinearLayout) rootView, btnRecharge, btnWithDrawal,
          llBalanceWarn, rlRechargeRecord, rlTradeRecord, tvAccountBill, tvAccountSettlement,
          tvCanntUseMoney, tvIntegralCount, tvWaitSettleMoney, tvWarn);
    }
    // Example: if btn_recharge is found but btn_with_drawal is not, id holds R.id.btn_with_drawal
    // and the message ends with its full resource name, package:id/btn_with_drawal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
