/*
 * Shows one refund request to the merchant and lets them approve or reject it while it is still
 * pending. The refund serial number comes from the launching intent, and every onResume fetches
 * the refund info endpoint. onSuccess tells responses apart by the request path used as the tag,
 * stores the info in refundDetail and redraws the page through showUi. Approving goes through a
 * confirmation dialog and rejecting posts at once; both post to the audit endpoint with a
 * different flag. A successful audit triggers a fresh info fetch, so the status, the buttons and
 * the timeline follow the server's answer.
 */
package com.galbedex.ziyoubusiness.activity.order;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestRefundAudit;
import com.galbedex.common.net.model.response.ResponseRefundDetail;
import com.galbedex.common.utils.PhoneUtil;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.common.view.TimelineDecoration;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityRefundDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ViewConsultHistoryBinding;
import com.galbedex.ziyoubusiness.databinding.ViewRefundProcessBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.HolderRefundProcessItem;

import java.util.HashMap;
import java.util.Map;

public class RefundAndAfterSaleDetailActivity extends BaseNetActivity
        implements View.OnClickListener, IBaseHttpCallBack {
    /**
     * Last refund info received from the server; null until the first info request succeeds, which
     * is why the call and order-detail taps check it first.
     */
    private ResponseRefundDetail.Data refundDetail;
    private ActivityRefundDetailBinding activityRefundDetailBinding;
    private ViewToolbarBinding viewToolbarnBinding;
    private ViewRefundProcessBinding viewRefundProcessBinding;
    private ViewConsultHistoryBinding viewConsultHistoryBinding;
    private CommonListAdapter commonListAdapter;
    /**
     * Refund serial number from the "PASS_DATA" extra, sent unchanged in the info query and in
     * both audit requests.
     */
    private String refundSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is missing this is null, and the null goes into the query map as it is.
        refundSn = getIntent().getStringExtra("PASS_DATA");
        View view = View.inflate(this, R.layout.activity_refund_detail, null);
        setContentView(view);
        // The three helper bindings find their roots by id inside this one inflated layout, so
        // rl_toolbar, rl_refund_process and rl_consult_history must exist in
        // activity_refund_detail.
        activityRefundDetailBinding = ActivityRefundDetailBinding.bind(view);
        viewToolbarnBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        viewRefundProcessBinding = ViewRefundProcessBinding.bind(view.findViewById(R.id.rl_refund_process));
        viewConsultHistoryBinding = ViewConsultHistoryBinding.bind(view.findViewById(R.id.rl_consult_history));
        // Listeners and views are set up here, but data is loaded only in onResume, which runs
        // right after onCreate and again on every return to this screen.
        initListener();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume means that coming back from the order detail or the after-sale
        // list shows the current refund state.
        getRefundInfo(true);
    }


    /**
     * onSuccess compares its tag with this same path string, so the two must change together.
     */
    private void getRefundInfo(boolean showDialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("refundSn", refundSn);
        addDisposable(ApiManager.getInstance().get(ResponseRefundDetail.Data.class, "/api-order/v3/merchant/refund/info", params, this));
    }

    private void initData() {
        initRecyclerView();
        // The span covers the whole number text, so a tap anywhere on the appended number dials
        // the hard-coded number, while the sentence before it stays plain text.
        SpannableString ss = new SpannableString("（0123）456 7890");
        //设置点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PhoneUtil.callPhone("01234567890");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Recolours only the span's text; underline and other defaults come from
                // super.updateDrawState.
                ds.setColor(getResources().getColor(R.color.blue_2266AA));
            }
        };
        ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        activityRefundDetailBinding.tvRefundRemind.setText("买家发起退款后，您有30分钟的时间审核；若未及时处理，平台将介入。若有疑问，可致电客服");
        // append keeps the span of the SpannableString, so only the appended part is clickable.
        activityRefundDetailBinding.tvRefundRemind.append(ss);
        //设置文本可点击
        activityRefundDetailBinding.tvRefundRemind.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private void initListener() {
        viewToolbarnBinding.ivBack.setOnClickListener(this);
        viewRefundProcessBinding.tvRefundConsult.setOnClickListener(this);
        viewConsultHistoryBinding.ivCallShop.setOnClickListener(this);
        viewConsultHistoryBinding.ivToOrderDetail.setOnClickListener(this);
        viewConsultHistoryBinding.tvCheckAll.setOnClickListener(this);
        viewToolbarnBinding.tvTitle.setText("退款详情");
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewRefundProcessBinding.recyclerviewRefundProcess.setLayoutManager(linearLayoutManager);
        // The adapter starts empty; showUi fills it with the refund history after each info
        // response.
        commonListAdapter = new CommonListAdapter<>(HolderRefundProcessItem.class);
        // Each dimension is resolved to whole pixels through getDimen before it is handed to the
        // timeline decoration drawn beside the process items.
        viewRefundProcessBinding.recyclerviewRefundProcess.addItemDecoration(new TimelineDecoration(getDimen(R.dimen.dp_40), getDimen(R.dimen.dp_16), ContextCompat.getDrawable(this, R.drawable.iv_process_point), getDimen(R.dimen.dp_6), 1));
        viewRefundProcessBinding.recyclerviewRefundProcess.setAdapter(commonListAdapter);
    }

    private int getDimen(int id) {
        // getDimension returns density-scaled pixels as a float; the cast drops the fraction, so
        // 40.5 px becomes 40.
        return (int) getResources().getDimension(id);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id among the toolbar, process and history views registered in
        // initListener and the bottom buttons registered in showUi.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.btn_left) {
            rejectRefund();
        } else if (v.getId() == R.id.btn_right) {
            showRefundPopo();
        } else if (v.getId() == R.id.tv_refund_consult) {
        } else if (v.getId() == R.id.iv_call_shop) {
            if (refundDetail != null) {
                PhoneUtil.callPhone(refundDetail.buyerPhone);
            }
        } else if (v.getId() == R.id.iv_to_order_detail) {
            if (refundDetail != null) {
                RouteUtil.forwardOrderDetail(refundDetail.sn);
            }
        } else if (v.getId() == R.id.tv_check_all) {
            // Opens the refund and after-sale list, passing 0 as its argument.
            RouteUtil.forwardRefundAfterSale(0);
        }
    }

    private void agreeRefund() {
        RequestRefundAudit requestRefundAudit = new RequestRefundAudit();
        // auditFlag 1 approves the refund; the String response is ignored, and success only
        // triggers a refetch in onSuccess.
        requestRefundAudit.auditFlag = 1;
        requestRefundAudit.refundSn = refundSn;
        addDisposable(ApiManager.getInstance().post(String.class, "/api-order/v3/merchant/refund/audit", requestRefundAudit, this));
    }

    private void rejectRefund() {
        RequestRefundAudit requestRefundAudit = new RequestRefundAudit();
        // auditFlag 2 rejects the refund through the same audit endpoint, so onSuccess handles
        // both decisions alike.
        requestRefundAudit.auditFlag = 2;
        requestRefundAudit.refundSn = refundSn;
        addDisposable(ApiManager.getInstance().post(String.class, "/api-order/v3/merchant/refund/audit", requestRefundAudit, this));
    }

    /**
     * Only the OK button calls agreeRefund; each button closes the dialog itself with doDismiss.
     */
    private void showRefundPopo() {
        TextInfo textInfo = new TextInfo();
        textInfo.setFontColor(getResources().getColor(R.color.black_333));
        TextInfo okTextInfo = new TextInfo();
        okTextInfo.setFontColor(getResources().getColor(R.color.red_FF3B30));
        // Arguments are title, message, OK text and cancel text.
        MessageDialog.show(this, "确认退款", "同意退款后，资金原路退回给用户", "确认", "取消")
                .setOkButton((baseDialog, v) -> {
                    agreeRefund();
                    baseDialog.doDismiss();
                    return false;
                })
                .setCancelButton((baseDialog, v) -> {
                    baseDialog.doDismiss();
                    return false;
                })
                .setButtonTextInfo(textInfo)
                .setButtonPositiveTextInfo(textInfo)
                .setButtonPositiveTextInfo(okTextInfo)
                .setStyle(DialogSettings.STYLE.STYLE_IOS);
    }

    @Override
    public void onSuccess(String tag, BaseNetModel baseNetModel) {
        if ("/api-order/v3/merchant/refund/info".equals(tag)) {
            // The cast relies on the get call having asked for ResponseRefundDetail.Data for this
            // tag.
            refundDetail = (ResponseRefundDetail.Data) baseNetModel.getData();
            showUi();
        } else if ("/api-order/v3/merchant/refund/audit".equals(tag)) {
            // After an approve or reject, the info is fetched again so the page moves out of the
            // pending layout.
            getRefundInfo(true);
        }

    }

    /**
     * Redraws every field from refundDetail; the initiator, refund type, audit mode and account
     * labels are fixed texts, not server data.
     */
    private void showUi() {
        commonListAdapter.setDataList(refundDetail.history);
        commonListAdapter.notifyDataSetChanged();
        viewConsultHistoryBinding.tvRefundPeople.setText("商家");
        viewConsultHistoryBinding.tvRefundReason.setText(refundDetail.reason);
        viewConsultHistoryBinding.tvRefundAmount.setText("¥" + refundDetail.refundAmount);
        viewConsultHistoryBinding.tvRefundType.setText("全额退款");
        viewConsultHistoryBinding.tvRefundAudit.setText("人工审核");
        viewConsultHistoryBinding.tvRefundAccount.setText("支付宝");
        viewConsultHistoryBinding.tvRefundOrderno.setText(refundDetail.sn);
        viewConsultHistoryBinding.tvUserNickname.setText(refundDetail.buyerName);
        // The coupon and points rows depend only on whether their amount is positive; the
        // divider's visibility is settled by the last check below, whatever these branches set.
        if (refundDetail.discountAmount > 0) {
            activityRefundDetailBinding.llCouponInfo.setVisibility(View.VISIBLE);
            activityRefundDetailBinding.llCouponInfo.setVisibility(View.VISIBLE);
            activityRefundDetailBinding.tvCouponReturnFee.setText("1张已退（¥" + refundDetail.discountAmount + ")");
        } else {
            activityRefundDetailBinding.llCouponInfo.setVisibility(View.GONE);
            activityRefundDetailBinding.lineCoupon.setVisibility(View.GONE);
        }
        // Points row shows the points count and its money value, e.g. 200 and 2.0 become
        // "200积分（¥2.0）".
        if (refundDetail.deductibleBonusAmount > 0) {
            activityRefundDetailBinding.llIntegralInfo.setVisibility(View.VISIBLE);
            activityRefundDetailBinding.tvIntegralReturnCount.setText(refundDetail.deductibleBonus + "积分（¥" + refundDetail.deductibleBonusAmount + "）");
        } else {
            activityRefundDetailBinding.llIntegralInfo.setVisibility(View.GONE);
            activityRefundDetailBinding.lineCoupon.setVisibility(View.GONE);
        }
        // The divider between the two rows shows only when both are present: discount 5 with
        // points 2 shows it, discount 5 with points 0 hides it.
        if (refundDetail.deductibleBonusAmount > 0 && refundDetail.discountAmount > 0) {
            activityRefundDetailBinding.lineCoupon.setVisibility(View.VISIBLE);
        } else {
            activityRefundDetailBinding.lineCoupon.setVisibility(View.GONE);
        }

        // An empty or null avatar falls back to the app's own icon resource.
        Glide.with(this).load(TextUtils.isEmpty(refundDetail.buyerAvatar) ? R.mipmap.ic_ziyou : refundDetail.buyerAvatar).into(viewConsultHistoryBinding.ivUserLogo);
        viewConsultHistoryBinding.tvRefundTime.setText(refundDetail.refundDate);
        viewConsultHistoryBinding.tvRefundArrivalTime.setText(refundDetail.expectTime);
        viewConsultHistoryBinding.tvRefundRemark.setText(refundDetail.remark);
        activityRefundDetailBinding.tvOrderRefundPrice.setText("¥" + refundDetail.refundAmount);
        // flag 0 shows the bottom bar with reject and agree; 1 and 2 hide it and show success or
        // failure; any other value is shown as cancelled.
        if (refundDetail.flag == 0) { //待审核
            Glide.with(this).load(R.mipmap.icon_order_refunding).into(activityRefundDetailBinding.ivOrderRefundStatus);
            activityRefundDetailBinding.btnLeft.setVisibility(View.VISIBLE);
            activityRefundDetailBinding.btnLeft.setOnClickListener(this);
            activityRefundDetailBinding.btnRight.setVisibility(View.VISIBLE);
            activityRefundDetailBinding.btnRight.setOnClickListener(this);
            activityRefundDetailBinding.rlRefundBottom.setVisibility(View.VISIBLE);
            activityRefundDetailBinding.btnLeft.setTextColor(getResources().getColor(R.color.black_333));
            activityRefundDetailBinding.btnRight.setTextColor(getResources().getColor(R.color.black_333));
            activityRefundDetailBinding.btnRight.setText("同意");
            // This lambda replaces the listener set a few lines above, so tapping the right button
            // opens the confirmation dialog built in showRefundPopo.
            activityRefundDetailBinding.btnRight.setOnClickListener(v -> {
                showRefundPopo();
            });
            activityRefundDetailBinding.btnLeft.setText("拒绝");
            // Rejecting posts at once without a confirmation step, unlike agreeing.
            activityRefundDetailBinding.btnLeft.setOnClickListener(v -> {
                rejectRefund();
            });
            activityRefundDetailBinding.tvOrderRefundStatus.setText("退款中");
        } else if (refundDetail.flag == 1) { //退款成功
            Glide.with(this).load(R.mipmap.icon_refund_success).into(activityRefundDetailBinding.ivOrderRefundStatus);
            activityRefundDetailBinding.rlRefundBottom.setVisibility(View.GONE);
            activityRefundDetailBinding.tvOrderRefundStatus.setText("退款成功");
        } else if (refundDetail.flag == 2) {
            Glide.with(this).load(R.mipmap.icon_refund_fail).into(activityRefundDetailBinding.ivOrderRefundStatus);
            activityRefundDetailBinding.rlRefundBottom.setVisibility(View.GONE);
            activityRefundDetailBinding.tvOrderRefundStatus.setText("退款失败");
        } else {
            Glide.with(this).load(R.mipmap.icon_refund_cancel_red).into(activityRefundDetailBinding.ivOrderRefundStatus);
            activityRefundDetailBinding.rlRefundBottom.setVisibility(View.GONE);
            activityRefundDetailBinding.tvOrderRefundStatus.setText("退款取消");
        }
    }

    @Override
    public void onFinish() {

    }
}
