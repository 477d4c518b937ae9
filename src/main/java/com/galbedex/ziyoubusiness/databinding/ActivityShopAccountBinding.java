/*
 * Binds R.layout.activity_shop_account to a LinearLayout root and twelve child views, six
 * RelativeLayouts and six TextViews, held as public final fields. The two inflate overloads
 * inflate the layout, optionally add it to a parent, then call bind; bind resolves all twelve ids
 * in turn and either builds the instance through the private constructor or throws naming the
 * first id it could not find.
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

public final class ActivityShopAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAccountBalance;

  @NonNull
  public final RelativeLayout rlAccountBill;

  @NonNull
  public final RelativeLayout rlAccountSettlement;

  @NonNull
  public final RelativeLayout rlIntegralAccount;

  @NonNull
  public final RelativeLayout rlPaymentAccount;

  @NonNull
  public final RelativeLayout rlTransactionFlow;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountBill;

  @NonNull
  public final TextView tvAccountSettlement;

  @NonNull
  public final TextView tvIntegralAccount;

  @NonNull
  public final TextView tvPaymentAccount;

  @NonNull
  public final TextView tvTransactionFlow;

  /**
   * Only bind invokes this, with arguments in the same order the lookups run, so field assignment
   * is purely positional: swapping two same-typed parameters would compile yet cross the views.
   */
  private ActivityShopAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAccountBalance, @NonNull RelativeLayout rlAccountBill,
      @NonNull RelativeLayout rlAccountSettlement, @NonNull RelativeLayout rlIntegralAccount,
      @NonNull RelativeLayout rlPaymentAccount, @NonNull RelativeLayout rlTransactionFlow,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvAccountBill,
      @NonNull TextView tvAccountSettlement, @NonNull TextView tvIntegralAccount,
      @NonNull TextView tvPaymentAccount, @NonNull TextView tvTransactionFlow) {
    this.rootView = rootView;
    this.rlAccountBalance = rlAccountBalance;
    this.rlAccountBill = rlAccountBill;
    this.rlAccountSettlement = rlAccountSettlement;
    this.rlIntegralAccount = rlIntegralAccount;
    this.rlPaymentAccount = rlPaymentAccount;
    this.rlTransactionFlow = rlTransactionFlow;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountBill = tvAccountBill;
    this.tvAccountSettlement = tvAccountSettlement;
    this.tvIntegralAccount = tvIntegralAccount;
    this.tvPaymentAccount = tvPaymentAccount;
    this.tvTransactionFlow = tvTransactionFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root element's layout_ attributes
    // yield no LayoutParams and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false in every case; parent only supplies LayoutParams here, and
    // attaching is done once by addView below.
    View root = inflater.inflate(R.layout.activity_shop_account, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null; callers wanting attachment must
      // pass a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // A labeled block serves as the error exit: each failed lookup breaks out with id set to that
    // view's id, skipping the return and every later lookup.
    missingId: {
      id = R.id.rl_account_balance;
      RelativeLayout rlAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountBalance == null) {
        break missingId;
      }

      id = R.id.rl_account_bill;
      RelativeLayout rlAccountBill = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountBill == null) {
        break missingId;
      }

      id = R.id.rl_account_settlement;
      RelativeLayout rlAccountSettlement = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountSettlement == null) {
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

      id = R.id.rl_transaction_flow;
      RelativeLayout rlTransactionFlow = ViewBindings.findChildViewById(rootView, id);
      if (rlTransactionFlow == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      // The first six lookups are RelativeLayouts and the last six TextViews; a view of the wrong
      // class with a matching id throws ClassCastException on assignment, not the missing-view
      // error.
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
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

      id = R.id.tv_transaction_flow;
      TextView tvTransactionFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFlow == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeeded; the root cast to LinearLayout throws
      // ClassCastException if the layout's root element is of another type.
      return new ActivityShopAccountBinding((LinearLayout) rootView, rlAccountBalance, rlAccountBill,
          rlAccountSettlement, rlIntegralAccount, rlPaymentAccount, rlTransactionFlow,
          tvAccountBalance, tvAccountBill, tvAccountSettlement, tvIntegralAccount, tvPaymentAccount,
          tvTransactionFlow);
    }
    // Example: rl_account_balance through rl_transaction_flow found but tv_account_balance absent;
    // id is R.id.tv_account_balance and the exception text ends in package:id/tv_account_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
