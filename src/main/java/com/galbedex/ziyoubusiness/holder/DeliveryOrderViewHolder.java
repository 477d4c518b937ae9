/*
 * Draws one to-shop order card: order number, time, status text, buyer nickname, a nested vertical
 * list of its products, and two buttons plus a QR row whose labels and handlers depend on the
 * status string. Tapping a product row opens the order detail by sn. Button taps go through
 * CustomClickLinstener, which passes a fixed action code, the order's parent position from
 * ToShopOrderStatus and the row position to ToshopOrderListActivity.operationOrder. For that
 * reason the holder must be created with that activity as its context. The copy icon keeps the
 * order number in its tag.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.model.enums.ToShopOrderStatus;
import com.galbedex.common.net.model.response.ResponseOrderListToshop;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.order.ToshopOrderListActivity;
import com.galbedex.ziyoubusiness.databinding.HolderDeliveryOrderBinding;
import com.galbedex.ziyoubusiness.util.ClipboardHelper;

public class DeliveryOrderViewHolder extends CommonViewHolder<ResponseOrderListToshop.Data.Records> implements View.OnClickListener {

    private HolderDeliveryOrderBinding holderOrderListBinding;
    /**
     * The adapter is replaced on every bind, because the holder type of the nested list depends on
     * how many items the bound order has.
     */
    private CommonListAdapter commonListAdapter;

    public DeliveryOrderViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_delivery_order);
        holderOrderListBinding = HolderDeliveryOrderBinding.bind(itemView);
    }

    public DeliveryOrderViewHolder(View view, boolean isLayout) {
        super(view, isLayout);
    }

    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<DeliveryOrderViewHolder>() {
        @Override
        public DeliveryOrderViewHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new DeliveryOrderViewHolder(viewGroup.getContext(), viewGroup);
        }

        @Override
        public DeliveryOrderViewHolder createByViewGroupAndType(View view, boolean isViewLayout) {
            return new DeliveryOrderViewHolder(view, isViewLayout);
        }
    };


    @Override
    public void bindData(ResponseOrderListToshop.Data.Records data, int position) {
        showUi(data, position);
    }


    /**
     * A new layout manager and a new adapter are built on each bind, so a recycled card never
     * keeps the previous order's nested holder type.
     */
    private void showUi(ResponseOrderListToshop.Data.Records order, int position) {
        holderOrderListBinding.tvOrderNo.setText("订单号：" + order.sn);
        holderOrderListBinding.tvOrderTime.setText(order.createdTimestamp);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holderOrderListBinding.tvOrderTime.setText(order.createdTimestamp);
        holderOrderListBinding.recyclerview.setLayoutManager(linearLayoutManager);
        // More than one item uses DeliveryOrderItemHolder; one item, or an empty list, uses the
        // single-item layout. For example, 3 items give the multi-item row and 1 item gives the
        // single one.
        if (order.orderItemVOS.size() > 1) {
            commonListAdapter = new CommonListAdapter(DeliveryOrderItemHolder.class);
        } else {
            commonListAdapter = new CommonListAdapter(DeliveryOrderSingleItemHolder.class);
        }
        holderOrderListBinding.recyclerview.setAdapter(commonListAdapter);
        // The data is set after the adapter is attached, and notifyDataSetChanged then makes the
        // nested list draw it.
        commonListAdapter.setDataList(order.orderItemVOS);
        commonListAdapter.notifyDataSetChanged();
        // Buttons and the QR row are reset before the status switch, so a recycled row starts from
        // the same defaults.
        holderOrderListBinding.btnRight.setTextColor(getContext().getResources().getColor(R.color.white));
        holderOrderListBinding.btnLeft.setTextColor(getContext().getResources().getColor(R.color.black_333));
        holderOrderListBinding.btnLeft.setVisibility(View.GONE);
        holderOrderListBinding.btnLeft.setOnClickListener(null);
        holderOrderListBinding.btnRight.setVisibility(View.GONE);
        holderOrderListBinding.btnRight.setOnClickListener(null);
        holderOrderListBinding.rlQcode.setOnClickListener(null);
        holderOrderListBinding.rlQcode.setClickable(false);
        holderOrderListBinding.tvOrderStatus.setText(order.statusName);
        holderOrderListBinding.tvUserNickname.setText(order.buyerUserVO.nickname);
        // The tag carries the sn for onClick below. This holder is itself the listener, so the
        // copy icon needs no new lambda on each bind.
        holderOrderListBinding.ivCopy.setTag(order.sn);
        holderOrderListBinding.ivCopy.setOnClickListener(this);
        // Tapping any product row opens the detail of the whole order; the position of the tapped
        // product is ignored.
        commonListAdapter.setOnItemClickListen((vie, postion) -> {
            RouteUtil.forwardToshopDetail(order.sn);
        });
        // A null or empty status, or any status outside the three cases, keeps the defaults set
        // above.
        if (order != null && !TextUtils.isEmpty(order.status)) {
            // A String switch compares with equals, so the status must match these texts exactly,
            // case included.
            switch (order.status) {
                case "COMPLETE":
                    holderOrderListBinding.btnRight.setTextColor(getContext().getResources().getColor(R.color.white));
                    holderOrderListBinding.btnLeft.setTextColor(getContext().getResources().getColor(R.color.white));
                    holderOrderListBinding.btnRight.setBackground(getContext().getResources().getDrawable(R.drawable.bg_btn_stroke_black_raduis_4));
                    holderOrderListBinding.btnRight.setBackground(getContext().getResources().getDrawable(R.drawable.bg_btn_stroke_black_raduis_4));
                    // A completed order always shows the QR row, and useTotal and refundStatus
                    // below decide whether the row reacts to taps.
                    holderOrderListBinding.rlQcode.setVisibility(View.VISIBLE);
                    holderOrderListBinding.rlQcode.setClickable(true);
                    // When useTotal is above zero, the QR row gets action code 6, the left button
                    // 8 and the right button 9. When it is zero or less, the left button gets 5
                    // and the right button 4, and the QR row is set not clickable.
                    if (order.useTotal > 0) {
                        holderOrderListBinding.rlQcode.setOnClickListener(new CustomClickLinstener(order, 6, position));
                        // setOnClickListener makes a view clickable, so clickability must be
                        // turned off after the listener is set; a non-empty refundStatus does
                        // this.
                        if (!TextUtils.isEmpty(order.refundStatus)) {//已经申请退款
                            holderOrderListBinding.rlQcode.setClickable(false);
                        }
                        holderOrderListBinding.btnLeft.setVisibility(View.GONE);
                        holderOrderListBinding.btnLeft.setText("去退款");
                        holderOrderListBinding.btnLeft.setOnClickListener(new CustomClickLinstener(order, 8, position));
                        holderOrderListBinding.btnRight.setVisibility(View.VISIBLE);
                        holderOrderListBinding.btnRight.setText("去核销");
                        holderOrderListBinding.btnRight.setBackground(getContext().getResources().getDrawable(R.drawable.bg_blue_raduis_4));
                        holderOrderListBinding.btnRight.setTextColor(getContext().getResources().getColor(R.color.white));
                        holderOrderListBinding.btnRight.setOnClickListener(new CustomClickLinstener(order, 9, position));
                        // Each branch ends with its own break, so neither one falls through into
                        // WAIT_PAYMENT.
                        break;
                    } else {
                        holderOrderListBinding.rlQcode.setClickable(false);
                        holderOrderListBinding.btnLeft.setVisibility(View.GONE);
                        holderOrderListBinding.btnLeft.setText("去评价");
                        holderOrderListBinding.btnLeft.setOnClickListener(new CustomClickLinstener(order, 5, position));
                        holderOrderListBinding.btnRight.setVisibility(View.VISIBLE);
                        holderOrderListBinding.btnRight.setText("联系顾客");
                        holderOrderListBinding.btnRight.setTextColor(getContext().getResources().getColor(R.color.white));
                        holderOrderListBinding.btnRight.setBackground(getContext().getResources().getDrawable(R.drawable.bg_blue_raduis_4));
                        holderOrderListBinding.btnRight.setOnClickListener(new CustomClickLinstener(order, 4, position));
                        break;
                    }
                // An order waiting for payment hides the QR row and shows both buttons: action
                // code 1 on the left and 4 on the right.
                case "WAIT_PAYMENT":
                    holderOrderListBinding.rlQcode.setVisibility(View.GONE);
                    holderOrderListBinding.btnLeft.setVisibility(View.VISIBLE);
                    holderOrderListBinding.btnLeft.setText("取消订单");
                    holderOrderListBinding.btnRight.setVisibility(View.VISIBLE);
                    holderOrderListBinding.btnRight.setText("联系顾客");
                    holderOrderListBinding.btnRight.setTextColor(getContext().getResources().getColor(R.color.white));
                    holderOrderListBinding.btnLeft.setTextColor(getContext().getResources().getColor(R.color.black_333));
                    holderOrderListBinding.btnRight.setBackground(getContext().getResources().getDrawable(R.drawable.bg_blue_raduis_4));
                    holderOrderListBinding.btnLeft.setOnClickListener(new CustomClickLinstener(order, 1, position));
                    holderOrderListBinding.btnRight.setOnClickListener(new CustomClickLinstener(order, 4, position));
                    holderOrderListBinding.rlQcode.setVisibility(View.GONE);
                    break;
                // A closed order keeps only the right button, with action code 4; the left button
                // is hidden and its text is emptied.
                case "CLOSED":
                    holderOrderListBinding.btnLeft.setVisibility(View.GONE);
                    holderOrderListBinding.btnLeft.setText("");
                    holderOrderListBinding.btnRight.setVisibility(View.VISIBLE);
                    holderOrderListBinding.btnRight.setText("联系顾客");
                    holderOrderListBinding.btnRight.setTextColor(getContext().getResources().getColor(R.color.white));
                    holderOrderListBinding.btnRight.setBackground(getContext().getResources().getDrawable(R.drawable.bg_blue_raduis_4));
                    holderOrderListBinding.btnRight.setOnClickListener(new CustomClickLinstener(order, 4, position));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holds what a tap needs: the order, a fixed action code and the row position, all captured
     * when the card is bound.
     */
    private class CustomClickLinstener implements View.OnClickListener {
        private ResponseOrderListToshop.Data.Records order;
        private int type;
        private int position;

        public CustomClickLinstener(ResponseOrderListToshop.Data.Records order, int type, int position) {
            this.type = type;
            this.position = position;
            this.order = order;
        }

        @Override
        public void onClick(View v) {
            // The order's orderStatus field, not its status text, is mapped to a parent position,
            // and the activity gets that position with the action code and row position. The cast
            // fails unless the context is a ToshopOrderListActivity.
            int parentPosition = ToShopOrderStatus.getPosition(order.orderStatus);
            ((ToshopOrderListActivity) getContext()).operationOrder(parentPosition, type, position);
        }
    }

    @Override
    public void onClick(View v) {
        // Only iv_copy registers this listener. The copied text is the bare order number kept in
        // its tag.
        if (v.getId() == R.id.iv_copy) {
            // The tag is always the sn String set in showUi, so this cast holds.
            String sn = (String) v.getTag();
            ClipboardHelper.getInstance(getContext()).copyText("订单号", sn);
            ToastUtils.show(getContext(), "复制成功");
        }
    }
}
