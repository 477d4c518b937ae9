/*
 * Shows one in-store order to the merchant: the order number arrives as the "PASS_DATA" extra,
 * every onResume fetches the order from the shop-order info endpoint, and onSuccess tells
 * responses apart by their request path before showUi fills the bound sub-views and picks panels
 * and the bottom button by order status. Toolbar back, remark edit, copy, call and refund-arrow
 * clicks all go through one onClick dispatcher. Remark edits come back from OrderRemarkActivity
 * through onActivityResult under REQUEST_ORDER_REMARK. The last fetched order is kept in
 * orderDetail, which the call and copy handlers read.
 */
package com.galbedex.ziyoubusiness.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kongzue.dialog.v3.CustomDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.ResponseOrderDetail;
import com.galbedex.common.net.model.response.ResponseRefundSn;
import com.galbedex.common.utils.PhoneUtil;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.TimeUtils;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityShopOrderDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ViewOrderBasicInfoBinding;
import com.galbedex.ziyoubusiness.databinding.ViewOrderCouponBinding;
import com.galbedex.ziyoubusiness.databinding.ViewOrderProductItemBinding;
import com.galbedex.ziyoubusiness.databinding.ViewOrderRefundBinding;
import com.galbedex.ziyoubusiness.databinding.ViewOrderReservedItemBinding;
import com.galbedex.ziyoubusiness.databinding.ViewOrderStatusBinding;
import com.galbedex.ziyoubusiness.databinding.ViewOrderUseExplainBinding;
import com.galbedex.ziyoubusiness.databinding.ViewRefundRuleBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.OrderItemDetailHolder;
import com.galbedex.ziyoubusiness.holder.RefundRuleHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * 到店订单详情
 */
public class OrderDetailActivity extends BaseNetActivity implements View.OnClickListener, IBaseHttpCallBack {

    /**
     * Binding for the whole screen; the bindings below each wrap one included section, bound in
     * onCreate from the same inflated root.
     */
    private ActivityShopOrderDetailBinding activityOrderDetailBinding;
    private ViewRefundRuleBinding refundRuleBinding;
    private ViewOrderCouponBinding orderCouponBinding;
    private ViewOrderStatusBinding orderStatusBinding;
    private ViewOrderRefundBinding orderRefundBinding;
    private ViewOrderUseExplainBinding orderUseExplainBinding;
    private ViewOrderReservedItemBinding orderReservedItemBinding;
    private ViewOrderProductItemBinding orderProductItemBinding;
    private ViewOrderBasicInfoBinding orderBasicInfoBinding;
    private ViewToolbarBinding toolbarRightbtnBinding;
    /**
     * Set only when the shop-order info response arrives in onSuccess, then read by showUi and the
     * call and copy click handlers.
     */
    private ResponseOrderDetail.Data orderDetail;
    /**
     * Order number from the launching intent; sent as the "sn" query parameter and passed to the
     * refund-submit and refund-detail routes.
     */
    private String orderNo;
    /**
     * Adapter for the product rows, built with OrderItemDetailHolder in initRecyclerView.
     */
    private CommonListAdapter commonListAdapter;
    /**
     * Adapter for the refund-rule rows, built with RefundRuleHolder.
     */
    private CommonListAdapter commonListAdapter_rules;
    /**
     * Created by countdown and cancelled by closeTimer, which onDestroy also calls.
     */
    private CountDownTimer countDownTimer;
    /**
     * Request code used when opening the remark editor; onActivityResult ignores results carrying
     * any other code.
     */
    public static final int REQUEST_ORDER_REMARK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated once and every section binding is taken from it, so all bindings
        // point at the views actually on screen.
        View inflate = View.inflate(this, R.layout.activity_shop_order_detail, null);
        setContentView(inflate);
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("PASS_DATA");
        activityOrderDetailBinding = ActivityShopOrderDetailBinding.bind(inflate);
        // Each included section is found by its container id and bound with its own generated
        // binding class.
        orderRefundBinding = ViewOrderRefundBinding.bind(inflate.findViewById(R.id.rl_order_refund_info));
        orderStatusBinding = ViewOrderStatusBinding.bind(inflate.findViewById(R.id.rl_order_status));
        orderProductItemBinding = ViewOrderProductItemBinding.bind(inflate.findViewById(R.id.rl_product_info));
        orderBasicInfoBinding = ViewOrderBasicInfoBinding.bind(inflate.findViewById(R.id.rl_order_basic_info));
        orderCouponBinding = ViewOrderCouponBinding.bind(inflate.findViewById(R.id.rl_coupon));
        orderReservedItemBinding = ViewOrderReservedItemBinding.bind(inflate.findViewById(R.id.rl_order_reserved_item));
        orderUseExplainBinding = ViewOrderUseExplainBinding.bind(inflate.findViewById(R.id.rl_order_use_explain));
        refundRuleBinding = ViewRefundRuleBinding.bind(inflate.findViewById(R.id.rl_refund_rule));

        toolbarRightbtnBinding = ViewToolbarBinding.bind(inflate.findViewById(R.id.rl_toolbar));
        toolbarRightbtnBinding.tvTitle.setText("订单详情");

        toolbarRightbtnBinding.ivBack.setOnClickListener(this);
        orderBasicInfoBinding.ivEditRemark.setOnClickListener(this);

        // Tapping the amount description opens the explanation dialog built by showDescAlert.
        activityOrderDetailBinding.tvOrderRealAmountDesc.setOnClickListener(v -> {
            showDescAlert();
        });
        // Adapters are attached before any data arrives, so showUi only needs to swap their data
        // lists.
        initRecyclerView();
    }

    /**
     * Builds a full-screen dialog from dialog_answer_desc and fills its title and message; it is
     * dismissed by the close icon or a tap on its outer layout.
     */
    private void showDescAlert() {
        CustomDialog.build(this, R.layout.dialog_answer_desc, (dialog, v) -> {
            ImageView ivClose = (ImageView) v.findViewById(R.id.iv_close);
            TextView tvDialogTitle = (TextView) v.findViewById(R.id.tv_dialog_title);
            TextView tvMessageContent = (TextView) v.findViewById(R.id.tv_message_content);
            LinearLayout llDialog = (LinearLayout) v.findViewById(R.id.ll_dialog);

            ivClose.setOnClickListener(v2 -> dialog.doDismiss());
            llDialog.setOnClickListener(v2 -> dialog.doDismiss());
            tvDialogTitle.setText("应收金额说明");
            tvMessageContent.setText("1.用户使用平台优惠券、积分均为平台补贴，优惠金额会结算给商家；\n\n2.用户使用商家优惠券或活动优惠，优惠金额需商家自行承担。");
        }).setFullScreen(true).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is fetched on every return to the foreground, including right after onCreate,
        // so changes made on screens opened from here are shown.
        getOrderDetail();
    }

    /**
     * Sets up two vertical lists: product items in the product section and refund rules in the
     * rule section.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        orderProductItemBinding.recyclerviewOrder.setLayoutManager(linearLayoutManager);
        commonListAdapter = new CommonListAdapter(OrderItemDetailHolder.class);
        orderProductItemBinding.recyclerviewOrder.setAdapter(commonListAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        refundRuleBinding.recyclerviewRefundRole.setLayoutManager(linearLayoutManager1);
        commonListAdapter_rules = new CommonListAdapter(RefundRuleHolder.class);
        // The rule list is not fixed-size, so its height may change as the number of rules
        // changes.
        refundRuleBinding.recyclerviewRefundRole.setHasFixedSize(false);
        refundRuleBinding.recyclerviewRefundRole.setAdapter(commonListAdapter_rules);
    }

    /**
     * The request path passed here is the tag onSuccess compares against, so both strings must
     * stay identical; the call is handed to addDisposable.
     */
    private void getOrderDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("sn", orderNo);
        addDisposable(ApiManager.getInstance().get(ResponseOrderDetail.Data.class, "/api-order/v3/merchant/order/shop/info", map, this));
    }

    @Override
    public void onSuccess(String tag, BaseNetModel baseModel) {
        // The tag is the request path, which tells the order-info response apart from the
        // refund-create response.
        if ("/api-order/v3/merchant/order/shop/info".equals(tag)) {
            orderDetail = (ResponseOrderDetail.Data) baseModel.getData();
            showUi(orderDetail);
        } else if ("/api-order/v3/merchant/refund/create".equals(tag)) {
            // A refund-create response carries the new refund number, which opens that refund's
            // detail screen.
            ResponseRefundSn.Data data = (ResponseRefundSn.Data) baseModel.getData();
            RouteUtil.forwardRefundOrderDetail(data.refundSn);
        }
    }

    /**
     * Fills every section from one response; a later call overwrites all texts and list data, and
     * the status switch then sets visibility and the bottom button.
     */
    private void showUi(ResponseOrderDetail.Data orderDetail) {
        //待支付（WAIT_PAYMENT）待核销（WAIT_DELIVERY）已完成（COMPLETE）已关闭（CLOSED）
        orderBasicInfoBinding.tvOrderNo.setText(orderDetail.sn);
        orderBasicInfoBinding.tvOrderCreatetime.setText(orderDetail.createTime);
        orderBasicInfoBinding.tvOrderMobile.setText(orderDetail.phone);
        // Total quantity is the sum of num over all items; for example items with num 2 and 3 show
        // 5, and an empty list shows 0.
        int buyCount = 0;
        for (ResponseOrderDetail.Data.OrderItemVOS vo : orderDetail.orderItemVOS) {
            buyCount += vo.num;
        }
        // changeAmount is written as is, while the total and paid amounts below get a ¥ prefix.
        activityOrderDetailBinding.tvOrderRealAmount.setText(orderDetail.changeAmount);
        orderBasicInfoBinding.tvBuyCount.setText(buyCount + "");
        orderBasicInfoBinding.tvOrderTotalPrice.setText("¥" + orderDetail.orderAmount);
        orderBasicInfoBinding.tvOrderPayPrice.setText("¥" + orderDetail.money);
        orderBasicInfoBinding.tvOrderExpressWay.setText(orderDetail.deliverWayName);

        orderBasicInfoBinding.tvBuyerNickname.setText(orderDetail.buyerUserVO.nickname);
        // TextUtils.isEmpty is true for null or empty, and in both cases the app icon resource is
        // loaded in place of the avatar URL.
        Glide.with(OrderDetailActivity.this).load(TextUtils.isEmpty(orderDetail.buyerUserVO.headImgUrl) ? R.mipmap.ic_ziyou_business : orderDetail.buyerUserVO.headImgUrl).into(orderBasicInfoBinding.rivBuyerNickname);
        orderBasicInfoBinding.tvOrderRemark.setText(orderDetail.remark);
        // These listeners are attached only once data is shown, so the copy and call buttons do
        // nothing before the first response.
        orderBasicInfoBinding.ivCopyNo.setOnClickListener(this);

        //客户相关
        orderReservedItemBinding.tvCallForConstomer.setOnClickListener(this);

        //使用说明
        orderUseExplainBinding.tvExpirationDate.setText(orderDetail.expireText);
        orderUseExplainBinding.tvUserTime.setText(orderDetail.businessHour);

        // Coupon section shows the total as "共N张" and the usable count as "N张"; a null or empty
        // end time shows as an empty string.
        orderCouponBinding.tvCouponCount.setText("共" + orderDetail.shopAssetCountDTO.total + "张");
        orderCouponBinding.tvCouponCanuse.setText(orderDetail.shopAssetCountDTO.useTotal + "张");
        orderCouponBinding.tvExpirationDate.setText(!TextUtils.isEmpty(orderDetail.shopAssetCountDTO.endTime) ? orderDetail.shopAssetCountDTO.endTime : "");

        // The lambda captures this call's orderDetail, so the coupon screen opens for the order
        // shown.
        orderCouponBinding.tvCheckCoupon.setOnClickListener(v -> RouteUtil.forwardQcForOrder(orderDetail.sn));

        // Each list gets the new data and is redrawn in full with notifyDataSetChanged.
        commonListAdapter.setDataList(orderDetail.orderItemVOS);
        commonListAdapter.notifyDataSetChanged();

        commonListAdapter_rules.setDataList(orderDetail.refundRules);
        commonListAdapter_rules.notifyDataSetChanged();

        // Only the four listed status strings change visibility or buttons; any other value leaves
        // those views as they were.
        switch (orderDetail.status) {
            // Waiting-for-use orders hide the refund and status panels, show the coupon section,
            // and the right button opens refund submission.
            case "WAIT_DELIVERY":
                //进行中
                orderRefundBinding.rlOrderRefundInfo.setVisibility(View.GONE);
                orderStatusBinding.rlOrderStatus.setVisibility(View.GONE);
                orderStatusBinding.tvOrderStatusRemark.setVisibility(View.GONE);
                orderCouponBinding.rlCoupon.setVisibility(View.VISIBLE);

                //进行中的订单只有申请退款的按钮
                activityOrderDetailBinding.btnRight.setText("去退款");
                activityOrderDetailBinding.btnRight.setOnClickListener(v -> {
                    //申请退款页面
                    RouteUtil.forwardRefundSubmit(orderNo);
                });

                break;
            // Completed orders keep the refund-submit button and show the refund panel only when a
            // refund status is present.
            case "COMPLETE":
                //已完成
                //已完成要看有关退款订单有关的信息
                orderStatusBinding.rlOrderStatus.setVisibility(View.GONE);
                orderRefundBinding.rlOrderRefundInfo.setVisibility(View.GONE);

                //底部按钮
                activityOrderDetailBinding.rlBottomBtn.setVisibility(View.VISIBLE);
                activityOrderDetailBinding.btnRight.setText("去退款");
                activityOrderDetailBinding.btnRight.setOnClickListener(v -> {
                    //申请退款页面
                    RouteUtil.forwardRefundSubmit(orderNo);
                });

                // refundStatus is compared with null, so it is a boxed value; this check keeps the
                // switch below from unboxing null.
                if (orderDetail.refundStatus != null) {
                    orderRefundBinding.rlOrderRefundInfo.setVisibility(View.VISIBLE);

                    //根据退款单状态显示UI
                    orderRefundBinding.tvOrderRefundStatus.setText(orderDetail.refundStatusName);
                    orderRefundBinding.tvRefundProcess.setText(orderDetail.reason);
                    orderRefundBinding.tvRefundAmount.setText("¥" + orderDetail.refundAmount);
                    orderRefundBinding.ivRefundNext.setOnClickListener(this);

                    switch (orderDetail.refundStatus) {
                        case 0:
                            //0 退款中
                            Glide.with(OrderDetailActivity.this).load(R.mipmap.icon_order_refunding).into(orderRefundBinding.ivRefundOrderIng);
                            orderRefundBinding.tvOrderRefundStatus.setText("退款中");
                            break;
                        case 1:
                            //退款成功
                            Glide.with(OrderDetailActivity.this).load(R.mipmap.icon_refund_success).into(orderRefundBinding.ivRefundOrderIng);
                            orderRefundBinding.tvOrderRefundStatus.setText("退款成功");
                            break;
                        case 2:
                            //退款失败
                            Glide.with(OrderDetailActivity.this).load(R.mipmap.icon_refund_fail).into(orderRefundBinding.ivRefundOrderIng);
                            orderRefundBinding.tvOrderRefundStatus.setText("退款失败");
                            break;
                        case 99:
                            //退款取消
                            Glide.with(OrderDetailActivity.this).load(R.mipmap.icon_refund_cancel_red).into(orderRefundBinding.ivRefundOrderIng);
                            orderRefundBinding.tvOrderRefundStatus.setText("退款取消");
                            break;
                    }
                }
                break;
            // Unpaid orders show the status panel with the payment deadline, hide refund info and
            // coupons, and turn the right button into cancel.
            case "WAIT_PAYMENT":
                orderRefundBinding.rlOrderRefundInfo.setVisibility(View.GONE);
                orderStatusBinding.rlOrderStatus.setVisibility(View.VISIBLE);

                //底部按钮
                activityOrderDetailBinding.rlBottomBtn.setVisibility(View.VISIBLE);
                // timeout is passed to millis2String as epoch milliseconds and formatted without
                // seconds.
                orderStatusBinding.tvOrderStatusRemark.setText("付款截止时间：" + TimeUtils.millis2String(orderDetail.timeout, TimeUtils.DEFAULT_NOSECOND_FORMAT));
                activityOrderDetailBinding.btnRight.setVisibility(View.VISIBLE);
                activityOrderDetailBinding.btnRight.setText("取消订单");
                activityOrderDetailBinding.btnRight.setOnClickListener(v -> {
                    cancelOrder();
                });

                //待支付订单不显示优惠券
                Glide.with(OrderDetailActivity.this).load(R.mipmap.icon_order_refunding).into(orderStatusBinding.ivOrderStatus);
                orderCouponBinding.rlCoupon.setVisibility(View.GONE);

                Glide.with(OrderDetailActivity.this).load(R.mipmap.icon_order_refunding).into(orderStatusBinding.ivOrderStatus);
                break;
            // Closed orders hide the refund panel, the status panel and the whole bottom bar.
            case "CLOSED":
                orderRefundBinding.rlOrderRefundInfo.setVisibility(View.GONE);
                orderStatusBinding.rlOrderStatus.setVisibility(View.GONE);

                Glide.with(OrderDetailActivity.this).load(R.mipmap.icon_refund_cancel).into(orderStatusBinding.ivOrderStatus);
                orderStatusBinding.tvOrderStatusRemark.setVisibility(View.GONE);
                activityOrderDetailBinding.rlBottomBtn.setVisibility(View.GONE);
                break;
        }
    }

    private void cancelOrder() {

    }

    /**
     * Ticks every 1000 ms; each tick computes the remaining time from the wall clock instead of
     * millisUntilFinished, and at the end the order is fetched again to show its new state.
     */
    private void countdown(long countdownSec) {
        countDownTimer = new CountDownTimer(countdownSec, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long leftMillis = countdownSec - System.currentTimeMillis();
                orderStatusBinding.tvOrderStatusRemark.setText("剩余支付时间：" + TimeUtils.millis2String(leftMillis, TimeUtils.DEFAULT_FORMAT_HHMM_RECORD));
            }

            @Override
            public void onFinish() {
                closeTimer();
                getOrderDetail();
            }
        };
        countDownTimer.start();
    }

    /**
     * Does nothing when no timer was ever created.
     */
    private void closeTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id; several of these views get this listener only inside
        // showUi.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_edit_remark) {
            Intent intent = new Intent(this, OrderRemarkActivity.class);
            // The remark now on screen is passed so the editor opens prefilled.
            intent.putExtra("PASS_DATA", orderBasicInfoBinding.tvOrderRemark.getText().toString());
            startActivityForResult(intent, REQUEST_ORDER_REMARK);
        } else if (v.getId() == R.id.tv_call_for_constomer) {
            //联系客户
            PhoneUtil.callPhone(orderDetail.buyerUserVO.phone);
        } else if (v.getId() == R.id.iv_refund_next) {
            //退款单详情
            RouteUtil.forwardRefundOrderDetail(orderNo);
        } else if (v.getId() == R.id.iv_copy_no) {
            copyContentToClipboard(orderDetail.sn, this);
        }
    }

    /**
     * Puts the text on the clipboard as a plain-text clip labelled with the coupon-code label,
     * then shows a confirmation toast.
     */
    public void copyContentToClipboard(String content, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("消费券码", content);
        clipboard.setPrimaryClip(clip);
        ToastUtils.show(this, "复制成功！");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes return early; for an OK remark result the
        // intent carries the edited text under "PASS_DATA".
        if (resultCode != RESULT_OK || requestCode != REQUEST_ORDER_REMARK) {
            return;
        }
        String remark = data.getStringExtra("PASS_DATA");
        orderBasicInfoBinding.tvOrderRemark.setText(remark);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy so no tick writes to views of a destroyed
        // activity.
        closeTimer();
        super.onDestroy();
    }

    @Override
    public void onFinish() {

    }
}
