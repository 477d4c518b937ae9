/*
 * Lets the merchant open a refund on an order. onCreate reads the order number from the intent,
 * wires the views and fetches the order info, which showUi turns into title, item count and
 * amounts. The merchant picks an initiator radio button, picks a reason from a bottom menu whose
 * options depend on that choice, and may edit the remark in OrderRemarkActivity. The submit button
 * opens a confirmation dialog whose OK validates reason and initiator and then posts the create
 * request. On success the new refund's detail page opens and this screen finishes; an error from
 * the create request shows a failure dialog.
 */
package com.galbedex.ziyoubusiness.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseAllStatusHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestRefundOrder;
import com.galbedex.common.net.model.response.ResponseOrderDetail;
import com.galbedex.common.net.model.response.ResponseRefundSn;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityRefundSubmitBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.util.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundSubmitActivity extends BaseNetActivity implements IBaseAllStatusHttpCallBack, View.OnClickListener {

    /**
     * Request code for the remark editor, matched in onActivityResult.
     */
    public static final int REQUEST_REFUND_REMARK_CODE = 99;
    private ActivityRefundSubmitBinding activityRefundSubmitBinding;
    private ViewToolbarBinding viewToolbarBinding;
    private String orderNo;
    private ResponseOrderDetail.Data orderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogSettings.style is a static field, so this sets the style for every kongzue dialog
        // shown afterwards, not just this screen's.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        orderNo = getIntent().getStringExtra("PASS_DATA");
        View view = View.inflate(this, R.layout.activity_refund_submit, null);
        setContentView(view);
        activityRefundSubmitBinding = ActivityRefundSubmitBinding.bind(view);
        viewToolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        viewToolbarBinding.ivBack.setOnClickListener(this);
        viewToolbarBinding.tvTitle.setText("退款");
        activityRefundSubmitBinding.tvWarnClose.setOnClickListener(this);
        activityRefundSubmitBinding.tvRefundRemark.setOnClickListener(this);
        // Nothing is posted from this tap; it only opens the confirmation dialog.
        activityRefundSubmitBinding.btnRefundOrder.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showRefundDialog();
            }
        });
        activityRefundSubmitBinding.tvRefundReason.setOnClickListener(this);

        getOrderInfo();
    }

    private void getOrderInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("sn", orderNo);
        // The path doubles as the tag that onSuccess matches; the order info fills the form
        // through showUi.
        addDisposable(ApiManager.getInstance().get(ResponseOrderDetail.Data.class, "/api-order/v3/merchant/order/shop/info", params, this));
    }

    @Override
    public void onSuccess(String tag, BaseNetModel baseNetModel) {
        if ("/api-order/v3/merchant/order/shop/info".equals(tag)) {
            orderDetail = ((ResponseOrderDetail.Data) baseNetModel.getData());
            showUi();
        } else if ("/api-order/v3/merchant/refund/create".equals(tag)) {
            ResponseRefundSn.Data refundSn = (ResponseRefundSn.Data) baseNetModel.getData();
            // Opens the new refund's detail by its serial number, then finishes so Back does not
            // return to the submitted form.
            RouteUtil.forwardRefundOrderDetail(refundSn.refundSn);
            finish();
        }
    }

    private void showUi() {
        // Only the first item's title is shown, so orderItemVOS must hold at least one item or
        // get(0) throws.
        activityRefundSubmitBinding.tvProductTitle.setText(orderDetail.orderItemVOS.get(0).productTitle);
        int sumProduct = 0;
        // Adds up item quantities, e.g. items of 2 and 3 give a count of 5.
        for (ResponseOrderDetail.Data.OrderItemVOS orderItemVOS : orderDetail.orderItemVOS) {
            sumProduct = sumProduct + orderItemVOS.num;
        }
        activityRefundSubmitBinding.tvProductPrice.setText("¥" + orderDetail.money);
        activityRefundSubmitBinding.tvProductCount.setText(String.valueOf(sumProduct));
        // The order's own remark is the starting value the merchant may edit.
        activityRefundSubmitBinding.tvRefundRemark.setText(orderDetail.remark);
        activityRefundSubmitBinding.tvRefundSumMoney.setText("¥" + orderDetail.money);
        activityRefundSubmitBinding.tvPayStyle.setText("支付宝");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The remark edited in OrderRemarkActivity replaces the shown one; a cancelled edit keeps it.
        if (resultCode == RESULT_OK && requestCode == REQUEST_REFUND_REMARK_CODE) {
            activityRefundSubmitBinding.tvRefundRemark.setText(data.getStringExtra("PASS_DATA"));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_warn_close) {
            activityRefundSubmitBinding.llWarn.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_refund_remark) {
            Intent intent = new Intent(this, OrderRemarkActivity.class);
            // Passes flag 1 and the current remark text; the edited text comes back as PASS_DATA.
            intent.putExtra("PASS_FLAG", 1);
            intent.putExtra("PASS_DATA", activityRefundSubmitBinding.tvRefundRemark.getText().toString().trim());
            startActivityForResult(intent, REQUEST_REFUND_REMARK_CODE);
        } else if (v.getId() == R.id.tv_refund_reason) {
            showPopuReason();
        }
    }

    private void showPopuReason() {
        List<String> options = new ArrayList<>();
        // Reason options follow the chosen initiator; with neither radio button checked the menu
        // opens empty.
        if (activityRefundSubmitBinding.rbBusiness.isChecked()) {
            options.add("商品下架");
            options.add("店铺打烊");
        } else if (activityRefundSubmitBinding.rbCoustomer.isChecked()) {
            options.add("7天无理由退款");
            options.add("协商同意退款");
        }
        TextInfo textInfo = new TextInfo();
        textInfo.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // The chosen text is written into the reason field, which agreeRefundOrder later reads and
        // validates.
        BottomMenu.show(this, options, (text, index) -> activityRefundSubmitBinding.tvRefundReason.setText(options.get(index)))
                .setMenuTextInfo(textInfo)
                .setCancelButtonText("取消")
                .setCancelable(true)
                .setShowCancelButton(true)
                .setTheme(DialogSettings.THEME.DARK);
    }

    private void showRefundDialog() {
        TextInfo textInfo = new TextInfo();
        textInfo.setFontColor(getResources().getColor(R.color.black_333));
        TextInfo okTextInfo = new TextInfo();
        okTextInfo.setFontColor(getResources().getColor(R.color.red_FF3B30));
        // Arguments are title, message, confirm text and cancel text; only cancel closes the
        // dialog through doDismiss.
        MessageDialog.show(this, "确定退款", "退款后订单关闭，若您设置了退款单审核，则审核后才完成退款，退款成功，资金原路退回给用户", "确认退款", "再想想")
                .setOkButton((baseDialog, v) -> {
                    agreeRefundOrder();
                    return false;
                })
                .setCancelButton((baseDialog, v) -> {
                    baseDialog.doDismiss();
                    return false;
                })
                .setButtonTextInfo(textInfo)
                .setButtonPositiveTextInfo(okTextInfo)
                .setStyle(DialogSettings.STYLE.STYLE_IOS);
    }

    private void agreeRefundOrder() {
        RequestRefundOrder requestRefundOrder = new RequestRefundOrder();
        String refundReason = activityRefundSubmitBinding.tvRefundReason.getText().toString().trim();
        // An empty reason stops here with a toast, before anything is sent.
        if (TextUtils.isEmpty(refundReason)) {
            ToastUtils.show(this, "请选择退款原因！");
            return;
        } else {
            requestRefundOrder.reason = refundReason;
        }
        requestRefundOrder.remark = activityRefundSubmitBinding.tvRefundRemark.getText().toString().trim();
        // 2: initiated by customer, 1: initiated by merchant, -1: none selected
        int refundType = activityRefundSubmitBinding.rbCoustomer.isChecked() ? 2 : (activityRefundSubmitBinding.rbBusiness.isChecked() ? 1 : -1);
        requestRefundOrder.refundUserType = refundType;
        // The initiator is checked after the reason, so with both missing only the reason toast
        // appears.
        if (refundType == -1) {
            ToastUtils.show(this, "请选择发起人！");
            return;
        }
        requestRefundOrder.sn = orderNo;
        addDisposable(ApiManager.getInstance().post(ResponseRefundSn.Data.class, "/api-order/v3/merchant/refund/create", requestRefundOrder, this));
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(String tag, String e) {
        // Only a failed create request is reported here; a failed order-info load leaves the form
        // unfilled with no message.
        if ("/api-order/v3/merchant/refund/create".equals(tag)) {
            showReundFailDialog();
        }
    }

    private void showReundFailDialog() {
        TextInfo textInfo = new TextInfo();
        textInfo.setFontColor(getResources().getColor(R.color.blue_764cf9));
        // Single-button dialog whose only action is to close it.
        MessageDialog.show(this, "退款提交失败", "已有退款单正在进行中", "知道了")
                .setOkButton((baseDialog, v) -> {
                    baseDialog.doDismiss();
                    return false;
                })

                .setButtonTextInfo(textInfo)
                .setStyle(DialogSettings.STYLE.STYLE_IOS);
    }
}
