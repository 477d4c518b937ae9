/*
 * Gives typed access to the views of the holder_pickup_order layout: action buttons, a copy icon,
 * user and order-type images, a product RecyclerView, several RelativeLayout rows with their text
 * views, totals and a divider. Each inflate overload funnels into bind. bind resolves each child
 * ID in a fixed order and builds an instance only when all were found; otherwise it throws a
 * NullPointerException naming the first missing ID. The root LinearLayout is stored twice, as
 * rootView and as llDelivery, so both refer to the same object.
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
 * A view binding class for the layout `res/layout/holder_pickup_order.xml`.
 * 
 * @see #getRoot() for the root view of the XML
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class HolderPickupOrderBinding implements ViewBinding {
  /**
   * Holds the same object as llDelivery, because bind passes the root view for both constructor
   * arguments.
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
   * Not found by ID: bind fills this with the root view itself, so llDelivery and getRoot() return
   * the same LinearLayout and a change made through either shows in both.
   */
  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llProductList;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RoundedImageView rivOrdertypeLogo;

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

  /**
   * Paired with tvExceptTime1, which bind fills from tv_except_time_1; tvOrderTime and
   * tvOrderTime1 follow the same suffix pairing.
   */
  @NonNull
  public final TextView tvExceptTime;

  @NonNull
  public final TextView tvExceptTime1;

  /**
   * Filled from the ID tv_order_no_ with a trailing underscore, while the plain tv_order_no ID
   * goes to tvOrderNo1.
   */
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
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling this.
   */
  private HolderPickupOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLeft, @NonNull AppCompatButton btnRight,
      @NonNull ImageView ivCopy, @NonNull LinearLayout llDelivery,
      @NonNull LinearLayout llProductList, @NonNull RecyclerView recyclerview,
      @NonNull RoundedImageView rivOrdertypeLogo, @NonNull RoundedImageView rivUserLogo,
      @NonNull RelativeLayout rlExceptTime, @NonNull RelativeLayout rlOrderCreateTime,
      @NonNull RelativeLayout rlOrderTime, @NonNull RelativeLayout rlQcode,
      @NonNull TextView tvExceptTime, @NonNull TextView tvExceptTime1, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNo1, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTime1, @NonNull TextView tvTotalCount,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvUserNickname, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivCopy = ivCopy;
    this.llDelivery = llDelivery;
    this.llProductList = llProductList;
    this.recyclerview = recyclerview;
    this.rivOrdertypeLogo = rivOrdertypeLogo;
    this.rivUserLogo = rivUserLogo;
    this.rlExceptTime = rlExceptTime;
    this.rlOrderCreateTime = rlOrderCreateTime;
    this.rlOrderTime = rlOrderTime;
    this.rlQcode = rlQcode;
    this.tvExceptTime = tvExceptTime;
    this.tvExceptTime1 = tvExceptTime1;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNo1 = tvOrderNo1;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTime1 = tvOrderTime1;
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

  /**
   * Passes no parent, so the layout_ attributes on the root are not turned into layout parameters.
   * Use the three-argument form when the view will live in a known container such as a
   * RecyclerView.
   */
  @NonNull
  public static HolderPickupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPickupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the layout
    // root, which bind needs. The parent is added to by hand afterwards, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_pickup_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPickupOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. If both btn_left and btn_right are
      // absent, only btn_left is named in the exception and no later ID is checked.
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

      // The root is taken as llDelivery by a cast rather than a search, since findChildViewById
      // looks only at views below the given one. A root that is not a LinearLayout throws
      // ClassCastException here, after three lookups have already succeeded, rather than producing
      // a missing-ID message.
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

      id = R.id.riv_ordertype_logo;
      RoundedImageView rivOrdertypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivOrdertypeLogo == null) {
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

      id = R.id.tv_order_no_;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // tvOrderNo1 is resolved after tvOrderNo. If tv_order_no_ exists but tv_order_no does not,
      // the exception names tv_order_no.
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

      // The target type is plain View, so any view carrying view_line is accepted. For the typed
      // fields above, a view of the wrong class under a matching ID would instead throw
      // ClassCastException on assignment.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again here and passed both
      // as rootView and as llDelivery.
      return new HolderPickupOrderBinding((LinearLayout) rootView, btnLeft, btnRight, ivCopy,
          llDelivery, llProductList, recyclerview, rivOrdertypeLogo, rivUserLogo, rlExceptTime,
          rlOrderCreateTime, rlOrderTime, rlQcode, tvExceptTime, tvExceptTime1, tvOrderNo,
          tvOrderNo1, tvOrderStatus, tvOrderTime, tvOrderTime1, tvTotalCount, tvTotalPrice,
          tvUserNickname, viewLine);
    }
    // The message carries the full resource name in package:type/entry form, for example
    // "com.galbedex.ziyoubusiness:id/btn_left".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
