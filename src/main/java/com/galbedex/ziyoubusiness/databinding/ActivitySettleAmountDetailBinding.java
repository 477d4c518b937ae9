/*
 * Holds typed references to four TextViews of the activity_settle_amount_detail layout together
 * with its LinearLayout root. inflate builds the tree and delegates to bind, which finds each
 * TextView in turn. bind creates the binding only if all four exist; otherwise it throws with the
 * missing id's resource name.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivitySettleAmountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRealPayment;

  /**
   * Private, so the only instances come from bind, with all four views already checked for null.
   */
  private ActivitySettleAmountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvRealPayment) {
    this.rootView = rootView;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRealPayment = tvRealPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleAmountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleAmountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params and never attaches; the explicit addView
    // does that, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settle_amount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleAmountDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Checked as tv_order_create_time, tv_order_num, tv_order_status, tv_real_payment. If
    // tv_order_num and tv_real_payment were both absent, only tv_order_num would be named, since
    // the first break ends the search.
    missingId: {
      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_real_payment;
      TextView tvRealPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPayment == null) {
        break missingId;
      }

      return new ActivitySettleAmountDetailBinding((LinearLayout) rootView, tvOrderCreateTime,
          tvOrderNum, tvOrderStatus, tvRealPayment);
    }
    // id still holds the lookup that broke out, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
