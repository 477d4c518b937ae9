/*
 * Binds the holder_delivery_order layout to twenty-seven typed public view fields plus the private
 * root, so whoever holds this object can reach every part of one order row without findViewById
 * calls. Both inflate methods end in bind, which looks up twenty-six of those views by id in
 * declaration order and takes llDelivery directly from the root. The first id that cannot be found
 * stops binding with an exception naming it, so a returned binding never holds a null field. The
 * class only stores references and sets no text, listeners, adapters or visibility.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderDeliveryOrderBinding implements ViewBinding {
  /**
   * Same object as llDelivery; the two fields are two names for the root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final ImageView ivCopy;

  /**
   * Not searched by id: bind assigns it the root itself, so it is the same reference that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llProductList;

  /**
   * Only the reference is kept; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RoundedImageView rivUserLogo;

  @NonNull
  public final RelativeLayout rlExceptTime;

  @NonNull
  public final RelativeLayout rlOrderCreateTime;

  @NonNull
  public final RelativeLayout rlOrderTime;

  @NonNull
  public final RelativeLayout rlQcode;

  @NonNull
  public final TextView tvExceptTime;

  /**
   * Bound from tv_except_time_1 and separate from tvExceptTime; the same _1 suffix pairing holds
   * for tvOrderNo1 and tvOrderTime1.
   */
  @NonNull
  public final TextView tvExceptTime1;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNo1;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTime1;

  @NonNull
  public final TextView tvRealPayment;

  /**
   * A distinct view from tvRealPayment, bound from tv_real_payment_finish.
   */
  @NonNull
  public final TextView tvRealPaymentFinish;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after all lookups succeeded; argument order must match the
   * parameter list exactly, because many parameters share a type and a swapped pair would still
   * compile while wiring the wrong views.
   */
  private HolderDeliveryOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLeft, @NonNull AppCompatButton btnRight, @NonNull ImageView ivCopy,
      @NonNull LinearLayout llDelivery, @NonNull LinearLayout llProductList,
      @NonNull RecyclerView recyclerview, @NonNull RoundedImageView rivUserLogo,
      @NonNull RelativeLayout rlExceptTime, @NonNull RelativeLayout rlOrderCreateTime,
      @NonNull RelativeLayout rlOrderTime, @NonNull RelativeLayout rlQcode,
      @NonNull TextView tvExceptTime, @NonNull TextView tvExceptTime1, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNo1, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTime1,
      @NonNull TextView tvRealPayment, @NonNull TextView tvRealPaymentFinish,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvShopType,
      @NonNull TextView tvTotalCount, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvUserNickname, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivCopy = ivCopy;
    this.llDelivery = llDelivery;
    this.llProductList = llProductList;
    this.recyclerview = recyclerview;
    this.rivUserLogo = rivUserLogo;
    this.rlExceptTime = rlExceptTime;
    this.rlOrderCreateTime = rlOrderCreateTime;
    this.rlOrderTime = rlOrderTime;
    this.rlQcode = rlQcode;
    this.tvExceptTime = tvExceptTime;
    this.tvExceptTime1 = tvExceptTime1;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNo1 = tvOrderNo1;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTime1 = tvOrderTime1;
    this.tvRealPayment = tvRealPayment;
    this.tvRealPaymentFinish = tvRealPaymentFinish;
    this.tvRefundStatus = tvRefundStatus;
    this.tvShopType = tvShopType;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUserNickname = tvUserNickname;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the inflater returns this layout's root rather than
    // the parent, which is what bind needs; a true attachToParent is honoured afterwards through
    // addView.
    View root = inflater.inflate(R.layout.holder_delivery_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeliveryOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    // The block leaves on the first missing view with id still set to it, and later views are not
    // looked up; if rl_order_time and tv_refund_status are both absent, the error names
    // rl_order_time.
    missingId: {
      id = R.id.btn_left;
      AppCompatButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, never the root itself, so the root is
      // reused here by cast; this step changes no id and cannot fail on a missing view, though a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout llDelivery = (LinearLayout) rootView;

      id = R.id.ll_product_list;
      LinearLayout llProductList = ViewBindings.findChildViewById(rootView, id);
      if (llProductList == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.riv_user_logo;
      RoundedImageView rivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivUserLogo == null) {
        break missingId;
      }

      id = R.id.rl_except_time;
      RelativeLayout rlExceptTime = ViewBindings.findChildViewById(rootView, id);
      if (rlExceptTime == null) {
        break missingId;
      }

      id = R.id.rl_order_create_time;
      RelativeLayout rlOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.rl_order_time;
      RelativeLayout rlOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderTime == null) {
        break missingId;
      }

      id = R.id.rl_qcode;
      RelativeLayout rlQcode = ViewBindings.findChildViewById(rootView, id);
      if (rlQcode == null) {
        break missingId;
      }

      id = R.id.tv_except_time;
      TextView tvExceptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptTime == null) {
        break missingId;
      }

      id = R.id.tv_except_time_1;
      TextView tvExceptTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptTime1 == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_1;
      TextView tvOrderNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo1 == null) {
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

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_1;
      TextView tvOrderTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime1 == null) {
        break missingId;
      }

      id = R.id.tv_real_payment;
      TextView tvRealPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPayment == null) {
        break missingId;
      }

      id = R.id.tv_real_payment_finish;
      TextView tvRealPaymentFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPaymentFinish == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_shop_type;
      TextView tvShopType = ViewBindings.findChildViewById(rootView, id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field, so rootView and llDelivery end up as
      // the same reference.
      return new HolderDeliveryOrderBinding((LinearLayout) rootView, btnLeft, btnRight, ivCopy,
          llDelivery, llProductList, recyclerview, rivUserLogo, rlExceptTime, rlOrderCreateTime,
          rlOrderTime, rlQcode, tvExceptTime, tvExceptTime1, tvOrderNo, tvOrderNo1, tvOrderNum,
          tvOrderStatus, tvOrderTime, tvOrderTime1, tvRealPayment, tvRealPaymentFinish,
          tvRefundStatus, tvShopType, tvTotalCount, tvTotalPrice, tvUserNickname, viewLine);
    }
    // Reached only through a break; id still holds the resource id of the missing view, and
    // getResourceName formats it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
