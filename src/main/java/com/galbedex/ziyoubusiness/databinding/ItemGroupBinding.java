/*
 * Gives typed access to the views of the item_group layout: a LinearLayout root, a nested
 * LinearLayout, a RecyclerView, eight RelativeLayouts and twelve TextViews. Both inflate methods
 * inflate item_group and pass the root to bind, which can also take a root inflated elsewhere.
 * bind looks up twenty-two children by resource ID in a fixed order and casts the root for
 * llOrderItem. It calls the private constructor only when every lookup succeeds, so each public
 * field of a returned instance is non-null; on the first failed lookup it throws a
 * NullPointerException carrying that view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

@SuppressWarnings("ALL")
public final class ItemGroupBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind stores the same object in llOrderItem.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID below the root, so unlike llOrderItem it is a distinct child view.
   */
  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llOrderItem;

  /**
   * Only the RecyclerView itself is bound here; views shown inside it are not held by this
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerviewOrderItems;

  @NonNull
  public final RelativeLayout rlCheckDetail;

  @NonNull
  public final RelativeLayout rlCheckExpress;

  @NonNull
  public final RelativeLayout rlConfirmSendorder;

  @NonNull
  public final RelativeLayout rlOperationExpress;

  @NonNull
  public final RelativeLayout rlPickUp;

  @NonNull
  public final RelativeLayout rlReciveOrder;

  @NonNull
  public final RelativeLayout rlRefundOrder;

  @NonNull
  public final RelativeLayout rlStockUp;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvCheckExpress;

  @NonNull
  public final TextView tvConfirmSendorder;

  @NonNull
  public final TextView tvFillExpress;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvReciveOrder;

  @NonNull
  public final TextView tvRefoundCancleOrder;

  @NonNull
  public final TextView tvRefundOrder;

  @NonNull
  public final TextView tvRejectOrder;

  @NonNull
  public final TextView tvStockUp;

  /**
   * Takes the root plus the 23 public views in declaration order, and the call in bind passes them
   * in that same order. Since many of them share a type, a swap there would still compile yet bind
   * the wrong views.
   */
  private ItemGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llOrderItem, @NonNull RecyclerView recyclerviewOrderItems,
      @NonNull RelativeLayout rlCheckDetail, @NonNull RelativeLayout rlCheckExpress,
      @NonNull RelativeLayout rlConfirmSendorder, @NonNull RelativeLayout rlOperationExpress,
      @NonNull RelativeLayout rlPickUp, @NonNull RelativeLayout rlReciveOrder,
      @NonNull RelativeLayout rlRefundOrder, @NonNull RelativeLayout rlStockUp,
      @NonNull TextView tvCheckDetail, @NonNull TextView tvCheckExpress,
      @NonNull TextView tvConfirmSendorder, @NonNull TextView tvFillExpress,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPickUp, @NonNull TextView tvProductNum,
      @NonNull TextView tvReciveOrder, @NonNull TextView tvRefoundCancleOrder,
      @NonNull TextView tvRefundOrder, @NonNull TextView tvRejectOrder,
      @NonNull TextView tvStockUp) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.llOrderItem = llOrderItem;
    this.recyclerviewOrderItems = recyclerviewOrderItems;
    this.rlCheckDetail = rlCheckDetail;
    this.rlCheckExpress = rlCheckExpress;
    this.rlConfirmSendorder = rlConfirmSendorder;
    this.rlOperationExpress = rlOperationExpress;
    this.rlPickUp = rlPickUp;
    this.rlReciveOrder = rlReciveOrder;
    this.rlRefundOrder = rlRefundOrder;
    this.rlStockUp = rlStockUp;
    this.tvCheckDetail = tvCheckDetail;
    this.tvCheckExpress = tvCheckExpress;
    this.tvConfirmSendorder = tvConfirmSendorder;
    this.tvFillExpress = tvFillExpress;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPickUp = tvPickUp;
    this.tvProductNum = tvProductNum;
    this.tvReciveOrder = tvReciveOrder;
    this.tvRefoundCancleOrder = tvRefoundCancleOrder;
    this.tvRefundOrder = tvRefundOrder;
    this.tvRejectOrder = tvRejectOrder;
    this.tvStockUp = tvStockUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not turned into layout params.
   */
  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind needs. When parent is
    // given, it is used here only to build the root's layout params.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so any break leaves id on the view that failed. For example,
    // if tv_pick_up is absent, the lookups up to tv_order_status succeed, id becomes
    // R.id.tv_pick_up, the search returns null, and the message names tv_pick_up.
    missingId: {
      // findChildViewById searches the tree below rootView but never returns rootView itself. Its
      // generic result is assigned to the declared type, so a view of another class under this ID
      // throws ClassCastException.
      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      // The root is cast, not searched for, after ll_group has been found. A root that is not a
      // LinearLayout fails here with ClassCastException, but only if ll_group exists, since that
      // lookup runs first.
      LinearLayout llOrderItem = (LinearLayout) rootView;

      id = R.id.recyclerview_order_items;
      RecyclerView recyclerviewOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOrderItems == null) {
        break missingId;
      }

      id = R.id.rl_check_detail;
      RelativeLayout rlCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckDetail == null) {
        break missingId;
      }

      id = R.id.rl_check_express;
      RelativeLayout rlCheckExpress = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckExpress == null) {
        break missingId;
      }

      id = R.id.rl_confirm_sendorder;
      RelativeLayout rlConfirmSendorder = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmSendorder == null) {
        break missingId;
      }

      id = R.id.rl_operation_express;
      RelativeLayout rlOperationExpress = ViewBindings.findChildViewById(rootView, id);
      if (rlOperationExpress == null) {
        break missingId;
      }

      id = R.id.rl_pick_up;
      RelativeLayout rlPickUp = ViewBindings.findChildViewById(rootView, id);
      if (rlPickUp == null) {
        break missingId;
      }

      id = R.id.rl_recive_order;
      RelativeLayout rlReciveOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlReciveOrder == null) {
        break missingId;
      }

      id = R.id.rl_refund_order;
      RelativeLayout rlRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundOrder == null) {
        break missingId;
      }

      id = R.id.rl_stock_up;
      RelativeLayout rlStockUp = ViewBindings.findChildViewById(rootView, id);
      if (rlStockUp == null) {
        break missingId;
      }

      // From here the twelve TextViews are checked in the same order as their fields are declared,
      // so the reported ID is the first missing one in that order.
      id = R.id.tv_check_detail;
      TextView tvCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tv_check_express;
      TextView tvCheckExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckExpress == null) {
        break missingId;
      }

      id = R.id.tv_confirm_sendorder;
      TextView tvConfirmSendorder = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSendorder == null) {
        break missingId;
      }

      id = R.id.tv_fill_express;
      TextView tvFillExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvFillExpress == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pick_up;
      TextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_recive_order;
      TextView tvReciveOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvReciveOrder == null) {
        break missingId;
      }

      id = R.id.tv_refound_cancle_order;
      TextView tvRefoundCancleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRefoundCancleOrder == null) {
        break missingId;
      }

      id = R.id.tv_refund_order;
      TextView tvRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrder == null) {
        break missingId;
      }

      id = R.id.tv_reject_order;
      TextView tvRejectOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectOrder == null) {
        break missingId;
      }

      id = R.id.tv_stock_up;
      TextView tvStockUp = ViewBindings.findChildViewById(rootView, id);
      if (tvStockUp == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the root is passed as rootView
      // and again as llOrderItem.
      return new ItemGroupBinding((LinearLayout) rootView, llGroup, llOrderItem,
          recyclerviewOrderItems, rlCheckDetail, rlCheckExpress, rlConfirmSendorder,
          rlOperationExpress, rlPickUp, rlReciveOrder, rlRefundOrder, rlStockUp, tvCheckDetail,
          tvCheckExpress, tvConfirmSendorder, tvFillExpress, tvOrderStatus, tvPickUp, tvProductNum,
          tvReciveOrder, tvRefoundCancleOrder, tvRefundOrder, tvRejectOrder, tvStockUp);
    }
    // getResourceName turns the integer in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
