/*
 * Binds the activity_withdrawal_detail layout to typed fields for its LinearLayout root and five
 * children: a Button, an ImageView, a RelativeLayout and two TextViews. The inflate overloads
 * build the tree and pass it to bind. bind resolves the children by id in field order and throws,
 * naming the first one it cannot find. Only a full set of lookups reaches the private constructor,
 * so no field of a returned binding is null.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

@SuppressWarnings("unchecked")
public final class ActivityWithdrawalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelWithdrawal;

  @NonNull
  public final ImageView ivShopWithdrawalStatus;

  /**
   * Bound separately from btnCancelWithdrawal, so both ids must exist in the layout whatever their
   * nesting.
   */
  @NonNull
  public final RelativeLayout rlCancelWithdrawal;

  @NonNull
  public final TextView tvOrderRefundStatus;

  @NonNull
  public final TextView tvWithdrawalPrice;

  private ActivityWithdrawalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelWithdrawal, @NonNull ImageView ivShopWithdrawalStatus,
      @NonNull RelativeLayout rlCancelWithdrawal, @NonNull TextView tvOrderRefundStatus,
      @NonNull TextView tvWithdrawalPrice) {
    this.rootView = rootView;
    this.btnCancelWithdrawal = btnCancelWithdrawal;
    this.ivShopWithdrawalStatus = ivShopWithdrawalStatus;
    this.rlCancelWithdrawal = rlCancelWithdrawal;
    this.tvOrderRefundStatus = tvOrderRefundStatus;
    this.tvWithdrawalPrice = tvWithdrawalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflater from attaching; the request is honoured below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // First in the order, so this id is the one named when every view is absent.
      id = R.id.btn_cancel_withdrawal;
      Button btnCancelWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelWithdrawal == null) {
        break missingId;
      }

      id = R.id.iv_shop_withdrawal_status;
      ImageView ivShopWithdrawalStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivShopWithdrawalStatus == null) {
        break missingId;
      }

      id = R.id.rl_cancel_withdrawal;
      RelativeLayout rlCancelWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_status;
      TextView tvOrderRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_price;
      TextView tvWithdrawalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout, after all five
      // lookups have passed.
      return new ActivityWithdrawalDetailBinding((LinearLayout) rootView, btnCancelWithdrawal,
          ivShopWithdrawalStatus, rlCancelWithdrawal, tvOrderRefundStatus, tvWithdrawalPrice);
    }
    // For example: "Missing required view with ID:
    // com.galbedex.ziyoubusiness:id/btn_cancel_withdrawal".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so callers of bind and inflate are not
    // forced to catch it; id is the one set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
