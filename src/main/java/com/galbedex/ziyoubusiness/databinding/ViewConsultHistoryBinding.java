/*
 * Binds the view_consult_history layout, whose root is a LinearLayout, and exposes each required
 * child view as a final field. Both inflate overloads end in bind, and the private constructor
 * only stores what bind found, so an instance is obtained through inflate or bind. bind resolves
 * the children in a fixed order and throws as soon as one is absent. A partly filled binding is
 * therefore never returned. The fields hold the same view objects for the life of the binding, and
 * getRoot hands back the top view for the caller to display or attach.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("ConstantConditions")
public final class ViewConsultHistoryBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallShop;

  @NonNull
  public final ImageView ivToOrderDetail;

  @NonNull
  public final RoundedImageView ivUserLogo;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot return the
   * same LinearLayout object.
   */
  @NonNull
  public final LinearLayout rlConsultHistory;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvRefundAccount;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundArrivalTime;

  @NonNull
  public final TextView tvRefundAudit;

  @NonNull
  public final TextView tvRefundOrderno;

  @NonNull
  public final TextView tvRefundPeople;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundRemark;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvUserNickname;

  private ViewConsultHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCallShop,
      @NonNull ImageView ivToOrderDetail, @NonNull RoundedImageView ivUserLogo,
      @NonNull LinearLayout rlConsultHistory, @NonNull TextView tvCheckAll,
      @NonNull TextView tvRefundAccount, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvRefundArrivalTime, @NonNull TextView tvRefundAudit,
      @NonNull TextView tvRefundOrderno, @NonNull TextView tvRefundPeople,
      @NonNull TextView tvRefundReason, @NonNull TextView tvRefundRemark,
      @NonNull TextView tvRefundTime, @NonNull TextView tvRefundType,
      @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.ivCallShop = ivCallShop;
    this.ivToOrderDetail = ivToOrderDetail;
    this.ivUserLogo = ivUserLogo;
    this.rlConsultHistory = rlConsultHistory;
    this.tvCheckAll = tvCheckAll;
    this.tvRefundAccount = tvRefundAccount;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundArrivalTime = tvRefundArrivalTime;
    this.tvRefundAudit = tvRefundAudit;
    this.tvRefundOrderno = tvRefundOrderno;
    this.tvRefundPeople = tvRefundPeople;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundRemark = tvRefundRemark;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundType = tvRefundType;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConsultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConsultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted. The parent is used only to
    // build matching LayoutParams. Attaching through inflate would make it return the parent
    // instead of the inflated root.
    View root = inflater.inflate(R.layout.view_consult_history, parent, false);
    if (attachToParent) {
      // The parent is declared nullable, but it is dereferenced here, so callers passing true must
      // also pass a non-null parent.
      parent.addView(root);
    }
    // Child lookups run on the inflated root in both cases, attached or not.
    return bind(root);
  }

  @NonNull
  public static ViewConsultHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in `id`.
    int id;
    // Each failed lookup leaves the block early. The ID it was searching for is still in id, which
    // the code after the block turns into a readable name.
    missingId: {
      id = R.id.iv_call_shop;
      ImageView ivCallShop = ViewBindings.findChildViewById(rootView, id);
      if (ivCallShop == null) {
        break missingId;
      }

      id = R.id.iv_to_order_detail;
      ImageView ivToOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivToOrderDetail == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      RoundedImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // the first three children were found, so a missing iv_call_shop is reported before a wrong
      // root type.
      LinearLayout rlConsultHistory = (LinearLayout) rootView;

      id = R.id.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_refund_account;
      TextView tvRefundAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAccount == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_arrival_time;
      TextView tvRefundArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_audit;
      TextView tvRefundAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAudit == null) {
        break missingId;
      }

      id = R.id.tv_refund_orderno;
      TextView tvRefundOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrderno == null) {
        break missingId;
      }

      id = R.id.tv_refund_people;
      TextView tvRefundPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPeople == null) {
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

      id = R.id.tv_refund_time;
      TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups succeeded. The root is cast a second time for
      // the constructor's rootView parameter.
      return new ViewConsultHistoryBinding((LinearLayout) rootView, ivCallShop, ivToOrderDetail,
          ivUserLogo, rlConsultHistory, tvCheckAll, tvRefundAccount, tvRefundAmount,
          tvRefundArrivalTime, tvRefundAudit, tvRefundOrderno, tvRefundPeople, tvRefundReason,
          tvRefundRemark, tvRefundTime, tvRefundType, tvUserNickname);
    }
    // Example: if iv_call_shop and iv_to_order_detail are found but iv_user_logo is not, id still
    // holds R.id.iv_user_logo. getResourceName then yields the package:id/entry form of that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException names the first missing child. Later IDs are not checked, so at most
    // one missing view is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
