/*
 * Wraps the order detail layout and exposes its root together with a bottom button container, a
 * button and two amount text views. Both inflate overloads pass the inflated root to bind. bind
 * finds every child by id and builds an instance only when all four exist, so each instance holds
 * only non-null fields.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityShopOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final RelativeLayout rlBottomBtn;

  @NonNull
  public final TextView tvOrderRealAmount;

  @NonNull
  public final TextView tvOrderRealAmountDesc;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ActivityShopOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRight, @NonNull RelativeLayout rlBottomBtn,
      @NonNull TextView tvOrderRealAmount, @NonNull TextView tvOrderRealAmountDesc) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.rlBottomBtn = rlBottomBtn;
    this.tvOrderRealAmount = tvOrderRealAmount;
    this.tvOrderRealAmountDesc = tvOrderRealAmountDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because an attaching inflate would return the parent rather
    // than this layout's root. When attachToParent is true, the parent must be non-null for
    // addView to work.
    View root = inflater.inflate(R.layout.activity_shop_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_right, rl_bottom_btn, tv_order_real_amount and tv_order_real_amount_desc in that
   * order. The first one not found stops the search, and its id becomes the exception message.
   */
  @NonNull
  public static ActivityShopOrderDetailBinding bind(@NonNull View rootView) {
    // Stays assigned after the labelled break, so the catch-all lines below know which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.btn_right;
      AppCompatButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn;
      RelativeLayout rlBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_order_real_amount;
      TextView tvOrderRealAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRealAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_real_amount_desc;
      TextView tvOrderRealAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRealAmountDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root fails with a ClassCastException here.
      return new ActivityShopOrderDetailBinding((LinearLayout) rootView, btnRight, rlBottomBtn,
          tvOrderRealAmount, tvOrderRealAmountDesc);
    }
    // Example: if only tv_order_real_amount_desc is absent, the first three lookups succeed and
    // the message ends with its resource name, "package:id/tv_order_real_amount_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
