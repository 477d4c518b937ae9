/*
 * Shows one delivery or pickup order to a merchant and lets them act on it. The order serial from
 * the launching intent keys every request: each resume fetches the order, and onSuccess routes the
 * info response into showUi, which fills the fields and picks the buttons. For city delivery,
 * showUi then calls showExpressUi, and for a completed order that calls showRefundStatus; each
 * later step overwrites buttons the earlier one set. Accept, packaging and cancel requests send
 * back to onSuccess, which fetches the order again, so the screen is rebuilt from fresh data after
 * each action.
 */
package com.galbedex.ziyoubusiness.activity.deliveryOrder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.CustomDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.CouponDiscountBean;
import com.galbedex.common.net.model.response.ResponseOrderInfo;
import com.galbedex.common.utils.BigDecimalUtils;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.PhoneUtil;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.TimeUtils;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityDeliveryOrderDetailBinding;
import com.galbedex.ziyoubusiness.databinding.DialogDiscountInfoBinding;
import com.galbedex.ziyoubusiness.databinding.LayoutParentBinding;
import com.galbedex.ziyoubusiness.databinding.LayoutSecondBinding;
import com.galbedex.ziyoubusiness.databinding.ViewOrderRefundBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.DiscountDetailHolder;
import com.skydoves.expandablelayout.ExpandableLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryOrderDetailActivity extends BaseNetActivity implements View.OnClickListener, IBaseHttpCallBack {
    private ActivityDeliveryOrderDetailBinding binding;
    private ViewToolbarBinding toolbarBinding;
    /**
     * Order serial from the "PASS_DATA" extra; it is the only key sent with the info, discount,
     * accept, packaging and cancel requests.
     */
    private String sn;
    private String shopName;
    private ViewOrderRefundBinding orderRefundBinding;
    /**
     * Empty list that the adapter shows until the first info response swaps in the order's item
     * list.
     */
    private List<ResponseOrderInfo> orderInfos = new ArrayList<>();
    private CommonListAdapter commonListAdapter;
    private LayoutParentBinding layoutParentBinding;
    private LayoutSecondBinding layoutSecondBinding;
    private TextView tvShopName;
    private ImageView ivArrow;
    private TextView tvCollapse;
    private ExpandableLayout expandableLayout;
    /**
     * Latest order from the info response. Click lambdas read this field when clicked, not when
     * wired, so they use the newest data after a refresh.
     */
    private ResponseOrderInfo orderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogSettings.style is a static field, so this iOS style applies to every later kongzue
        // dialog in the process, not just the ones this screen opens.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        // Inflated with no parent so the same root can go to setContentView and to the generated
        // binding; the toolbar and refund panel are included layouts bound separately by their
        // ids.
        View rootView = View.inflate(this, R.layout.activity_delivery_order_detail, null);
        setContentView(rootView);
        Intent intent = getIntent();
        sn = intent.getStringExtra("PASS_DATA");
        shopName = intent.getStringExtra("EXTRA_DATA");
        binding = ActivityDeliveryOrderDetailBinding.bind(rootView);
        toolbarBinding = ViewToolbarBinding.bind(rootView.findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(this);
        toolbarBinding.tvTitle.setText("订单详情");
        orderRefundBinding = ViewOrderRefundBinding.bind(rootView.findViewById(R.id.rl_order_refund_info));
        // The two help labels open full-screen explanation dialogs; they need no order data, so
        // they are wired before any response arrives.
        binding.tvRealPaymentDesc.setOnClickListener(v -> showRealPayDesc());
        binding.tvFeeAmtDesc.setOnClickListener(v -> showFeeAmtDesc());
        // The adapter must exist before the first info response, because showUi hands the item
        // list to commonListAdapter without a null check.
        initRecyclerView();
    }

    private void showFeeAmtDesc() {

        // Full-screen dialog where both the close icon and the outer layout dismiss it. The
        // message is centred because it is one short line broken by explicit newlines.
        CustomDialog.build(this,
                R.layout.dialog_answer_desc,
                (dialog, v) -> {
                    ImageView ivClose = v.findViewById(R.id.iv_close);
                    TextView tvTitle = v.findViewById(R.id.tv_dialog_title);
                    TextView tvMessage = v.findViewById(R.id.tv_message_content);
                    LinearLayout llDialog = v.findViewById(R.id.ll_dialog);
                    ivClose.setOnClickListener(v1 -> dialog.doDismiss());
                    llDialog.setOnClickListener(v1 -> dialog.doDismiss());
                    tvTitle.setText("手续费说明");
                    tvMessage.setGravity(Gravity.CENTER);
                    tvMessage.setText("每笔订单抽取0.3％的手续费，费用由第三\n方平台收取\n");
                })
                .setFullScreen(true)
                .show();
    }

    private void showRealPayDesc() {
        // Same dialog layout as the fee help, here explaining who bears platform discounts and who
        // bears merchant discounts; the message keeps default gravity because it is a numbered
        // two-item list.
        CustomDialog.build(this,
                R.layout.dialog_answer_desc,
                (dialog, v) -> {
                    ImageView ivClose = v.findViewById(R.id.iv_close);
                    TextView tvTitle = v.findViewById(R.id.tv_dialog_title);
                    TextView tvMessage = v.findViewById(R.id.tv_message_content);
                    LinearLayout llDialog = v.findViewById(R.id.ll_dialog);
                    ivClose.setOnClickListener(v1 -> dialog.doDismiss());
                    llDialog.setOnClickListener(v1 -> dialog.doDismiss());
                    tvTitle.setText("应收金额");
                    tvMessage.setText("1.用户使用平台优惠券、积分均为平台补贴，优惠金额会结算给商家\n" +
                            "\n" +
                            "2.用户使用商家优惠券或活动优惠，优惠金额需商家自行承担\n");
                })
                .setFullScreen(true)
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the order each time the screen comes back,
        // for example after the refund detail page or a phone call.
        getOrderInfo();
    }

    private void getOrderInfo() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("sn", sn);
        // The path string must match the one compared in onSuccess exactly, or the response is
        // never shown.
        addDisposable(ApiManager.getInstance().get(ResponseOrderInfo.class, "/api-order/v3/merchant/order/shop/info", stringObjectMap, this));
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerview.setLayoutManager(layoutManager);
        // CommonListAdapter builds its rows from the holder class passed in, here one row per
        // ordered item.
        commonListAdapter = new CommonListAdapter(DeliveryOrderDetailItemHolder.class);
        commonListAdapter.setDataList(orderInfos);
        binding.recyclerview.setAdapter(commonListAdapter);
    }

    @Override
    public void onClick(View v) {
        // The back icon and the refund-detail arrow share this handler; the arrow is registered
        // only in showRefundStatus, so that route opens only when a refund panel is shown.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_refund_next) {
            RouteUtil.forwardRefundOrderDetail(sn);
        }
    }

    /**
     * @param TEXT 复制的内容
     */
    public void copyContentToClipboard(String TEXT, Context context) {
        // Puts the text on the system clipboard as plain text and confirms with a toast. It is
        // used to copy the order serial.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("消费券码", TEXT);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.show(this, "复制成功！");
    }

    @Override
    public void onSuccess(String url, BaseNetModel response) {
        // Dispatch is by request path. The info path redraws the screen; the three action paths
        // (cancel, packaging, accept) only trigger a fresh fetch, so the new status always comes
        // from the server.
        if ("/api-order/v3/merchant/order/shop/info".equals(url)) {
            orderInfo = (ResponseOrderInfo) response.getData();
            showUi(orderInfo);
        } else if ("/api-order/v3/merchant/order/shop/cancel".equals(url) || "/api-order/v3/merchant/order/packaging".equals(url) || "/api-order/v3/merchant/order/accept".equals(url)) {
            getOrderInfo();
        }
    }

    /**
     * Runs on every info response, so each view it may hide or recolour must be reset here or in
     * the later state methods; a value left over from the previous order state would otherwise
     * stay on screen.
     */
    private void showUi(ResponseOrderInfo orderInfo) {
        binding.tvOrderSerinum.setText("#" + orderInfo.orderSeq);
        binding.tvOrderNo.setText(orderInfo.sn);
        binding.tvCreateOrderTime.setText(orderInfo.createTime);
        binding.tvTablewareCount.setText(orderInfo.dishNum + "份");
        // -1 is a marker, not a count: the "N份" text set on the line above is replaced by a fixed
        // phrase. For example, 2 shows "2份".
        if (orderInfo.dishNum == -1) binding.tvTablewareCount.setText("根据餐量提供");
        binding.tvOrderRemark.setText(orderInfo.remark);
        binding.tvPickFee.setText("¥" + orderInfo.packingCharge);
        binding.tvDeliveryFee.setText("¥" + orderInfo.deliveryFee);
        binding.tvTotalFee.setText("¥" + orderInfo.changeAmount);
        binding.tvShopName.setText(shopName);
        // The null check comes first because merchantDeliveryFee is a boxed number, and comparing
        // a null box with 0 would throw during unboxing.
        if (orderInfo.merchantDeliveryFee != null && orderInfo.merchantDeliveryFee > 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_next_black);
            drawable.setBounds(0, 0, 4, 0);
            binding.tvDeliveryFee.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            binding.tvDeliveryFee.setOnClickListener(v -> {
                showDiscountAlert();
            });
        } else {
            // The else branch clears both the arrow and the click action, so a fee that drops to
            // zero on refresh no longer opens the discount sheet.
            binding.tvDeliveryFee.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.tvDeliveryFee.setOnClickListener(v -> {
            });
        }
        binding.tvArralTime.setText(orderInfo.actualDeliveryTime);
        binding.tvExceptArralTime.setText(orderInfo.estimateTime);
        binding.tvDeliveryWay.setText("快达配送");
        binding.tvOrderRemark.setText(orderInfo.remark);
        // Reads this.orderInfo at click time, so after a refresh the copied serial is the current
        // one.
        binding.tvCopyNo.setOnClickListener(v -> copyContentToClipboard(this.orderInfo.sn, this));
        commonListAdapter.setDataList(orderInfo.orderItemVOS);
        commonListAdapter.notifyDataSetChanged();
        // Progress row and refund panel are hidden by default on each rebuild; the city-delivery
        // branch shows the progress row again, and showRefundStatus shows the refund panel.
        binding.llTaskProgress.setVisibility(View.GONE);
        orderRefundBinding.rlOrderRefundInfo.setVisibility(View.GONE);
        // If arriveName is empty the whole line is blank, even when a phone exists. Name "Li" with
        // phone "138" gives "Li  138"; "Li" with no phone gives "Li  ".
        if (orderInfo.addressInfo != null)
            binding.tvDeliveryPersonInfo.setText(TextUtils.isEmpty(orderInfo.addressInfo.arriveName) ? "" : orderInfo.addressInfo.arriveName + "  " + (TextUtils.isEmpty(orderInfo.addressInfo.arrivePhone) ? "" : orderInfo.addressInfo.arrivePhone));

        // The coupon row appears only for a positive discount, and only then does tapping its
        // amount open the discount breakdown.
        if (orderInfo.discountAmount > 0) {
            binding.llCouponInfo.setVisibility(View.VISIBLE);
            binding.tvCouponFee.setText("¥" + orderInfo.discountAmount);
            binding.tvCouponFee.setOnClickListener(v -> {
                showDiscountAlert();
            });
        } else {
            binding.llCouponInfo.setVisibility(View.GONE);
        }

        if (orderInfo.deductibleBonusAmount > 0) {
            binding.llInteegralInfo.setVisibility(View.VISIBLE);
            binding.tvIntegralCount.setText("¥" + orderInfo.deductibleBonusAmount);
        } else {
            binding.llInteegralInfo.setVisibility(View.GONE);
        }

        // activityAmount arrives as a string and is parsed here. "0.00" parses to 0, so no arrow
        // is shown and the tap does nothing; "5.5" gets the arrow and opens the discount sheet.
        if (Double.parseDouble(orderInfo.activityAmount) > 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_next_black);
            drawable.setBounds(0, 0, 4, 0);
            binding.tvDiscountPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            binding.tvDiscountPrice.setOnClickListener(v -> {
                showDiscountAlert();
            });
        } else {
            binding.tvDiscountPrice.setCompoundDrawables(null, null, null, null);
            binding.tvDiscountPrice.setOnClickListener(v -> {
            });
        }

        binding.tvDiscountPrice.setText("¥" + orderInfo.activityAmount);
        binding.tvPlatformFee.setText("¥" + orderInfo.serviceFee);
        // The processing-fee row is made visible on every rebuild, whatever the fee value.
        binding.llFeeAmtFee.setVisibility(View.VISIBLE);
        binding.tvFeeAmtFee.setText("¥" + this.orderInfo.feeAmt);
        binding.tvCommissionFee.setText("¥" + this.orderInfo.commissionAmount);
        // Covers only these four statuses. Any other status leaves the buttons as they were until
        // the delivery-way branch below sets them.
        switch (orderInfo.status) {
            case "WAIT_PAYMENT":
            case "COMPLETE":
            case "CLOSED":
            case "ALREADY_DELIVERY":
                binding.tvTaskStatus.setText(this.orderInfo.statusName);
                // Only an unpaid order shows a deadline, formatted from timeout, which is read as
                // epoch milliseconds. The city-delivery branch hides this line again.
                if (orderInfo.status.equals("WAIT_PAYMENT")) {
                    binding.tvTaskLasttime.setVisibility(View.VISIBLE);
                    binding.tvTaskLasttime.setText("支付截止时间：" + TimeUtils.millis2String(this.orderInfo.timeout, TimeUtils.DEFAULT_NOSECOND_FORMAT));
                } else {
                    binding.tvTaskLasttime.setVisibility(View.GONE);
                }
                binding.btn3.setText("联系客服");
                binding.btn3.setOnClickListener(v -> contractCustom());
                // btn1 defaults to cancel, and the COMPLETE and CLOSED checks below replace it
                // with customer service, so only WAIT_PAYMENT and ALREADY_DELIVERY keep a cancel
                // button here.
                binding.btn1.setText("取消订单");
                binding.btn1.setOnClickListener(v -> cancelOrder());
                Glide.with(this).load(R.mipmap.icon_order_refunding).into(binding.ivOrderStatus);
                if (orderInfo.status.equals("COMPLETE")) {
                    binding.btn1.setText("联系客服");
                    binding.btn1.setOnClickListener(v -> contractCustom());
                    Glide.with(this).load(R.mipmap.icon_refund_success).into(binding.ivOrderStatus);
                } else if (orderInfo.status.equals("CLOSED")) {
                    binding.btn1.setText("联系客服");
                    binding.btn1.setOnClickListener(v -> contractCustom());
                    Glide.with(this).load(R.mipmap.icon_refund_fail).into(binding.ivOrderStatus);
                }
                binding.btn2.setText("联系顾客");
                binding.btn2.setTextColor(getResources().getColor(R.color.black_333));
                binding.btn2.setOnClickListener(v -> PhoneUtil.callPhone(this.orderInfo.phone));
                break;
        }
        // Text colours are reset after the switch so that they are set for statuses the switch
        // skips as well.
        binding.btn2.setTextColor(getResources().getColor(R.color.black_333));
        binding.btn3.setTextColor(getResources().getColor(R.color.black_333));
        // Delivery-way values other than CITY_DELIVERY and MENTION match neither branch, leaving
        // the type tag, addresses and buttons as set above.
        if (this.orderInfo.deliveryWay.equals("CITY_DELIVERY")) {
            // The type tag is hidden first and shown again only for reserved orders, so a reserve
            // flag dropped on refresh also drops the "预订单" label.
            binding.tvOrderType.setVisibility(View.GONE);
            binding.llDeliveryInfo.setVisibility(View.VISIBLE);
            if (this.orderInfo.addressInfo != null)
                binding.tvDeliveryAddress.setText(this.orderInfo.addressInfo.arriveAddress);
            binding.tvTaskLasttime.setVisibility(View.GONE);
            binding.llTaskProgress.setVisibility(View.VISIBLE);
            // The progress row shows the latest history entry: its reason, time and remark.
            binding.tvTaskProgress.setText(orderInfo.orderHistoryVO.reason);
            binding.tvTaskTime.setText(orderInfo.orderHistoryVO.createTime);
            binding.tvTaskContent.setText(orderInfo.orderHistoryVO.remark);
            // Runs after the generic status switch, so for the statuses it handles its button
            // setup wins.
            showExpressUi(this.orderInfo);
            binding.tvDeliveryPersonInfo.setVisibility(View.VISIBLE);
            // reserveFlag equal to 1 marks a reserved order, shown with the blue tag; any other
            // value keeps the tag hidden.
            if (this.orderInfo.reserveFlag == 1) {
                binding.tvOrderType.setVisibility(View.VISIBLE);
                binding.tvOrderType.setBackground(getResources().getDrawable(R.drawable.bg_blue_left_half_radis_100));
                binding.tvOrderType.setText("预订单");
            }
        } else if (this.orderInfo.deliveryWay.equals("MENTION")) {//自提
            binding.tvOrderType.setVisibility(View.VISIBLE);
            binding.tvOrderType.setBackground(getResources().getDrawable(R.drawable.bg_orange_right_half_radis_100));
            binding.tvOrderType.setText("自提");

            //是自提并且是已完成的
            if ("MENTION".equals(this.orderInfo.deliveryWay)
                    && this.orderInfo.status.equals("COMPLETE")) {
                // For a completed pickup order, the line that shows a payment deadline for unpaid
                // orders is reused to show the pickup code.
                binding.tvTaskLasttime.setVisibility(View.VISIBLE);
                String label = "取餐码：";
                String text = this.orderInfo.pickupCode;
                binding.tvTaskLasttime.setText(label + text);
            }
            // The same rows used for delivery are relabelled for pickup, and the expected time
            // comes from estimatePickupTime instead of estimateTime.
            binding.tvDeliveryInfo.setText("自提信息");
            binding.tvExceptArralTime1.setText("期望自提时间");
            binding.tvDeliveryWay.setText("自提");
            binding.tvPickupAddressInfo.setText("自提地址");
            binding.tvExceptArralTime.setText(this.orderInfo.estimatePickupTime);
            // The recipient line is hidden for pickup because it shows arrival contact details.
            binding.tvDeliveryPersonInfo.setVisibility(View.GONE);
            if (this.orderInfo.addressInfo != null)
                binding.tvDeliveryAddress.setText(this.orderInfo.addressInfo.pickupAddress);
        }

    }

    private void showDiscountAlert() {

        // A new sheet and binding are built on each tap, so nothing from an earlier breakdown is
        // carried over.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        DialogDiscountInfoBinding discountInfoBinding = DialogDiscountInfoBinding.inflate(getLayoutInflater());
        bottomSheetDialog.setContentView(discountInfoBinding.getRoot());

        discountInfoBinding.tvClose.setOnClickListener(v -> bottomSheetDialog.dismiss());
        // The title is blanked, which clears any title text the layout has.
        discountInfoBinding.tvTitle.setText("");

        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("sn", sn);
        // The sheet is shown right after this call without waiting, and its rows are filled in
        // when the breakdown response arrives; a null payload leaves the layout defaults in place.
        HttpManager.getCouponDiscountInfo(stringObjectMap, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String url, BaseNetModel response) {
                CouponDiscountBean couponDiscountBean = (CouponDiscountBean) response.getData();
                if (couponDiscountBean != null) {
                    // The merchant delivery-fee row shows only when the merchant share is
                    // non-empty and BigDecimalUtils.compare against "0" returns true; the string
                    // is passed as is, not parsed.
                    if (couponDiscountBean.deliveryFeeDetail != null && !TextUtils.isEmpty(couponDiscountBean.deliveryFeeDetail.merchant)
                            && BigDecimalUtils.compare(couponDiscountBean.deliveryFeeDetail.merchant, "0")) {
                        discountInfoBinding.rlDeliveryFee.setVisibility(View.VISIBLE);
                        discountInfoBinding.tvDeliveryPrice.setText("¥" + couponDiscountBean.deliveryFeeDetail.merchant);
                    } else {
                        discountInfoBinding.rlDeliveryFee.setVisibility(View.GONE);
                    }
                    discountInfoBinding.tvDiscountPrice.setText("¥" + couponDiscountBean.activeAmount);
                    if (couponDiscountBean.couponDetail != null) {
                        // userType 1 fills the platform-coupon row and userType 2 the
                        // merchant-coupon row, each hiding the other. Any other value leaves both
                        // rows as the layout has them.
                        if (couponDiscountBean.couponDetail.userType == 1) {
                            discountInfoBinding.rlPlatformCoupon.setVisibility(View.VISIBLE);
                            discountInfoBinding.rlBusinessPlatform.setVisibility(View.GONE);
                            discountInfoBinding.tvPlatformCoupon.setText("¥" + couponDiscountBean.couponDetail.merchant);
                        } else if (couponDiscountBean.couponDetail.userType == 2) {
                            discountInfoBinding.rlBusinessPlatform.setVisibility(View.VISIBLE);
                            discountInfoBinding.rlPlatformCoupon.setVisibility(View.GONE);
                            discountInfoBinding.tvBusinessCoupon.setText("¥" + couponDiscountBean.couponDetail.merchant);
                        }
                        // Shows the split as cost = platform share + merchant share; total 10,
                        // platform 6 and merchant 4 give "成本¥10=平台承担¥6+商家承担¥4".
                        String couponUseRule = "成本¥" + couponDiscountBean.couponDetail.total + "=平台承担¥" + couponDiscountBean.couponDetail.platform + "+商家承担¥" + couponDiscountBean.couponDetail.merchant;
                        discountInfoBinding.tvCouponUseRule.setText(couponUseRule);
                    } else {
                        discountInfoBinding.rlBusinessPlatform.setVisibility(View.GONE);
                        discountInfoBinding.rlPlatformCoupon.setVisibility(View.GONE);
                    }
                    // Both a null list and an empty list hide the per-product discount section;
                    // otherwise a new adapter builds one row per product with
                    // DiscountDetailHolder.
                    if (couponDiscountBean.activeProducts == null || couponDiscountBean.activeProducts.size() == 0) {
                        discountInfoBinding.rlUserDiscount.setVisibility(View.GONE);
                    } else {
                        discountInfoBinding.rlUserDiscount.setVisibility(View.VISIBLE);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(DeliveryOrderDetailActivity.this);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        discountInfoBinding.rcDiscountDetail.setLayoutManager(layoutManager);
                        CommonListAdapter adapter = new CommonListAdapter(DiscountDetailHolder.class);
                        adapter.setDataList(couponDiscountBean.activeProducts);
                        discountInfoBinding.rcDiscountDetail.setAdapter(adapter);
                    }
                    // The bottom total is merchantTotal from the server, not a sum of the rows
                    // above.
                    discountInfoBinding.tvTotalDiscountPrice.setText("¥" + couponDiscountBean.merchantTotal);
                }
            }

            @Override
            public void onFinish() {

            }
        });
        bottomSheetDialog.show();
    }

    private void contractRider(ResponseOrderInfo.RiderInfo response) {
        // A missing rider or an empty phone shows a toast and dials nothing.
        if (response == null || TextUtils.isEmpty(response.riderPhone)) {
            ToastUtils.show(this, "骑手电话有误，请联系客服查询");
            return;
        } else {
            PhoneUtil.callPhone(response.riderPhone);
        }
    }

    private void showExpressUi(ResponseOrderInfo orderInfo) {
        // A rebuild may follow PACKAGING (btn1 hidden, blue): reset btn1 before the states set it.
        binding.btn1.setVisibility(View.VISIBLE);
        binding.btn1.setBackground(getResources().getDrawable(R.drawable.bg_normal_white_radus_4_stroke_0_5));
        binding.btn1.setTextColor(getResources().getColor(R.color.black_333));
        // Statuses not listed keep the buttons the generic switch in showUi set, apart from the
        // btn1 reset above.
        switch (orderInfo.status) {
            case "WAIT_ACCEPT_ORDER":
                binding.tvTaskStatus.setText(orderInfo.statusName);
                Glide.with(this).load(R.mipmap.icon_order_refunding).into(binding.ivOrderStatus);
                binding.btn1.setText("立即接单");
                binding.btn1.setBackground(getResources().getDrawable(R.drawable.bg_blue_raduis_4));
                binding.btn1.setTextColor(getResources().getColor(R.color.white));
                binding.btn1.setOnClickListener(v -> acceptOrder());
                binding.btn2.setText("联系电话");
                binding.btn2.setTextColor(getResources().getColor(R.color.black_333));
                // Passing 1 picks the two-choice menu of customer phone and customer service in
                // callPhone.
                binding.btn2.setOnClickListener(v -> callPhone(orderInfo, 1));
                binding.btn3.setTextColor(getResources().getColor(R.color.black_333));
                binding.btn3.setText("取消订单");
                binding.btn3.setVisibility(View.VISIBLE);
                binding.btn3.setOnClickListener(v -> cancelOrder());
                break;
            // btn1 is wired to pickUpFinish but hidden in this state. The reset above shows it
            // again for the other states.
            case "PACKAGING":
                binding.tvTaskStatus.setText(orderInfo.statusName);
                Glide.with(this).load(R.mipmap.icon_order_refunding).into(binding.ivOrderStatus);
                binding.btn1.setText("打包完成");
                binding.btn1.setVisibility(View.GONE);
                binding.btn1.setBackground(getResources().getDrawable(R.drawable.bg_blue_raduis_4));
                binding.btn1.setTextColor(getResources().getColor(R.color.white));
                binding.btn1.setOnClickListener(v -> pickUpFinish());
                binding.btn2.setText("联系电话");
                binding.btn2.setTextColor(getResources().getColor(R.color.black_333));
                binding.btn3.setTextColor(getResources().getColor(R.color.black_333));
                binding.btn2.setOnClickListener(v -> callPhone(orderInfo, 1));
                binding.btn3.setText("取消订单");
                binding.btn3.setVisibility(View.VISIBLE);
                binding.btn3.setOnClickListener(v -> cancelOrder());
                break;
            // Once the order is out for delivery there is no cancel button; the three buttons
            // reach customer service, the buyer and the rider.
            case "DELIVERY":
                binding.tvTaskStatus.setText(orderInfo.statusName);
                Glide.with(this).load(R.mipmap.icon_order_refunding).into(binding.ivOrderStatus);
                binding.btn1.setText("联系客服");
                binding.btn1.setTextColor(getResources().getColor(R.color.black_333));
                binding.btn1.setOnClickListener(v -> contractCustom());
                binding.btn2.setText("联系顾客");
                binding.btn2.setTextColor(getResources().getColor(R.color.black_333));
                binding.btn2.setOnClickListener(v -> PhoneUtil.callPhone(orderInfo.buyerUserVO.phone));
                binding.btn3.setText("联系骑手");
                binding.btn3.setVisibility(View.VISIBLE);
                binding.btn3.setTextColor(getResources().getColor(R.color.black_333));
                binding.btn3.setOnClickListener(v -> contractRider(orderInfo.riderInfo));
                break;
            // After the rider has taken the order, btn3 still cancels the order, while btn2 calls
            // the buyer directly.
            case "RIDER_TAKE":
                binding.tvTaskStatus.setText(orderInfo.statusName);
                Glide.with(this).load(R.mipmap.icon_order_refunding).into(binding.ivOrderStatus);
                binding.btn1.setText("联系客服");
                binding.btn1.setBackground(getResources().getDrawable(R.drawable.bg_normal_white_radus_4_stroke_0_5));
                binding.btn1.setTextColor(getResources().getColor(R.color.black_333));
                binding.btn1.setOnClickListener(v -> contractCustom());
                binding.btn2.setText("联系顾客");
                binding.btn2.setTextColor(getResources().getColor(R.color.black_333));
                binding.btn2.setOnClickListener(v -> PhoneUtil.callPhone(orderInfo.buyerUserVO.phone));
                binding.btn3.setText("取消订单");
                binding.btn3.setVisibility(View.VISIBLE);
                binding.btn3.setTextColor(getResources().getColor(R.color.black_333));
                binding.btn3.setOnClickListener(v -> cancelOrder());
                break;
            case "CLOSED":
                binding.tvTaskStatus.setText(orderInfo.statusName);
                Glide.with(this).load(R.mipmap.icon_refund_fail).into(binding.ivOrderStatus);
                binding.btn1.setText("联系客服");
                binding.btn1.setTextColor(getResources().getColor(R.color.black_333));
                binding.btn1.setOnClickListener(v -> contractCustom());
                binding.btn2.setText("联系顾客");
                binding.btn2.setTextColor(getResources().getColor(R.color.black_333));
                binding.btn2.setOnClickListener(v -> PhoneUtil.callPhone(orderInfo.buyerUserVO.phone));
                // btn3 is labelled and wired to cancelRider but hidden, so a closed order shows
                // only the two contact buttons.
                binding.btn3.setText("取消骑手");
                binding.btn3.setVisibility(View.GONE);
                binding.btn3.setTextColor(getResources().getColor(R.color.black_333));
                binding.btn3.setOnClickListener(v -> cancelRider());
                break;
            case "COMPLETE":
                // A completed order's buttons depend on whether a refund exists, so that choice is
                // left to showRefundStatus.
                showRefundStatus(orderInfo);
                break;
        }
    }

    private void callPhone(ResponseOrderInfo orderInfo, int i) {
        // i picks the menu. 1 offers buyer and customer service. 2 adds the rider and opens only
        // when riderInfo is non-null. Tapping the item at index 0 dials the buyer, index 1
        // customer service, and index 2 the rider.
        if (i == 1) {
            BottomMenu.show(this, new String[]{"联系顾客：" + orderInfo.buyerUserVO.phone, "联系客服：（0000）555 0100"}, (text, index) -> PhoneUtil.callPhone(index == 0 ? orderInfo.buyerUserVO.phone : index == 1 ? "（0000）555 0100" : ""))
                    .setShowCancelButton(true);
        } else if (i == 2) {
            if (orderInfo.riderInfo != null)
                BottomMenu.show(this, new String[]{"联系顾客：" + orderInfo.buyerUserVO.phone, "联系客服：（0000）555 0100", "联系骑手：" + orderInfo.riderInfo.riderPhone}, (text, index) -> PhoneUtil.callPhone(index == 0 ? orderInfo.buyerUserVO.phone : index == 1 ? "（0000）555 0100" : index == 2 ? orderInfo.riderInfo.riderPhone : ""))
                        .setShowCancelButton(true);
        }
    }

    private void showRefundStatus(ResponseOrderInfo orderInfo) {
        // A non-null refundStatus swaps the order-status block for the refund panel. The else
        // branch shows the block again, which matters because a rebuild may follow a refunded
        // state.
        if (orderInfo.refundStatus != null) {
            binding.llOrderStatus.setVisibility(View.GONE);
            orderRefundBinding.rlOrderRefundInfo.setVisibility(View.VISIBLE);
            orderRefundBinding.tvOrderRefundStatus.setText(orderInfo.refundStatusName);
            orderRefundBinding.tvRefundProcess.setText(orderInfo.reason);
            orderRefundBinding.tvRefundAmount.setText("¥" + orderInfo.refundAmount);
            // Registers the arrow with this activity's onClick, which opens the refund detail for
            // the same order serial.
            orderRefundBinding.ivRefundNext.setOnClickListener(this);
            binding.btn1.setText("联系客服");
            binding.btn1.setOnClickListener(v -> contractCustom());
            binding.btn2.setOnClickListener(v -> callRider());
            binding.btn2.setText("联系骑手");
            binding.btn2.setTextColor(getResources().getColor(R.color.black_333));
            binding.btn3.setText("联系顾客");
            binding.btn3.setOnClickListener(v -> PhoneUtil.callPhone(this.orderInfo.buyerUserVO.phone));
            binding.btn3.setTextColor(getResources().getColor(R.color.black_333));
            binding.btn3.setVisibility(View.VISIBLE);
            // Codes 0, 1, 2 and 99 replace the server's refund status name with a fixed label and
            // icon; any other code keeps refundStatusName from above.
            switch (orderInfo.refundStatus) {
                case 0:
                    Glide.with(this).load(R.mipmap.icon_order_refunding).into(orderRefundBinding.ivRefundOrderIng);
                    orderRefundBinding.tvOrderRefundStatus.setText("退款中");
                    break;
                case 1:
                    Glide.with(this).load(R.mipmap.icon_refund_success).into(orderRefundBinding.ivRefundOrderIng);
                    orderRefundBinding.tvOrderRefundStatus.setText("退款成功");
                    break;
                case 2:
                    Glide.with(this).load(R.mipmap.icon_refund_fail).into(orderRefundBinding.ivRefundOrderIng);
                    orderRefundBinding.tvOrderRefundStatus.setText("退款失败");
                    break;
                case 99:
                    Glide.with(this).load(R.mipmap.icon_refund_cancel_red).into(orderRefundBinding.ivRefundOrderIng);
                    orderRefundBinding.tvOrderRefundStatus.setText("退款取消");
                    break;
            }
        } else {
            binding.llOrderStatus.setVisibility(View.VISIBLE);
            orderRefundBinding.rlOrderRefundInfo.setVisibility(View.GONE);
            binding.tvTaskStatus.setText(this.orderInfo.statusName);
            Glide.with(this).load(R.mipmap.icon_refund_success).into(binding.ivOrderStatus);
            binding.btn1.setText("联系客服");
            binding.btn1.setTextColor(getResources().getColor(R.color.black_333));
            binding.btn1.setOnClickListener(v -> contractCustom());
            binding.btn2.setText("联系顾客");
            binding.btn2.setTextColor(getResources().getColor(R.color.black_333));
            binding.btn2.setOnClickListener(v -> PhoneUtil.callPhone(this.orderInfo.buyerUserVO.phone));
            binding.btn3.setText("联系骑手");
            binding.btn3.setVisibility(View.VISIBLE);
            binding.btn3.setTextColor(getResources().getColor(R.color.black_333));
            binding.btn3.setOnClickListener(v -> contractRider(this.orderInfo.riderInfo));
        }
    }

    /**
     * The response body is not used: onSuccess only matches this path and fetches the order again
     * to show the new status.
     */
    private void acceptOrder() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("sn", sn);
        addDisposable(ApiManager.getInstance().get(String.class, "/api-order/v3/merchant/order/accept", stringObjectMap, this));
    }

    private void callRider() {

    }

    private void cancelRider() {

    }

    private void contractCustom() {
        // Dials a fixed number rather than one from the order data.
        PhoneUtil.callPhone("00005550100");
    }

    /**
     * Like accept and cancel, the reply to this request leads onSuccess to fetch the order again.
     */
    private void pickUpFinish() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("sn", sn);
        addDisposable(ApiManager.getInstance().get(String.class, "/api-order/v3/merchant/order/packaging", stringObjectMap, this));
    }

    private void cancelOrder() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("sn", sn);
        // This path is among those onSuccess matches to reload the order, so a cancel is reflected
        // only once the next info response arrives.
        addDisposable(ApiManager.getInstance().get(String.class, "/api-order/v3/merchant/order/shop/cancel", stringObjectMap, this));
    }

    @Override
    public void onFinish() {

    }
}
