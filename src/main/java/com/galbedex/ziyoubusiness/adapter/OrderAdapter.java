/*
 * Binds merchant order records into a list whose rows take one of two layouts: delivery-style rows
 * for pickup and city delivery orders, and in-shop consumption rows. getViewItemType picks the
 * layout from each record's deliveryWay, getLayoutId maps it to a layout resource, and convert
 * binds the row's view and hands the record to showDeliveryUi or showToshopUi. Those two methods
 * fill in the texts, nest an inner list of the order's items, and show and wire the action buttons
 * according to the order's status string. Button taps go through CustomClickLinstener, which calls
 * operationOrder on whichever screen hosts the adapter. Row and item taps open detail screens
 * through RouteUtil, and the copy icon is handled by the adapter's own onClick.
 */
package com.galbedex.ziyoubusiness.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.ResponseOrders;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.common.view.MultiTypeViewBaseAdapter;
import com.galbedex.common.view.RecyclerViewBaseHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.AllOrderActivity;
import com.galbedex.ziyoubusiness.activity.deliveryOrder.OrderCenterActivity;
import com.galbedex.ziyoubusiness.activity.order.ToshopOrderSearchActivity;
import com.galbedex.ziyoubusiness.databinding.HolderDeliveryOrderBinding;
import com.galbedex.ziyoubusiness.databinding.HolderOrderListBinding;
import com.galbedex.ziyoubusiness.holder.DeliveryOrderItemHolder;
import com.galbedex.ziyoubusiness.holder.DeliveryOrderSingleItemHolder;
import com.galbedex.ziyoubusiness.holder.ToShopOrderSingleItemHolder;
import com.galbedex.ziyoubusiness.holder.ToshopOrderItemHolder;
import com.galbedex.ziyoubusiness.util.ClipboardHelper;

import java.util.ArrayList;

public class OrderAdapter extends MultiTypeViewBaseAdapter<ResponseOrders.Data.Records> implements View.OnClickListener {
    /**
     * View type ids returned by getViewItemType and read back from the holder in convert;
     * VIEW_DELIVERY is also the fallback for any deliveryWay that is not matched.
     */
    private static final int VIEW_DELIVERY = 0;
    private static final int SHOP_CONSUME = 1;
    /**
     * Binding of the row currently being bound. convert assigns it right before calling
     * showDeliveryUi, which reads only this field, so the assignment must come first;
     * holderOrderListBinding and showToshopUi follow the same order.
     */
    private HolderDeliveryOrderBinding holderDeliveryOrderBinding;
    private HolderOrderListBinding holderOrderListBinding;
    /**
     * Handed unchanged to OrderCenterActivity.operationOrder as its last argument; the other two
     * host screens never receive it.
     */
    private int orderType;
    /**
     * Inner adapter most recently created by showDeliveryUi; showToshopUi declares a local
     * variable of the same name instead.
     */
    private CommonListAdapter adapter;
    /**
     * Text colors of tvQcStatus as first bound, kept so that a reused row that was greyed out as
     * 不可用 can get its normal color back for an order with usable vouchers.
     */
    private ColorStateList qcStatusDefaultColors;

    /**
     * context also serves as the host screen that CustomClickLinstener casts to send actions. It
     * must be an AllOrderActivity, a ToshopOrderSearchActivity or an OrderCenterActivity; any
     * other type fails the cast in that class's final else branch.
     */
    public OrderAdapter(ArrayList<ResponseOrders.Data.Records> data, Context context, int orderType) {
        super(data, context);
        this.orderType = orderType;
    }

    /**
     * Maps a view type to its row layout; any value other than the two known ids yields 0, which
     * is not a layout resource.
     */
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == VIEW_DELIVERY) {
            return R.layout.holder_delivery_order;
        } else if (viewType == SHOP_CONSUME) {
            return R.layout.holder_order_list;
        }

        return 0;
    }

    /**
     * Takes the view type from the holder rather than recomputing it from the record, then binds
     * the generated binding class over the existing itemView, so a recycled view gets its binding
     * rebuilt on each call.
     */
    @Override
    public void convert(RecyclerViewBaseHolder holder, ResponseOrders.Data.Records viewData, int position) {

        switch (holder.getItemViewType()) {
            case VIEW_DELIVERY:
                holderDeliveryOrderBinding = HolderDeliveryOrderBinding.bind(holder.itemView);
                showDeliveryUi(viewData, position);
                break;
            case SHOP_CONSUME:
                holderOrderListBinding = HolderOrderListBinding.bind(holder.itemView);
                showToshopUi(viewData, position);
                break;
            default:
                // getViewItemType only produces 0 or 1, so this is reached only if a holder
                // carries a view type from somewhere else.
                throw new IllegalStateException("Unexpected value: " + holder.getItemViewType());
        }
    }

    /**
     * Compares with the constant first, so a null deliveryWay does not throw. MENTION and
     * CITY_DELIVERY share the delivery layout and SHOP_CONSUME gets the in-shop layout; anything
     * else, null included, falls through to the delivery layout at the end.
     */
    @Override
    public int getViewItemType(ArrayList<ResponseOrders.Data.Records> data, int position) {
        if ("MENTION".equals(data.get(position).deliveryWay) || "CITY_DELIVERY".equals(data.get(position).deliveryWay)) {
            return VIEW_DELIVERY;
        } else if ("SHOP_CONSUME".equals(data.get(position).deliveryWay)) {
            return SHOP_CONSUME;
        }

        return VIEW_DELIVERY;
    }

    /**
     * 外卖显示
     */
    private void showDeliveryUi(ResponseOrders.Data.Records dataBean, int position) {
        // A View keeps a single OnClickListener, so this one is replaced by the lambda set at the
        // end of the method. A tap on the row therefore opens the delivery detail screen rather
        // than sending code 10.
        holderDeliveryOrderBinding.llDelivery.setOnClickListener(new CustomClickLinstener(dataBean, 10, position));
        holderDeliveryOrderBinding.tvOrderStatus.setText(dataBean.statusName);
        // money and productTotal are joined in as they are, with no rounding or number formatting.
        holderDeliveryOrderBinding.tvTotalPrice.setText("¥" + dataBean.money);
        holderDeliveryOrderBinding.tvTotalCount.setText("共" + dataBean.productTotal + "件");
        holderDeliveryOrderBinding.tvOrderNum.setText(dataBean.orderSeq);
        holderDeliveryOrderBinding.tvOrderNo.setText(dataBean.sn);
        holderDeliveryOrderBinding.tvUserNickname.setText(dataBean.buyerUserVO.nickname);
        // buyerUserVO must be non-null here. When headImgUrl is null or empty (TextUtils.isEmpty
        // treats both alike), Glide loads the ic_ziyou mipmap instead of a URL.
        Glide.with(context).load(TextUtils.isEmpty(dataBean.buyerUserVO.headImgUrl) ? R.mipmap.ic_ziyou : dataBean.buyerUserVO.headImgUrl)
                .into(holderDeliveryOrderBinding.rivUserLogo);
        // More than one item gives a horizontal strip using DeliveryOrderItemHolder; one item, or
        // an empty list, gives a vertical list using DeliveryOrderSingleItemHolder. orderItemVOS
        // itself must not be null. A fresh layout manager and adapter are made on every bind
        // because the row view may have been recycled from another order.
        if (dataBean.orderItemVOS.size() > 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            holderDeliveryOrderBinding.recyclerview.setLayoutManager(layoutManager);
            adapter = new CommonListAdapter(DeliveryOrderItemHolder.class);

        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            holderDeliveryOrderBinding.recyclerview.setLayoutManager(layoutManager);
            adapter = new CommonListAdapter(DeliveryOrderSingleItemHolder.class);
        }
        // The item list is set before the adapter is attached; the adapter's item click listener
        // is added only at the end of the method.
        adapter.setDataList(dataBean.orderItemVOS);
        holderDeliveryOrderBinding.recyclerview.setAdapter(adapter);


        holderDeliveryOrderBinding.tvRealPayment.setText("¥" + dataBean.changeAmount);
        holderDeliveryOrderBinding.tvRealPaymentFinish.setText("¥" + dataBean.changeAmount);
        // Both action buttons start hidden on every bind so a recycled row never shows the
        // previous order's buttons. Only the status branches below make them visible again, so a
        // status that is not listed there leaves the row with no buttons.
        holderDeliveryOrderBinding.btnRight.setVisibility(View.GONE);
        holderDeliveryOrderBinding.btnLeft.setVisibility(View.GONE);
        // Sets the badge and the time caption by delivery way. MENTION shows the 自提 badge with the
        // expected pickup time. CITY_DELIVERY shows 预订单 only when reserveFlag is 1; otherwise the
        // badge is made INVISIBLE, which keeps its space in the layout instead of collapsing it as
        // GONE would.
        if ("MENTION".equals(dataBean.deliveryWay)) {
            holderDeliveryOrderBinding.tvShopType.setVisibility(View.VISIBLE);
            holderDeliveryOrderBinding.tvExceptTime.setText(dataBean.estimatePickupTime);
            holderDeliveryOrderBinding.tvExceptTime1.setText("期望自提时间：");
            holderDeliveryOrderBinding.tvShopType.setText("自提");
            holderDeliveryOrderBinding.tvShopType.setBackground(context.getResources().getDrawable(R.drawable.bg_orange_left_half_radis_100));
        } else if ("CITY_DELIVERY".equals(dataBean.deliveryWay)) {
            holderDeliveryOrderBinding.tvExceptTime.setText(dataBean.estimateTime);
            holderDeliveryOrderBinding.tvExceptTime1.setText("预计送达时间：");
            if (dataBean.reserveFlag == 1) {
                holderDeliveryOrderBinding.tvShopType.setVisibility(View.VISIBLE);
                holderDeliveryOrderBinding.tvShopType.setText("预订单");
                holderDeliveryOrderBinding.tvShopType.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_right_half_radis_100));
            } else {
                holderDeliveryOrderBinding.tvShopType.setVisibility(View.INVISIBLE);
            }
        }

        // The badge appears only when the refundStatus code is non-empty, but the text shown comes
        // from the separate refundStatusName field.
        if (dataBean != null && !TextUtils.isEmpty(dataBean.refundStatus)) {
            holderDeliveryOrderBinding.tvRefundStatus.setVisibility(View.VISIBLE);
            holderDeliveryOrderBinding.tvRefundStatus.setText(dataBean.refundStatusName);
        } else {
            holderDeliveryOrderBinding.tvRefundStatus.setVisibility(View.GONE);
        }

        // Each known status decides which buttons show, their text, colors and action codes, and
        // whether the expected-time row or the creation-time row is visible. Example: a
        // CITY_DELIVERY order in WAIT_ACCEPT_ORDER gets 取消订单 sending code 1 and 立即接单 sending code
        // 10, and its time caption changes from 预计送达时间 to 期望送达时间.
        if (dataBean != null && !TextUtils.isEmpty(dataBean.status)) {


            switch (dataBean.status) {
                case "WAIT_PAYMENT":// 待付款

                    holderDeliveryOrderBinding.btnLeft.setVisibility(View.VISIBLE);
                    holderDeliveryOrderBinding.btnLeft.setText("取消订单");
                    holderDeliveryOrderBinding.btnLeft.setTextColor(context.getResources().getColor(R.color.black_333));
                    holderDeliveryOrderBinding.btnRight.setVisibility(View.VISIBLE);
                    holderDeliveryOrderBinding.btnRight.setText("联系顾客");
                    holderDeliveryOrderBinding.btnRight.setTextColor(context.getResources().getColor(R.color.white));
                    holderDeliveryOrderBinding.btnRight.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_raduis_4));

                    holderDeliveryOrderBinding.btnLeft.setOnClickListener(new CustomClickLinstener(dataBean, 1, position));
                    holderDeliveryOrderBinding.btnRight.setOnClickListener(new CustomClickLinstener(dataBean, 4, position));

                    holderDeliveryOrderBinding.rlExceptTime.setVisibility(View.VISIBLE);
                    holderDeliveryOrderBinding.rlOrderCreateTime.setVisibility(View.GONE);

                    // Writes the time row again for open orders. For CITY_DELIVERY the caption
                    // becomes 期望送达时间, replacing the 预计送达时间 set earlier; for MENTION the text
                    // matches what was set above.
                    if ("MENTION".equals(dataBean.deliveryWay)) {
                        holderDeliveryOrderBinding.tvExceptTime.setText(dataBean.estimatePickupTime);
                        holderDeliveryOrderBinding.tvExceptTime1.setText("期望自提时间：");
                    } else if ("CITY_DELIVERY".equals(dataBean.deliveryWay)) {
                        holderDeliveryOrderBinding.tvExceptTime.setText(dataBean.estimateTime);
                        holderDeliveryOrderBinding.tvExceptTime1.setText("期望送达时间：");
                    }

                    break;
                case "WAIT_ACCEPT_ORDER":// 待接单
                    holderDeliveryOrderBinding.btnLeft.setVisibility(View.VISIBLE);
                    holderDeliveryOrderBinding.btnLeft.setText("取消订单");
                    holderDeliveryOrderBinding.btnLeft.setTextColor(context.getResources().getColor(R.color.black_333));
                    holderDeliveryOrderBinding.btnRight.setVisibility(View.VISIBLE);
                    holderDeliveryOrderBinding.btnRight.setText("立即接单");
                    holderDeliveryOrderBinding.btnRight.setTextColor(context.getResources().getColor(R.color.white));
                    holderDeliveryOrderBinding.btnRight.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_raduis_4));

                    holderDeliveryOrderBinding.btnLeft.setOnClickListener(new CustomClickLinstener(dataBean, 1, position));
                    holderDeliveryOrderBinding.btnRight.setOnClickListener(new CustomClickLinstener(dataBean, 10, position));

                    holderDeliveryOrderBinding.rlExceptTime.setVisibility(View.VISIBLE);
                    holderDeliveryOrderBinding.rlOrderCreateTime.setVisibility(View.GONE);
                    if ("MENTION".equals(dataBean.deliveryWay)) {
                        holderDeliveryOrderBinding.tvExceptTime.setText(dataBean.estimatePickupTime);
                        holderDeliveryOrderBinding.tvExceptTime1.setText("期望自提时间：");
                    } else if ("CITY_DELIVERY".equals(dataBean.deliveryWay)) {
                        holderDeliveryOrderBinding.tvExceptTime.setText(dataBean.estimateTime);
                        holderDeliveryOrderBinding.tvExceptTime1.setText("期望送达时间：");
                    }

                    break;
                // While an order is packaging only the cancel button shows. The right button still
                // gets its 打包完成 text, style and code 11, but it stays GONE.
                case "PACKAGING":// 打包中
                    holderDeliveryOrderBinding.btnLeft.setVisibility(View.VISIBLE);
                    holderDeliveryOrderBinding.btnLeft.setText("取消订单");
                    holderDeliveryOrderBinding.btnLeft.setTextColor(context.getResources().getColor(R.color.black_333));
                    holderDeliveryOrderBinding.btnRight.setVisibility(View.GONE);
                    holderDeliveryOrderBinding.btnRight.setText("打包完成");
                    holderDeliveryOrderBinding.btnRight.setTextColor(context.getResources().getColor(R.color.white));
                    holderDeliveryOrderBinding.btnRight.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_raduis_4));

                    holderDeliveryOrderBinding.btnLeft.setOnClickListener(new CustomClickLinstener(dataBean, 1, position));
                    holderDeliveryOrderBinding.btnRight.setOnClickListener(new CustomClickLinstener(dataBean, 11, position));

                    holderDeliveryOrderBinding.rlExceptTime.setVisibility(View.VISIBLE);
                    holderDeliveryOrderBinding.rlOrderCreateTime.setVisibility(View.GONE);

                    if ("MENTION".equals(dataBean.deliveryWay)) {
                        holderDeliveryOrderBinding.tvExceptTime.setText(dataBean.estimatePickupTime);
                        holderDeliveryOrderBinding.tvExceptTime1.setText("期望自提时间：");
                    } else if ("CITY_DELIVERY".equals(dataBean.deliveryWay)) {
                        holderDeliveryOrderBinding.tvExceptTime.setText(dataBean.estimateTime);
                        holderDeliveryOrderBinding.tvExceptTime1.setText("期望送达时间：");
                    }

                    break;
                // RIDER_TAKE falls through to DELIVERY, so both statuses get the same buttons,
                // action codes and time row.
                case "RIDER_TAKE":// 配送中
                case "DELIVERY":
                    holderDeliveryOrderBinding.btnLeft.setVisibility(View.VISIBLE);
                    holderDeliveryOrderBinding.btnLeft.setText("取消订单");
                    holderDeliveryOrderBinding.btnLeft.setTextColor(context.getResources().getColor(R.color.black_333));
                    holderDeliveryOrderBinding.btnRight.setVisibility(View.VISIBLE);
                    holderDeliveryOrderBinding.btnRight.setText("联系顾客");


                    holderDeliveryOrderBinding.btnLeft.setOnClickListener(new CustomClickLinstener(dataBean, 1, position));
                    holderDeliveryOrderBinding.btnRight.setOnClickListener(new CustomClickLinstener(dataBean, 4, position));

                    holderDeliveryOrderBinding.rlExceptTime.setVisibility(View.VISIBLE);
                    holderDeliveryOrderBinding.rlOrderCreateTime.setVisibility(View.GONE);

                    if ("MENTION".equals(dataBean.deliveryWay)) {
                        holderDeliveryOrderBinding.tvExceptTime.setText(dataBean.estimatePickupTime);
                        holderDeliveryOrderBinding.tvExceptTime1.setText("期望自提时间：");
                    } else if ("CITY_DELIVERY".equals(dataBean.deliveryWay)) {
                        holderDeliveryOrderBinding.tvExceptTime.setText(dataBean.estimateTime);
                        holderDeliveryOrderBinding.tvExceptTime1.setText("期望送达时间：");
                    }

                    break;
                // Finished orders hide the expected-time row and show the creation timestamp
                // instead. Only 联系顾客 (code 4) is visible, in the outlined style; the left button
                // is wired to code 8 and labelled 退款 but left GONE.
                case "COMPLETE": // 已完成
                    holderDeliveryOrderBinding.btnRight.setTextColor(context.getResources().getColor(R.color.black_333));
                    holderDeliveryOrderBinding.btnLeft.setTextColor(context.getResources().getColor(R.color.black_333));
                    holderDeliveryOrderBinding.btnRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_stroke_black_raduis_4));
                    holderDeliveryOrderBinding.btnRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_stroke_black_raduis_4));
                    holderDeliveryOrderBinding.btnLeft.setTextColor(context.getResources().getColor(R.color.black_333));

                    holderDeliveryOrderBinding.btnLeft.setVisibility(View.GONE);
                    holderDeliveryOrderBinding.btnLeft.setText("退款");
                    holderDeliveryOrderBinding.btnLeft.setOnClickListener(new CustomClickLinstener(dataBean, 8, position));
                    holderDeliveryOrderBinding.btnRight.setVisibility(View.VISIBLE);
                    holderDeliveryOrderBinding.btnRight.setText("联系顾客");
                    holderDeliveryOrderBinding.btnRight.setTextColor(context.getResources().getColor(R.color.black_333));
                    holderDeliveryOrderBinding.btnRight.setOnClickListener(new CustomClickLinstener(dataBean, 4, position));

                    holderDeliveryOrderBinding.rlExceptTime.setVisibility(View.GONE);
                    holderDeliveryOrderBinding.rlOrderCreateTime.setVisibility(View.VISIBLE);
                    holderDeliveryOrderBinding.tvOrderTime.setText(dataBean.createdTimestamp);
                    break;

                // Closed orders also show the creation time and only 联系顾客 (code 4). The left
                // button is hidden and its text is cleared.
                case "CLOSED": // 已关闭
                    holderDeliveryOrderBinding.btnRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_stroke_black_raduis_4));
                    holderDeliveryOrderBinding.btnRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_stroke_black_raduis_4));
                    holderDeliveryOrderBinding.btnLeft.setVisibility(View.GONE);
                    holderDeliveryOrderBinding.btnLeft.setText("");
                    holderDeliveryOrderBinding.btnRight.setVisibility(View.VISIBLE);
                    holderDeliveryOrderBinding.btnRight.setText("联系顾客");
                    holderDeliveryOrderBinding.btnRight.setOnClickListener(new CustomClickLinstener(dataBean, 4, position));
                    holderDeliveryOrderBinding.btnLeft.setTextColor(context.getResources().getColor(R.color.black_333));
                    holderDeliveryOrderBinding.btnRight.setTextColor(context.getResources().getColor(R.color.black_333));

                    holderDeliveryOrderBinding.rlExceptTime.setVisibility(View.GONE);
                    holderDeliveryOrderBinding.rlOrderCreateTime.setVisibility(View.VISIBLE);
                    holderDeliveryOrderBinding.tvOrderTime.setText(dataBean.createdTimestamp);

                    break;
            }
        }

        // Tapping any inner item opens the delivery detail for the whole order, by sn and
        // shopName, not for the tapped item. The anonymous class captures this call's dataBean, so
        // each row's listener keeps its own record.
        adapter.setOnItemClickListen(new CommonListAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(View holderView, int pos) {
                RouteUtil.forwardDeliveryOrderDetail(dataBean.sn, dataBean.shopName);
            }
        });
        // Final row click handler. It replaces the one set at the top of the method and routes the
        // same way as item taps.
        holderDeliveryOrderBinding.llDelivery.setOnClickListener(view -> {
            RouteUtil.forwardDeliveryOrderDetail(dataBean.sn, dataBean.shopName);
        });
    }

    /**
     * 到店消费显示
     */
    private void showToshopUi(ResponseOrders.Data.Records dataBean, int position) {
        // Read only while the field is still null, that is, on the first in-shop bind, before any
        // branch below has changed the text color.
        if (qcStatusDefaultColors == null) {
            qcStatusDefaultColors = holderOrderListBinding.tvQcStatus.getTextColors();
        }
        // productTitles must hold at least one entry; only the first title is shown, even when the
        // order has several items.
        holderOrderListBinding.tvProductName.setText(dataBean.productTitles.get(0));
        holderOrderListBinding.tvOrderNo.setText("订单号：" + dataBean.sn);
        holderOrderListBinding.tvOrderTime.setText(dataBean.createdTimestamp);

        holderOrderListBinding.tvOrderTime.setText(dataBean.createdTimestamp);
        // This local adapter shadows the field, so binding in-shop rows leaves the delivery
        // adapter field alone. Here more than one item picks ToShopOrderSingleItemHolder in a
        // horizontal strip, and one item or none picks ToshopOrderItemHolder in a vertical list.
        CommonListAdapter adapter;
        if (dataBean.orderItemVOS.size() > 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            holderOrderListBinding.recyclerview.setLayoutManager(layoutManager);
            adapter = new CommonListAdapter(ToShopOrderSingleItemHolder.class);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            holderOrderListBinding.recyclerview.setLayoutManager(layoutManager);
            adapter = new CommonListAdapter(ToshopOrderItemHolder.class);
        }
        adapter.setDataList(dataBean.orderItemVOS);

        holderOrderListBinding.recyclerview.setAdapter(adapter);
        // Base button colors are set before the status switch; the branches below may change them
        // again.
        holderOrderListBinding.btnRight.setTextColor(context.getResources().getColor(R.color.white));
        holderOrderListBinding.btnLeft.setTextColor(context.getResources().getColor(R.color.black_333));
        holderOrderListBinding.tvOrderStatus.setText(dataBean.statusName);
        // buyerUserVO must be non-null. Unlike the delivery row, no avatar is loaded here.
        holderOrderListBinding.tvUserNickname.setText(dataBean.buyerUserVO.nickname);
        holderOrderListBinding.tvRealPayment.setText("¥" + dataBean.changeAmount);
        // the copy button carries its own row's order number text
        holderOrderListBinding.ivCopy.setTag(dataBean.sn);
        // One listener, the adapter itself, serves the copy icon of every row; it tells rows apart
        // only through the tag set just above.
        holderOrderListBinding.ivCopy.setOnClickListener(this);
        if (dataBean != null && !TextUtils.isEmpty(dataBean.status)) {

            switch (dataBean.status) {
                // Unpaid orders hide the voucher area and offer 取消订单 (code 1) and 联系顾客 (code 4).
                case "WAIT_PAYMENT":
                    holderOrderListBinding.rlQcode.setVisibility(View.GONE);

                    holderOrderListBinding.btnLeft.setVisibility(View.VISIBLE);
                    holderOrderListBinding.btnLeft.setText("取消订单");
                    holderOrderListBinding.btnRight.setVisibility(View.VISIBLE);
                    holderOrderListBinding.btnRight.setText("联系顾客");
                    holderOrderListBinding.btnRight.setTextColor(context.getResources().getColor(R.color.white));
                    holderOrderListBinding.btnLeft.setTextColor(context.getResources().getColor(R.color.black_333));
                    holderOrderListBinding.btnRight.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_raduis_4));

                    holderOrderListBinding.btnLeft.setOnClickListener(new CustomClickLinstener(dataBean, 1, position));
                    holderOrderListBinding.btnRight.setOnClickListener(new CustomClickLinstener(dataBean, 4, position));

                    holderOrderListBinding.rlQcode.setVisibility(View.GONE);
                    break;

                // Completed orders branch on useTotal. Above zero, the voucher area is shown and
                // can be tapped; at zero or below, it is marked 不可用 and its image and status text
                // are hidden.
                case "COMPLETE":
                    holderOrderListBinding.btnRight.setTextColor(context.getResources().getColor(R.color.white));
                    holderOrderListBinding.btnLeft.setTextColor(context.getResources().getColor(R.color.white));
                    holderOrderListBinding.btnRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_stroke_black_raduis_4));
                    holderOrderListBinding.btnRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_stroke_black_raduis_4));
                    holderOrderListBinding.rlQcode.setClickable(true);
                    // Example: useTotal 3 with an empty refundStatus shows 3张可用, the qc code icon,
                    // a voucher area that sends code 6, and a visible 去核销 button that sends code
                    // 9. If refundStatus is non-empty, its raw value replaces the text, the unused
                    // icon is loaded and the area becomes unclickable, while 去核销 still shows.
                    if (dataBean.useTotal > 0) {
                        Glide.with(context).load(R.mipmap.icon_qc_code).into(holderOrderListBinding.rivQcCode);
                        holderOrderListBinding.tvQcStatus.setText(dataBean.useTotal + "张可用");
                        holderOrderListBinding.rlQcode.setOnClickListener(new CustomClickLinstener(dataBean, 6, position));
                        if (!TextUtils.isEmpty(dataBean.refundStatus)) {
                            holderOrderListBinding.tvQcStatus.setText(dataBean.refundStatus);
                            Glide.with(context).load(R.mipmap.icon_qcode_unuse).into(holderOrderListBinding.rivQcCode);
                            holderOrderListBinding.rlQcode.setClickable(false);
                        }

                        holderOrderListBinding.btnLeft.setVisibility(View.GONE);
                        holderOrderListBinding.btnLeft.setText("去退款");
                        holderOrderListBinding.btnLeft.setOnClickListener(new CustomClickLinstener(dataBean, 8, position));
                        holderOrderListBinding.btnRight.setVisibility(View.VISIBLE);
                        holderOrderListBinding.btnRight.setText("去核销");
                        holderOrderListBinding.btnRight.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_raduis_4));
                        holderOrderListBinding.btnRight.setTextColor(context.getResources().getColor(R.color.white));
                        holderOrderListBinding.btnRight.setOnClickListener(new CustomClickLinstener(dataBean, 9, position));
                        holderOrderListBinding.rivQcCode.setVisibility(View.VISIBLE);
                        holderOrderListBinding.rlQcode.setVisibility(View.VISIBLE);
                        holderOrderListBinding.tvQcStatus.setVisibility(View.VISIBLE);
                        // Brings back the cached default color, undoing any grey this reused view
                        // may carry from an unusable-voucher row.
                        holderOrderListBinding.tvQcStatus.setTextColor(qcStatusDefaultColors);

                    } else {
                        // With no usable vouchers the status text ends as 不可用 in grey and the area
                        // is made unclickable, then the text and the image are hidden. The visible
                        // action is 联系顾客 (code 4); 去评价 is wired to code 5 but left GONE.
                        holderOrderListBinding.tvQcStatus.setText(dataBean.refundStatus);
                        Glide.with(context).load(R.mipmap.icon_qcode_unuse).into(holderOrderListBinding.rivQcCode);
                        holderOrderListBinding.rlQcode.setClickable(false);
                        holderOrderListBinding.tvQcStatus.setText("不可用");
                        holderOrderListBinding.tvQcStatus.setTextColor(context.getResources().getColor(R.color.grey_e6e6e6));

                        holderOrderListBinding.btnLeft.setVisibility(View.GONE);
                        holderOrderListBinding.btnLeft.setText("去评价");
                        holderOrderListBinding.btnLeft.setOnClickListener(new CustomClickLinstener(dataBean, 5, position));
                        holderOrderListBinding.btnRight.setVisibility(View.VISIBLE);
                        holderOrderListBinding.btnRight.setText("联系顾客");
                        holderOrderListBinding.btnRight.setTextColor(context.getResources().getColor(R.color.white));
                        holderOrderListBinding.btnRight.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_raduis_4));
                        holderOrderListBinding.btnRight.setOnClickListener(new CustomClickLinstener(dataBean, 4, position));


                        holderOrderListBinding.tvQcStatus.setVisibility(View.GONE);
                        holderOrderListBinding.rivQcCode.setVisibility(View.GONE);
                    }
                    break;
                // Closed orders hide the code image and status text and keep only 联系顾客 (code 4);
                // the left button is hidden and its text is cleared.
                case "CLOSED":
                    holderOrderListBinding.btnLeft.setVisibility(View.GONE);
                    holderOrderListBinding.btnLeft.setText("");
                    holderOrderListBinding.btnRight.setVisibility(View.VISIBLE);
                    holderOrderListBinding.btnRight.setText("联系顾客");
                    holderOrderListBinding.btnRight.setTextColor(context.getResources().getColor(R.color.white));
                    holderOrderListBinding.btnRight.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_raduis_4));
                    holderOrderListBinding.btnRight.setOnClickListener(new CustomClickLinstener(dataBean, 4, position));
                    holderOrderListBinding.rivQcCode.setVisibility(View.GONE);
                    holderOrderListBinding.tvQcStatus.setVisibility(View.GONE);

                    break;
            }

        }

        // Inner item taps open the in-shop order detail, keyed by sn alone.
        adapter.setOnItemClickListen(new CommonListAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(View holderView, int pos) {
                RouteUtil.forwardToshopDetail(dataBean.sn);
            }
        });
    }

    /**
     * Handles only the copy icon. It copies the tagged order number to the clipboard under the
     * label 订单号 and confirms with a toast; clicks from any other view id are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_copy:

                String copyOrder = (String) v.getTag();
                ClipboardHelper.getInstance(context).copyText("订单号", copyOrder);
                ToastUtils.show(context, "复制成功");
                break;
        }
    }


    /**
     * Forwards one order action to the hosting screen (AllOrderActivity, ToshopOrderSearchActivity or
     * OrderCenterActivity, each through its own operationOrder). In this file the codes go with these
     * buttons: 1 取消订单, 4 联系顾客, 5 去评价, 6 the voucher area, 8 退款/去退款, 9 去核销, 10 立即接单 and the row
     * itself, 11 打包完成.
     */
    private class CustomClickLinstener implements View.OnClickListener {
        /**
         * Captured at bind time: the action code, the row's adapter position as it was then, and
         * the row's record.
         */
        private int type;
        private int position;
        private ResponseOrders.Data.Records dataBean;

        public CustomClickLinstener(ResponseOrders.Data.Records dataBean, int type, int position) {
            this.type = type;
            this.position = position;
            this.dataBean = dataBean;
        }

        @Override
        public void onClick(View v) {
            // statusPosition comes from the record, and the host's type decides the call.
            // AllOrderActivity gets the status position, code and position;
            // ToshopOrderSearchActivity gets only the code and position; any other context is cast
            // to OrderCenterActivity and also gets orderType. Example: 立即接单 on row 2 inside
            // OrderCenterActivity calls operationOrder(statusPosition, 10, 2, orderType).
            int statusPosition = dataBean.orderStatusPosition;
            if (context instanceof AllOrderActivity) {
                ((AllOrderActivity) context).operationOrder(statusPosition, type, position);
            } else if (context instanceof ToshopOrderSearchActivity) {
                ((ToshopOrderSearchActivity) context).operationOrder(type, position);
            } else {
                ((OrderCenterActivity) context).operationOrder(statusPosition, type, position, orderType);
            }
        }
    }
}
