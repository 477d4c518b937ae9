/*
 * Binds the activity_refund_submit layout, a LinearLayout root, to sixteen typed children: a
 * submit button, two RelativeLayout containers, a RadioGroup and two RadioButtons, and eleven
 * TextViews. Among the TextViews are tvAddCount, tvReduceCount, the product title, price and
 * count, the refund reason, remark and sum, and tvWarnClose. inflate creates the view tree and
 * passes its root to bind. bind resolves the children one by one in a fixed order and constructs
 * the binding only when all sixteen are found. The fields are final and set once, so later changes
 * to the view tree are not reflected in them.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

/**
 * Adds no behaviour beyond getRoot, so text, checked state and listeners are set by the caller
 * through the fields.
 */
public final class ActivityRefundSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRefundOrder;

  /**
   * The field's type, RelativeLayout, is what the view under ll_warn must match.
   */
  @NonNull
  public final RelativeLayout llWarn;

  @NonNull
  public final RadioButton rbBusiness;

  /**
   * The lookup in bind references R.id.rb_coustomer, so the layout id must keep exactly that
   * spelling for this to compile.
   */
  @NonNull
  public final RadioButton rbCoustomer;

  /**
   * The group and its two buttons are looked up independently; bind does not check that the
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgSelectPeople;

  @NonNull
  public final RelativeLayout rlConfirmRefund;

  @NonNull
  public final TextView tvAddCount;

  @NonNull
  public final TextView tvPayStyle;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvReduceCount;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundRemark;

  @NonNull
  public final TextView tvRefundSumMoney;

  @NonNull
  public final TextView tvWarnClose;

  private ActivityRefundSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRefundOrder, @NonNull RelativeLayout llWarn,
      @NonNull RadioButton rbBusiness, @NonNull RadioButton rbCoustomer,
      @NonNull RadioGroup rgSelectPeople, @NonNull RelativeLayout rlConfirmRefund,
      @NonNull TextView tvAddCount, @NonNull TextView tvPayStyle, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductTitle,
      @NonNull TextView tvReduceCount, @NonNull TextView tvRefundReason,
      @NonNull TextView tvRefundRemark, @NonNull TextView tvRefundSumMoney,
      @NonNull TextView tvWarnClose) {
    this.rootView = rootView;
    this.btnRefundOrder = btnRefundOrder;
    this.llWarn = llWarn;
    this.rbBusiness = rbBusiness;
    this.rbCoustomer = rbCoustomer;
    this.rgSelectPeople = rgSelectPeople;
    this.rlConfirmRefund = rlConfirmRefund;
    this.tvAddCount = tvAddCount;
    this.tvPayStyle = tvPayStyle;
    this.tvProductCount = tvProductCount;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvReduceCount = tvReduceCount;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundRemark = tvRefundRemark;
    this.tvRefundSumMoney = tvRefundSumMoney;
    this.tvWarnClose = tvWarnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes root the layout's own root rather than parent, which bind
    // casts to LinearLayout; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_refund_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundSubmitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If fifteen of the sixteen views are present and only tv_warn_close is absent, every
      // earlier lookup succeeds and id ends as R.id.tv_warn_close, which the exception then names.
      id = R.id.btn_refund_order;
      AppCompatButton btnRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundOrder == null) {
        break missingId;
      }

      id = R.id.ll_warn;
      RelativeLayout llWarn = ViewBindings.findChildViewById(rootView, id);
      if (llWarn == null) {
        break missingId;
      }

      id = R.id.rb_business;
      RadioButton rbBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rbBusiness == null) {
        break missingId;
      }

      id = R.id.rb_coustomer;
      RadioButton rbCoustomer = ViewBindings.findChildViewById(rootView, id);
      if (rbCoustomer == null) {
        break missingId;
      }

      id = R.id.rg_select_people;
      RadioGroup rgSelectPeople = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectPeople == null) {
        break missingId;
      }

      id = R.id.rl_confirm_refund;
      RelativeLayout rlConfirmRefund = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmRefund == null) {
        break missingId;
      }

      id = R.id.tv_add_count;
      TextView tvAddCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCount == null) {
        break missingId;
      }

      id = R.id.tv_pay_style;
      TextView tvPayStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStyle == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_reduce_count;
      TextView tvReduceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceCount == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_remark;
      TextView tvRefundRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRemark == null) {
        break missingId;
      }

      id = R.id.tv_refund_sum_money;
      TextView tvRefundSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundSumMoney == null) {
        break missingId;
      }

      id = R.id.tv_warn_close;
      TextView tvWarnClose = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnClose == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; eleven arguments are
      // TextViews, so swapping two would still compile and bind the wrong views.
      return new ActivityRefundSubmitBinding((LinearLayout) rootView, btnRefundOrder, llWarn,
          rbBusiness, rbCoustomer, rgSelectPeople, rlConfirmRefund, tvAddCount, tvPayStyle,
          tvProductCount, tvProductPrice, tvProductTitle, tvReduceCount, tvRefundReason,
          tvRefundRemark, tvRefundSumMoney, tvWarnClose);
    }
    // Only one id ever reaches this point, the one whose lookup failed, even if several views are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
