/*
 * Shows one in-shop order: on every resume it reads the order number and verify codes from the
 * intent, fetches the order's detail and fills the views from the reply. For an unpaid order with
 * time left, a countdown timer shows the time until automatic cancellation and refetches the
 * detail when it runs out. The timer is the only state that outlives a request, so resume and
 * destroy both cancel it. Clicks copy the order number, log the buyer's id, or forward the order
 * number and verify codes to the verification screen.
 */
package com.galbedex.ziyoubusiness.activity.order;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.ResponseInshopOrderDetail;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityInshopOrderDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.util.ClipboardHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InShopOrderDetailActivity extends BaseNetActivity implements View.OnClickListener {

    private ActivityInshopOrderDetailBinding binding;
    private ViewToolbarBinding toolbarBinding;
    String orderNo = "";
    /**
     * Set from the detail reply as buyer phone, "_", buyer id, so it is never empty once a reply
     * with data has arrived; the request's onFinish closes the screen while it is still empty.
     */
    private String mShopUserId = "";

    /**
     * Only the last countdown created is kept here, so cancelling it stops the one that writes
     * into the status description.
     */
    private CountDownTimer timer;//倒计时计时器
    /**
     * Comes unchanged from the intent and is only passed on to the verification screen.
     */
    ArrayList<String> arrayList = new ArrayList<>();//核销码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInshopOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("订单详情");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());


        binding.tvOrderNo.setOnClickListener(this);
        binding.tvContactBuyers.setOnClickListener(this);
        binding.tvOrderCode.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so coming back from verification refetches the detail and shows
        // the new status.
        orderNo = getIntent().getStringExtra("orderNo");
        arrayList = getIntent().getStringArrayListExtra("verifyCode");
        getOrderDetailInfo(orderNo);

        // This runs before the asynchronous reply arrives, so it stops the previous countdown and
        // the coming reply can start a fresh one.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_order_no) {
            //订单号
            String orderNo = binding.tvOrderNo.getText().toString();
            ClipboardHelper.getInstance(this).copyText("订单号", orderNo);
            ToastUtil.show("复制成功");
        } else if (id == R.id.tv_contact_buyers) {
            //联系买家
            openCustomerView();
        } else if (id == R.id.tv_order_code) {
            //验证核销码
            RouteUtil.forwardVerifyOrder(orderNo, arrayList);
        }
    }

    public void getOrderDetailInfo(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // The reply's data is cast to ResponseInshopOrderDetail, matching the class passed to the
        // request.
        addDisposable(ApiManager.getInstance().get(ResponseInshopOrderDetail.class, "api-mall/app/business/order/shop/info", params, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String tag, BaseNetModel responseModel) {
                ResponseInshopOrderDetail orderDetail = (ResponseInshopOrderDetail) responseModel.getData();
                if (orderDetail != null) {
                    String orderStatus = orderDetail.orderStatus;
                    mShopUserId = orderDetail.buyerPhone + "_" + orderDetail.buyerId;
                    // Only unpaid ("待付款") orders get a countdown and have refund, pay type and pay
                    // number rows hidden.
                    if ("待付款".equals(orderStatus)) {
                        //到店预约，待付款，刷新实际剩余时间
                        long waitPayEndTime = orderDetail.waitPayEndTime;
                        // The deadline is compared with System.currentTimeMillis, so it has to be
                        // in epoch milliseconds; a zero or negative result takes the closed
                        // branch.
                        long timeInterval = waitPayEndTime - System.currentTimeMillis();
                        if (timeInterval > 0) {
                            timer = new CountDownTimer(timeInterval, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Splits the remaining time into units, e.g. 90,061,000 ms
                                    // gives 1 day, rest 3,661,000 gives 1 hour, rest 61,000 gives
                                    // 1 minute, rest 1,000 gives 1 second.
                                    long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                                    millisUntilFinished %= (24 * 60 * 60 * 1000);
                                    long hour = millisUntilFinished / (60 * 60 * 1000);
                                    millisUntilFinished %= (60 * 60 * 1000);
                                    long minute = millisUntilFinished / (60 * 1000);
                                    millisUntilFinished %= (60 * 1000);
                                    long second = millisUntilFinished / 1000;

                                    binding.tvOrderStatusDesc.setText(String.format("还有%1$d天%2$d小时%3$d分%4$d秒，自动取消订单", day, hour, minute, second));
                                }

                                @Override
                                public void onFinish() {
                                    // Uses the activity's orderNo field, which the method
                                    // parameter shadows here, so the refreshed reply shows the
                                    // server's status after the deadline.
                                    getOrderDetailInfo(InShopOrderDetailActivity.this.orderNo);
                                    timer.cancel();
                                }
                            };
                            timer.start();
                            binding.tvOrderStatusDesc.setVisibility(View.VISIBLE);
                        } else {
                            orderStatus = "交易关闭";
                            binding.tvOrderStatus.setText("交易关闭");
                            binding.tvOrderStatusDesc.setVisibility(View.GONE);
                        }
                        //未付款状态下,退款状态、支付方式和支付单号不显示
                        binding.tvOrderRefunding.setVisibility(View.GONE);
                        binding.rllyPayType.setVisibility(View.GONE);
                        binding.rllyPayNo.setVisibility(View.GONE);
                    }

                    binding.tvOrderStatus.setText(orderStatus);
                    binding.tvOrderDesc.setText(orderDetail.remark);
                    //买家与订单信息
                    Glide.with(InShopOrderDetailActivity.this).load(orderDetail.buyerLogoUrl).into(binding.imgVAvatar);
                    binding.tvUserName.setText(orderDetail.buyerName);
                    binding.tvOrderNum.setText("共" + orderDetail.goodsNum + "件");
                    binding.tvOrderIntegral.setText("积分抵扣：¥" + orderDetail.integral);
                    binding.tvOrderMoneySum.setText("实付：¥" + orderDetail.payAmount);
                    binding.tvOrderNo.setText(orderDetail.orderNo);
                    binding.tvOrderTime.setText(orderDetail.createdTimestamp);
                    binding.tvOrderPayType.setText(orderDetail.payWay);
                    binding.tvOrderPayNo.setText(orderDetail.payFlowNo);
                    // The verify button is hidden by default and shown again only for an order
                    // awaiting a shop visit whose item has no status text.
                    binding.tvOrderCode.setVisibility(View.GONE);

                    //订单条目
                    List<ResponseInshopOrderDetail.OrderItemsBean> orderItems = orderDetail.orderItems;
                    // Only the first order item is displayed; further items are ignored.
                    if (orderItems != null && orderItems.size() > 0) {
                        ResponseInshopOrderDetail.OrderItemsBean orderItemsBean = orderItems.get(0);
                        if (orderItemsBean != null) {
                            Glide.with(InShopOrderDetailActivity.this).load(orderItemsBean.productLogoUrl).into(binding.rivProductLogo);
                            binding.tvProductName.setText(orderItemsBean.title);
                            binding.tvProductSize.setText(orderItemsBean.productModel);
                            binding.tvTime.setText("时间：" + orderItemsBean.reservedTime);
                            binding.tvServiceUser.setText(orderItemsBean.reservedName);
                            binding.tvProductPrice.setText("¥" + orderItemsBean.price);
                            binding.tvProductNum.setText("X" + orderItemsBean.num);

                            // For an order awaiting a visit ("待到店"), a non-empty item status is
                            // shown in the refund label instead of the verify button.
                            if ("待到店".equals(orderStatus)) {
                                binding.tvOrderStatusDesc.setVisibility(View.GONE);
                                String itemStatus = orderItemsBean.itemStatus;
                                if (TextUtils.isEmpty(itemStatus)) {
                                    binding.tvOrderRefunding.setVisibility(View.GONE);
                                    binding.tvOrderCode.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvOrderRefunding.setVisibility(View.VISIBLE);
                                    binding.tvOrderRefunding.setText(itemStatus);
                                    binding.tvOrderCode.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // mShopUserId is still empty only if no reply with data has arrived, so the screen
                // closes rather than showing blank fields.
                if (TextUtils.isEmpty(mShopUserId)) {
                    finish();
                }
            }
        }));
    }

    /**
     * Only logs the buyer id built in the detail reply; nothing is opened.
     */
    public void openCustomerView() {
        Log.e("fwj", "[到店预约]对方客服id:" + mShopUserId);
    }
}
