/*
 * Binds the holder_order_list layout, whose LinearLayout root holds two AppCompatButtons, a nested
 * RecyclerView, several images and a set of TextViews. bind resolves each child once and builds
 * the immutable holder. Unlike the other children, llToshop is not looked up but taken as the root
 * itself, so it and getRoot return the same object. Either inflate overload leads to bind. A
 * missing child, or a root that is not a LinearLayout, makes bind throw instead of returning a
 * holder.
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

public final class HolderOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final ImageView ivCopy;

  /**
   * Same object as rootView, so changing its padding, background or visibility affects the whole
   * item, not a nested section.
   */
  @NonNull
  public final LinearLayout llToshop;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as a plain ImageView, unlike rivUserLogo, so any ImageView with id riv_qc_code satisfies
   * the lookup, rounded or not.
   */
  @NonNull
  public final ImageView rivQcCode;

  @NonNull
  public final RoundedImageView rivUserLogo;

  @NonNull
  public final RelativeLayout rlOrderTime;

  @NonNull
  public final RelativeLayout rlQcode;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNo1;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTime1;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQcStatus;

  @NonNull
  public final TextView tvRealPayment;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Typed as View, so the view_line lookup accepts any view class without a cast failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes twenty views, nine of them TextViews; rootView and llToshop receive the same root.
   * Swapping two arguments of the same type would compile yet bind the wrong views.
   */
  private HolderOrderListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLeft,
      @NonNull AppCompatButton btnRight, @NonNull ImageView ivCopy,
      @NonNull LinearLayout llToshop, @NonNull RecyclerView recyclerview,
      @NonNull ImageView rivQcCode, @NonNull RoundedImageView rivUserLogo,
      @NonNull RelativeLayout rlOrderTime, @NonNull RelativeLayout rlQcode,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNo1, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTime1,
      @NonNull TextView tvProductName, @NonNull TextView tvQcStatus,
      @NonNull TextView tvRealPayment, @NonNull TextView tvUserNickname, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivCopy = ivCopy;
    this.llToshop = llToshop;
    this.recyclerview = recyclerview;
    this.rivQcCode = rivQcCode;
    this.rivUserLogo = rivUserLogo;
    this.rlOrderTime = rlOrderTime;
    this.rlQcode = rlQcode;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNo1 = tvOrderNo1;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTime1 = tvOrderTime1;
    this.tvProductName = tvProductName;
    this.tvQcStatus = tvQcStatus;
    this.tvRealPayment = tvRealPayment;
    this.tvUserNickname = tvUserNickname;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value, so bind and its llToshop
    // cast see the layout root, not the parent.
    View root = inflater.inflate(R.layout.holder_order_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOrderListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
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

      // ll_toshop is the root view of the layout itself.
      LinearLayout llToshop = (LinearLayout) rootView;

      // By this point a root that is not a LinearLayout has already thrown ClassCastException on
      // the llToshop cast, after only the first three lookups.
      id = R.id.recyclerview;
      // The nested list is only located here; this class sets no adapter or layout manager on it.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.riv_qc_code;
      ImageView rivQcCode = ViewBindings.findChildViewById(rootView, id);
      if (rivQcCode == null) {
        break missingId;
      }

      id = R.id.riv_user_logo;
      RoundedImageView rivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivUserLogo == null) {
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

      // tv_order_no_ with a trailing underscore feeds tvOrderNo, and tv_order_no feeds tvOrderNo1.
      // The time pair follows a different scheme: tv_order_time feeds tvOrderTime, and
      // tv_order_time_1 feeds tvOrderTime1.
      id = R.id.tv_order_no_;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo1 == null) {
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

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_qc_status;
      TextView tvQcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQcStatus == null) {
        break missingId;
      }

      id = R.id.tv_real_payment;
      TextView tvRealPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPayment == null) {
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

      // The llToshop cast already required a LinearLayout root, so this cast cannot fail once all
      // lookups have passed.
      return new HolderOrderListBinding((LinearLayout) rootView, btnLeft, btnRight, ivCopy,
          llToshop, recyclerview, rivQcCode, rivUserLogo, rlOrderTime, rlQcode, tvOrderNo,
          tvOrderNo1, tvOrderStatus, tvOrderTime, tvOrderTime1, tvProductName, tvQcStatus,
          tvRealPayment, tvUserNickname, viewLine);
    }
    // If the root lacks only its view_line child, the message names id/view_line, the last lookup
    // in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
