/*
 * Gives typed access to the views of the holder_refund_aftersale layout: two action buttons, an
 * order-number copy icon, a user image, a RecyclerView, an order-time row with its text views,
 * refund number and status text, a user name and a divider under a LinearLayout root. Each inflate
 * overload inflates the layout and passes the root to bind. bind resolves every ID in a fixed
 * order. It either constructs the instance with all views or stops at the first absent ID and
 * throws a NullPointerException naming it.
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

/**
 * A view binding class for the layout `res/layout/holder_refund_aftersale.xml`.
 * 
 * @see #getRoot() for the root view of the XML
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class HolderRefundAftersaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  /**
   * Filled from iv_copy_orderno, which is a different ID from the iv_copy used by the pickup-order
   * holder.
   */
  @NonNull
  public final ImageView ivCopyOrderno;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RoundedImageView rivUserLogo;

  @NonNull
  public final RelativeLayout rlOrderTime;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTime1;

  /**
   * Paired with tvRefundOrderno1, which bind fills from tv_refund_orderno_1; tvOrderTime and
   * tvOrderTime1 follow the same suffix pairing.
   */
  @NonNull
  public final TextView tvRefundOrderno;

  @NonNull
  public final TextView tvRefundOrderno1;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so bind accepts any view class under view_line, while the typed fields
   * throw ClassCastException on a view of the wrong class.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every argument has been found and checked for
   * null.
   */
  private HolderRefundAftersaleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLeft, @NonNull AppCompatButton btnRight,
      @NonNull ImageView ivCopyOrderno, @NonNull RecyclerView recyclerview,
      @NonNull RoundedImageView rivUserLogo, @NonNull RelativeLayout rlOrderTime,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTime1,
      @NonNull TextView tvRefundOrderno, @NonNull TextView tvRefundOrderno1,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivCopyOrderno = ivCopyOrderno;
    this.recyclerview = recyclerview;
    this.rivUserLogo = rivUserLogo;
    this.rlOrderTime = rlOrderTime;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTime1 = tvOrderTime1;
    this.tvRefundOrderno = tvRefundOrderno;
    this.tvRefundOrderno1 = tvRefundOrderno1;
    this.tvRefundStatus = tvRefundStatus;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRefundAftersaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout parameters.
    // The three-argument form with the real container avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRefundAftersaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the returned view is the layout root rather than parent.
    // Attaching is done with addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.holder_refund_aftersale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRefundAftersaleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first miss. For example, with btn_left,
      // btn_right and iv_copy_orderno present but recyclerview absent, the exception names
      // recyclerview and the remaining IDs are never checked.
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

      id = R.id.iv_copy_orderno;
      ImageView ivCopyOrderno = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOrderno == null) {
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

      id = R.id.rl_order_time;
      RelativeLayout rlOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderTime == null) {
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

      id = R.id.tv_refund_orderno;
      TextView tvRefundOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrderno == null) {
        break missingId;
      }

      id = R.id.tv_refund_orderno_1;
      TextView tvRefundOrderno1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrderno1 == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The last lookup; only once view_line is found does control reach the constructor call.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // thirteen lookups have passed.
      return new HolderRefundAftersaleBinding((LinearLayout) rootView, btnLeft, btnRight,
          ivCopyOrderno, recyclerview, rivUserLogo, rlOrderTime, tvOrderTime, tvOrderTime1,
          tvRefundOrderno, tvRefundOrderno1, tvRefundStatus, tvUserName, viewLine);
    }
    // The message uses the full resource name, for example
    // "com.galbedex.ziyoubusiness:id/tv_refund_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
