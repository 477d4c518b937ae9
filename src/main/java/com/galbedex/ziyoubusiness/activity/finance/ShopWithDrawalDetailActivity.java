/*
 * Shows one withdrawal application, looked up by the applySn passed in the PASS_DATA intent extra,
 * and lets the merchant cancel it while it is pending. Each onResume requests the info endpoint.
 * onSuccess checks the request path: an info response goes to showUi, which fills the header, the
 * record panel and the process timeline. A successful cancel re-requests the info so the screen
 * redraws in its new state. The back arrow and the cancel button share one onClick, and the cancel
 * button first opens a confirmation dialog that sends the cancel call.
 */
package com.galbedex.ziyoubusiness.activity.finance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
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
import com.galbedex.common.net.model.response.ResponseWithdrawalInfo;
import com.galbedex.common.net.model.response.WithdrawalHistory;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.common.view.TimelineDecoration;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityWithdrawalDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.databinding.ViewWithdrawalHistoryBinding;
import com.galbedex.ziyoubusiness.databinding.ViewWithdrawalProcessBinding;
import com.galbedex.ziyoubusiness.holder.WithDrawalProcessHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopWithDrawalDetailActivity extends BaseNetActivity implements IBaseHttpCallBack, View.OnClickListener {
    private ViewToolbarBinding viewToolbarBinding;
    private ActivityWithdrawalDetailBinding withdrawalDetailBinding;
    private ViewWithdrawalProcessBinding withdrawalProcessBinding;
    private ViewWithdrawalHistoryBinding withdrawalHistoryBinding;
    private CommonListAdapter commonListAdapter;
    private List<WithdrawalHistory> histories = new ArrayList<>();
    private String withdrawalNo;

    static {
        // Runs once when the class loads, so the dialog library's global style is set before any
        // dialog can open; showCancelDialog also sets the style on its own dialog.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating one root view lets the activity binding and the three nested bindings attach
        // to the same hierarchy; each nested binding is found by its container id.
        View inflate = View.inflate(this, R.layout.activity_withdrawal_detail, null);
        setContentView(inflate);
        // Stored without a check and sent as applySn in both the info and the cancel request.
        withdrawalNo = getIntent().getStringExtra("PASS_DATA");

        withdrawalDetailBinding = ActivityWithdrawalDetailBinding.bind(inflate);
        viewToolbarBinding = ViewToolbarBinding.bind(inflate.findViewById(R.id.rl_toolbar));
        viewToolbarBinding.ivBack.setOnClickListener(this);
        withdrawalProcessBinding = ViewWithdrawalProcessBinding.bind(inflate.findViewById(R.id.rl_withdrawal_process));
        withdrawalHistoryBinding = ViewWithdrawalHistoryBinding.bind(inflate.findViewById(R.id.rl_withdrawal_history));
        viewToolbarBinding.tvTitle.setText("提现详情");

        // The adapter must exist before any response arrives, because showUi uses
        // commonListAdapter without a null check; onResume, which starts the first request, runs
        // after onCreate.
        initRecyclerview();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the detail every time the screen returns
        // to the foreground.
        getWithDrawalInfo();
    }

    /**
     * Sends a GET with the single parameter applySn; the parsed ResponseWithdrawalInfo comes back
     * through onSuccess under this same path, and the subscription is registered with
     * addDisposable.
     */
    private void getWithDrawalInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("applySn", withdrawalNo);
        addDisposable(ApiManager.getInstance().get(ResponseWithdrawalInfo.class, "api-order/v3/merchant/fund/withdraw/info", map, this));
    }

    /**
     * Sets up the vertical process timeline; TimelineDecoration gets its sizes as whole pixels
     * from dimen resources plus the point drawable, and the list stays empty until showUi fills
     * it.
     */
    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        withdrawalProcessBinding.recyclerviewWithdrawalProcess.setLayoutManager(linearLayoutManager);
        commonListAdapter = new CommonListAdapter<>(WithDrawalProcessHolder.class);
        withdrawalProcessBinding.recyclerviewWithdrawalProcess.addItemDecoration(new TimelineDecoration(getDimen(R.dimen.dp_40), getDimen(R.dimen.dp_16), ContextCompat.getDrawable(this, R.drawable.iv_process_point), getDimen(R.dimen.dp_6), 1));
        withdrawalProcessBinding.recyclerviewWithdrawalProcess.setAdapter(commonListAdapter);
    }

    /**
     * getDimension returns a float pixel value, and the cast drops the fraction, so 40.7 becomes
     * 40.
     */
    private int getDimen(int idDimen) {
        return (int) getResources().getDimension(idDimen);
    }

    @Override
    public void onFinish() {

    }

    /**
     * Both requests report here, so the path string tells them apart; it must match the endpoint
     * strings in getWithDrawalInfo and cancelWithDrawal exactly, or the response is ignored.
     */
    @Override
    public void onSuccess(String path, BaseNetModel baseNetModel) {
        if ("api-order/v3/merchant/fund/withdraw/info".equals(path)) {
            ResponseWithdrawalInfo withdrawalInfo = (ResponseWithdrawalInfo) baseNetModel.getData();
            showUi(withdrawalInfo);
        } else if ("api-order/v3/merchant/fund/withdraw/cancel".equals(path)) {
            // Reloading after a cancel lets the server's new flag update the status text and icon,
            // and hides the cancel row.
            getWithDrawalInfo();
        }
    }

    /**
     * Fills every view from one response. Views that are shown only in some states are reset
     * first, because each reload reuses the same views.
     */
    private void showUi(ResponseWithdrawalInfo withdrawalInfo) {
        //----提现记录--
        withdrawalHistoryBinding.tvCreateTime.setText(withdrawalInfo.createTime);
        // Each amount is printed the way String.valueOf formats the field, followed by the
        // currency unit.
        withdrawalHistoryBinding.tvWithdrawalAmount.setText(String.valueOf(withdrawalInfo.applyAmount) + "元");
        withdrawalHistoryBinding.tvArrivalAmount.setText(String.valueOf(withdrawalInfo.actualAmount) + "元");
        // A null or empty applyDetail falls back to the default description, and a missing flow
        // number shows as blank text.
        withdrawalHistoryBinding.tvWithdrawalDesc.setText(TextUtils.isEmpty(withdrawalInfo.applyDetail) ? "商家余额结算提现" : withdrawalInfo.applyDetail);
        withdrawalHistoryBinding.tvWithdrawalFlowbook.setText(TextUtils.isEmpty(withdrawalInfo.applyFlowNo) ? "" : withdrawalInfo.applyFlowNo);
        withdrawalHistoryBinding.tvWithdrawalEndTime.setText(withdrawalInfo.endTime);
        String accountNumber = withdrawalInfo.accountNumber;
        // Masks the characters at indexes 3 to 6, so "abcdefghij" becomes "abc****hij"; accounts
        // of seven or fewer characters are shown in full.
        if (!TextUtils.isEmpty(accountNumber) && accountNumber.length() > 7) {
            accountNumber = accountNumber.substring(0, 3) + "****" + accountNumber.substring(7);
        }
        withdrawalHistoryBinding.tvWithdrawalFromAccount.setText(accountNumber);
        withdrawalHistoryBinding.tvWithdrawalNo.setText(withdrawalInfo.applySn);

        //----显示为宝付时候 手续费，支付宝时显示比例---
        if ("BaoFu".equals(withdrawalInfo.payChannel)) {
            withdrawalHistoryBinding.llPayRate.setVisibility(View.GONE);
            withdrawalHistoryBinding.llPayFee.setVisibility(View.VISIBLE);
            withdrawalHistoryBinding.tvWithdrawalCommissionFee.setText("¥0.5");
        } else {
            withdrawalHistoryBinding.llPayRate.setVisibility(View.VISIBLE);
            withdrawalHistoryBinding.llPayFee.setVisibility(View.GONE);
            withdrawalHistoryBinding.tvWithdrawalRate.setText(String.valueOf(withdrawalInfo.chargeRate) + "%");
        }
        withdrawalHistoryBinding.tvWithdrawalStatus.setText(String.valueOf(withdrawalInfo.flagName));

        //--- 拒绝原因 ---
        withdrawalHistoryBinding.rlRejectReson.setVisibility(View.GONE);
        if (withdrawalInfo.flag == 2) {
            withdrawalHistoryBinding.rlRejectReson.setVisibility(View.VISIBLE);
            withdrawalHistoryBinding.tvRejectReson.setText(withdrawalInfo.reason);
        }
        withdrawalHistoryBinding.tvWithdrawaltRemark.setText(withdrawalInfo.remark);

        //----- 提现类型----
        if (withdrawalInfo.applyType == 1) {
            withdrawalHistoryBinding.tvWithdrawalType.setText("商家提现");
        } else if (withdrawalInfo.applyType == 2) {
            withdrawalHistoryBinding.tvWithdrawalType.setText("用户提现");
        }

        //---提现状态---
        withdrawalDetailBinding.tvWithdrawalPrice.setText(("¥" + withdrawalInfo.applyAmount));
        withdrawalDetailBinding.tvOrderRefundStatus.setText(withdrawalInfo.flagName);

        // The cancel row is hidden unless flag is 0, so after a successful cancel the reload
        // removes it.
        withdrawalDetailBinding.rlCancelWithdrawal.setVisibility(View.GONE);

        // Flags 0, 1, 2 and 99 each load their own status icon through Glide; any other flag keeps
        // the icon already shown.
        if (withdrawalInfo.flag == 0) {
            withdrawalDetailBinding.rlCancelWithdrawal.setVisibility(View.VISIBLE);
            withdrawalDetailBinding.btnCancelWithdrawal.setOnClickListener(this);
            Glide.with(this)
                    .load(R.mipmap.icon_order_refunding)
                    .into(withdrawalDetailBinding.ivShopWithdrawalStatus);
        } else if (withdrawalInfo.flag == 1) {
            Glide.with(this)
                    .load(R.mipmap.icon_refund_success)
                    .into(withdrawalDetailBinding.ivShopWithdrawalStatus);
        } else if (withdrawalInfo.flag == 2) {
            Glide.with(this)
                    .load(R.mipmap.icon_refund_fail)
                    .into(withdrawalDetailBinding.ivShopWithdrawalStatus);
        } else if (withdrawalInfo.flag == 99) {
            Glide.with(this)
                    .load(R.mipmap.icon_refund_cancel_red)
                    .into(withdrawalDetailBinding.ivShopWithdrawalStatus);
        }

        // Clearing the activity-owned list before copying replaces the timeline on each reload
        // instead of appending to it.
        histories.clear();
        histories.addAll(withdrawalInfo.history);
        commonListAdapter.setDataList(histories);
        commonListAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // The activity listens for both the back arrow and the cancel button, so the view id picks
        // the action.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.btn_cancel_withdrawal) {
            showCancelDialog();
        }
    }

    /**
     * Styles the title, message and button text, then shows a confirmation dialog. Its OK button
     * sends the cancel request, and its other button only closes the dialog.
     */
    private void showCancelDialog() {
        TextInfo tiTitle = new TextInfo();
        tiTitle.setFontColor(getResources().getColor(R.color.black_333));
        tiTitle.setBold(true);
        tiTitle.setFontSize(18);

        TextInfo tiMsg = new TextInfo();
        tiMsg.setFontSize(15);
        tiMsg.setFontColor(getResources().getColor(R.color.black_333));

        TextInfo tiOkButton = new TextInfo();
        tiOkButton.setFontSize(18);
        tiOkButton.setFontColor(getResources().getColor(R.color.black_333));

        TextInfo tiCancelButton = new TextInfo();
        tiCancelButton.setFontSize(18);
        tiCancelButton.setFontColor(getResources().getColor(R.color.red_FF3B30));
        MessageDialog.show(this, "确认取消", "取消提现，提现将关闭，若需要其他服务，您可以联系平台客服", "确认", "再想想")
                .setOkButton((baseDialog, v) -> {
                    cancelWithDrawal();
                    baseDialog.doDismiss();
                    return false;
                })
                .setCancelButton((dialog, v) -> {
                    dialog.doDismiss();
                    return false;
                })
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setButtonTextInfo(tiOkButton)
                .setButtonPositiveTextInfo(tiCancelButton)
                .setMessageTextInfo(tiMsg)
                .setTitleTextInfo(tiTitle);
    }

    /**
     * Sends a GET with applySn to the cancel endpoint. The body is parsed as a String and not
     * read, because onSuccess only checks the path.
     */
    private void cancelWithDrawal() {
        Map<String, Object> map = new HashMap<>();
        map.put("applySn", withdrawalNo);
        addDisposable(ApiManager.getInstance().get(String.class, "api-order/v3/merchant/fund/withdraw/cancel", map, this));
    }
}
