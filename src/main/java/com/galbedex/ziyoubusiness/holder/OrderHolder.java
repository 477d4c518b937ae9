/*
 * Renders one order card in the order list. The card has a status label, an item count, a nested
 * vertical list of the order's items and seven action rows, at most one of which is shown.
 * bindData first sets the label, overriding it for the MENTION delivery way. It then builds a
 * fresh nested adapter parameterised with OrderItemHolder.class and hands it the order's items.
 * Taps on the card or on any nested item open OrderDetailActivity with the same three extras.
 * showStatus then picks the action row from orderStatus and deliveryWay, and the adapter is
 * refreshed last.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.model.enums.DeliveryWay;
import com.galbedex.common.net.model.enums.OrderStatus;
import com.galbedex.common.net.model.response.ResponseOrderList;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.OrderDetailActivity;
import com.galbedex.ziyoubusiness.databinding.ItemGroupBinding;

/**
 * 分组列表的holder
 */

public class OrderHolder extends CommonViewHolder<ResponseOrderList.OrderInfo> {

    /**
     * This field is replaced on every bind, so it only ever refers to the current order's nested
     * adapter.
     */
    private CommonListAdapter commonListAdapter;
    private ItemGroupBinding binding;


    /**
     * The ViewGroup overload inflates item_group using the parent's context and ignores viewType.
     * The View overload wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<OrderHolder>() {

        @Override
        public OrderHolder createByViewGroupAndType(ViewGroup parent, int viewType) {

            return new OrderHolder(parent.getContext() , parent);
        }

        @Override
        public OrderHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new OrderHolder(itemView , isItem);
        }
    };


    public OrderHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_group);
        binding = ItemGroupBinding.bind(itemView);
    }


    public OrderHolder(View itemView, boolean isItem) {
        super(itemView, isItem);

    }

    @Override
    public void bindData(ResponseOrderList.OrderInfo data, int position) {

        // The label comes first from OrderStatus.getType. The block below replaces it only for
        // MENTION orders in the two listed statuses.
        binding.tvOrderStatus.setText(OrderStatus.getType(data.orderStatus));

        // Precondition: deliveryWay and orderStatus must be non-null, because equals is called on
        // them here and showStatus switches on orderStatus. For example, MENTION with
        // WAIT_DELIVERY shows "待备货" instead of the enum label.
        if (data.deliveryWay.equals(DeliveryWay.MENTION.getType()) && data.orderStatus.equals(OrderStatus.WAIT_DELIVERY.getType()) ){
            binding.tvOrderStatus.setText("待备货");
        }else if (data.deliveryWay.equals(DeliveryWay.MENTION.getType()) && data.orderStatus.equals(OrderStatus.ALREADY_DELIVERY.getType())){
            binding.tvOrderStatus.setText("待上门");
        }

        // The count is the number of item entries, not the sum of their quantities, so two entries
        // with num 3 each show "数量：2". orderItems must be non-null.
        binding.tvProductNum.setText("数量："+data.orderItems.size());
        binding.recyclerviewOrderItems.setHasFixedSize(true);
        // A new layout manager and adapter are created on each bind. A recycled card therefore
        // never keeps the previous order's nested list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerviewOrderItems.setLayoutManager(linearLayoutManager);
        commonListAdapter = new CommonListAdapter<>(OrderItemHolder.class);
        binding.recyclerviewOrderItems.setAdapter(commonListAdapter);
        commonListAdapter.getDataList().clear();
        // The nested list holds exactly this order's items. Each item is drawn by OrderItemHolder,
        // as set in the adapter constructor above.
        commonListAdapter.setDataList(data.orderItems);

        // The check-express row is shown early here for shipped express orders. showStatus below
        // sets the same row again for that combination.
        if (data.orderStatus.equals(OrderStatus.ALREADY_DELIVERY.getType()) && data.deliveryWay.equals(DeliveryWay.EXPRESS.getType())){
            binding.rlCheckExpress.setVisibility(View.VISIBLE);
        }

        // Tapping the card passes orderStatus, deliveryWay (under the key "deliveryType") and
        // orderNo to the detail screen.
        binding.llOrderItem.setOnClickListener((v -> {
            Intent intent = new Intent(getContext() , OrderDetailActivity.class);
            intent.putExtra("orderStatus",data.orderStatus);
            intent.putExtra("deliveryType",data.deliveryWay);
            intent.putExtra("orderNo",data.orderNo);
            getContext().startActivity(intent);
        }));

        // A tap on any nested item opens the same detail screen as the card. The clicked position
        // is not used.
        commonListAdapter.setOnItemClickListen((v,position1) -> {

            Intent intent = new Intent(getContext() , OrderDetailActivity.class);
            intent.putExtra("orderStatus",data.orderStatus);
            intent.putExtra("deliveryType",data.deliveryWay);
            intent.putExtra("orderNo",data.orderNo);
            getContext().startActivity(intent);
        });

        // 根据不同状态和配送方式显示当前操作
        showStatus(data);

        // Called after setDataList and the visibility changes, so the nested list redraws with the
        // new items.
        commonListAdapter.notifyDataSetChanged();
    }


    /**
     * 根据不同状态和配送方式显示当前操作
     */
    private void showStatus(ResponseOrderList.OrderInfo data) {

        // Every matched branch sets all seven rows. Exactly one row becomes VISIBLE, or none for
        // WAIT_PAYMENT and the default, so no visibility from a recycled card survives. A null
        // orderStatus makes the String switch throw NullPointerException.
        String orderStatus = data.orderStatus;
        switch (orderStatus) {
            case "WAIT_PAYMENT":
                binding.rlCheckExpress.setVisibility(View.GONE);
                binding.rlStockUp.setVisibility(View.GONE);
                binding.rlPickUp.setVisibility(View.GONE);
                binding.rlReciveOrder.setVisibility(View.GONE);
                binding.rlOperationExpress.setVisibility(View.GONE);
                binding.rlConfirmSendorder.setVisibility(View.GONE);
                binding.rlRefundOrder.setVisibility(View.GONE);
                break;

            // 待接单
            case "WAIT_ACCEPT_ORDER":
                // New orders show only the accept-order row.
                binding.rlReciveOrder.setVisibility(View.VISIBLE);
                binding.rlCheckExpress.setVisibility(View.GONE);
                binding.rlStockUp.setVisibility(View.GONE);
                binding.rlPickUp.setVisibility(View.GONE);
                binding.rlOperationExpress.setVisibility(View.GONE);
                binding.rlConfirmSendorder.setVisibility(View.GONE);
                binding.rlRefundOrder.setVisibility(View.GONE);
                break;

            // 待发货
            case "WAIT_DELIVERY":
                // This inner switch has no default. A deliveryWay other than these three leaves
                // all rows as they were before this call.
                switch (data.deliveryWay) {

                    case "CITY_DELIVERY":
                        // For WAIT_DELIVERY, the delivery way picks the row. CITY_DELIVERY shows
                        // the confirm-send row, EXPRESS shows the shipping-operation row and
                        // MENTION shows the stock-up row.
                        binding.rlConfirmSendorder.setVisibility(View.VISIBLE);
                        binding.rlCheckExpress.setVisibility(View.GONE);
                        binding.rlStockUp.setVisibility(View.GONE);
                        binding.rlPickUp.setVisibility(View.GONE);
                        binding.rlReciveOrder.setVisibility(View.GONE);
                        binding.rlOperationExpress.setVisibility(View.GONE);
                        binding.rlRefundOrder.setVisibility(View.GONE);
                        break;

                    case "EXPRESS":
                        binding.rlOperationExpress.setVisibility(View.VISIBLE);
                        binding.rlCheckExpress.setVisibility(View.GONE);
                        binding.rlStockUp.setVisibility(View.GONE);
                        binding.rlPickUp.setVisibility(View.GONE);
                        binding.rlReciveOrder.setVisibility(View.GONE);
                        binding.rlConfirmSendorder.setVisibility(View.GONE);
                        binding.rlRefundOrder.setVisibility(View.GONE);
                        break;

                    case "MENTION":
                        binding.rlStockUp.setVisibility(View.VISIBLE);
                        binding.rlPickUp.setVisibility(View.GONE);
                        binding.rlReciveOrder.setVisibility(View.GONE);
                        binding.rlOperationExpress.setVisibility(View.GONE);
                        binding.rlConfirmSendorder.setVisibility(View.GONE);
                        binding.rlCheckExpress.setVisibility(View.GONE);
                        binding.rlRefundOrder.setVisibility(View.GONE);
                        break;
                }
                break;
            // 待收货
            case "ALREADY_DELIVERY":
                // For ALREADY_DELIVERY, CITY_DELIVERY and EXPRESS both show the check-express row,
                // while MENTION shows the pick-up row.
                switch (data.deliveryWay) {

                    case "CITY_DELIVERY":
                        binding.rlCheckExpress.setVisibility(View.VISIBLE);
                        binding.rlStockUp.setVisibility(View.GONE);
                        binding.rlPickUp.setVisibility(View.GONE);
                        binding.rlReciveOrder.setVisibility(View.GONE);
                        binding.rlOperationExpress.setVisibility(View.GONE);
                        binding.rlConfirmSendorder.setVisibility(View.GONE);
                        binding.rlRefundOrder.setVisibility(View.GONE);
                        break;

                    case "EXPRESS":
                        binding.rlCheckExpress.setVisibility(View.VISIBLE);
                        binding.rlStockUp.setVisibility(View.GONE);
                        binding.rlPickUp.setVisibility(View.GONE);
                        binding.rlReciveOrder.setVisibility(View.GONE);
                        binding.rlOperationExpress.setVisibility(View.GONE);
                        binding.rlConfirmSendorder.setVisibility(View.GONE);
                        binding.rlRefundOrder.setVisibility(View.GONE);
                        break;

                    case "MENTION":
                        binding.rlPickUp.setVisibility(View.VISIBLE);
                        binding.rlReciveOrder.setVisibility(View.GONE);
                        binding.rlOperationExpress.setVisibility(View.GONE);
                        binding.rlConfirmSendorder.setVisibility(View.GONE);
                        binding.rlStockUp.setVisibility(View.GONE);
                        binding.rlCheckExpress.setVisibility(View.GONE);
                        binding.rlRefundOrder.setVisibility(View.GONE);
                        break;
                }
                break;

            // 退款中
            case "REFUNDING":
                // Orders in refund show only the refund row. It is the one branch that leaves
                // rlRefundOrder visible.
                binding.rlRefundOrder.setVisibility(View.VISIBLE);
                binding.rlCheckExpress.setVisibility(View.GONE);
                binding.rlStockUp.setVisibility(View.GONE);
                binding.rlPickUp.setVisibility(View.GONE);
                binding.rlReciveOrder.setVisibility(View.GONE);
                binding.rlOperationExpress.setVisibility(View.GONE);
                binding.rlConfirmSendorder.setVisibility(View.GONE);
                break;

            default:
                // Any other status, such as a finished or cancelled one, hides all seven rows.
                binding.rlReciveOrder.setVisibility(View.GONE);
                binding.rlOperationExpress.setVisibility(View.GONE);
                binding.rlConfirmSendorder.setVisibility(View.GONE);
                binding.rlStockUp.setVisibility(View.GONE);
                binding.rlCheckExpress.setVisibility(View.GONE);
                binding.rlPickUp.setVisibility(View.GONE);
                binding.rlRefundOrder.setVisibility(View.GONE);
                break;
        }
    }
}
