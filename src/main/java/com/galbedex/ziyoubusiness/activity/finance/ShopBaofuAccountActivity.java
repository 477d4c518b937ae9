/*
 * Shows the merchant's fund account for one payment channel: total, usable, frozen,
 * pending-settlement and bonus amounts, plus the bound bank card. onCreate wires the toolbar, the
 * navigation clicks and a one-time tooltip, and onResume calls getDatas each time the screen
 * returns. The success callback stores the response in financeStatistics and refreshes the views.
 * The payment-account row and the withdrawal button both read that field, so they act only after a
 * first successful load. If no card is bound, withdrawing opens a dialog that routes to card
 * binding instead.
 */
package com.galbedex.ziyoubusiness.activity.finance;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.FinanceStatisticsBean;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.view.ViewTooltip;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityShopBaofuAccountBinding;
import com.galbedex.ziyoubusiness.databinding.ViewRightToolbarBinding;

public class ShopBaofuAccountActivity extends BaseNetActivity {

    private ActivityShopBaofuAccountBinding binding;
    private ViewRightToolbarBinding toolbarBinding;
    /**
     * Holds the last successful account response and is null until getDatas succeeds. The click
     * listeners set in onCreate and in the callback read it at click time.
     */
    private FinanceStatisticsBean financeStatistics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopBaofuAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarBinding = ViewRightToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_title_right));
        toolbarBinding.tvTitle.setText("新账户");
        toolbarBinding.ivBack.setOnClickListener(v->finish());
        toolbarBinding.tvRightBtn.setText("老账户");
        toolbarBinding.tvRightBtn.setOnClickListener(v->tabAccount());
        // Starts disabled and is enabled only from the success callback, so the listener below
        // cannot run while financeStatistics is still null.
        binding.tvPaymentAccount.setEnabled(false);
        binding.tvPaymentAccount.setOnClickListener(v -> {
            // Routes to card binding only when userAuthFlag is 1 and no card number is present.
            // Any other combination makes the click do nothing.
            if(financeStatistics.userAuthFlag == 1){
                if(TextUtils.isEmpty(financeStatistics.bankCardNumber)){
                    RouteUtil.forwardBindAuthBank(financeStatistics.realName);
                }
            }
        });
        binding.tvIntegralAccount.setOnClickListener(v->RouteUtil.forwardIntegralAccount());
        binding.tvWaitSettle.setOnClickListener(v->RouteUtil.forwardSettleAmountList(1));
        binding.tvWithdrawalRecord.setOnClickListener(v->RouteUtil.forwardShopWithdrwalRecord(1));
        String content = binding.tvPaymentAccount.getText().toString().trim();
        binding.rlPaymentAccount.setEnabled(false);
        // The tooltip appears only while this preference is false, and the flag is written true
        // right after showing it, so later launches skip it.
        boolean remind = SpUtil.getInstance().getBooleanValue("account_remind");
        if(!remind){
            ViewTooltip.on(toolbarBinding.tvRightBtn)
                    .clickToHide(true)
                    .autoHide(false, 0)
                    .padding(30, 30, 30, 30)
                    .color(Color.BLACK)
                    .position(ViewTooltip.Position.BOTTOM)
                    .align(ViewTooltip.ALIGN.CENTER)
                    .text("点击“切换账户”查看老账户<br>账户内的资金请及时提现").show();
            SpUtil.getInstance().setBooleanValue("account_remind", true);
        }
    }

    private void toWithDrawal(){
        RouteUtil.forwardShopWithdrwal(1);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume rather than once in onCreate brings balances and card state up
        // to date after returning from the binding or withdrawal screens.
        getDatas();
    }
    @SuppressLint("SetTextI18n")
    private void getDatas(){
        // The channel is fixed in the query string, and onSuccess casts the response data to
        // FinanceStatisticsBean.
        addDisposable(ApiManager.getInstance().post(FinanceStatisticsBean.class, "api-order/v3/merchant/fund/account/info?payChannel=BaoFu", new IBaseHttpCallBack(){
            @Override
            public void onSuccess(String msg, BaseNetModel model) {
                financeStatistics = (FinanceStatisticsBean) model.getData();
                binding.tvTotalMoney.setText(financeStatistics.accountTotalAmount);
                binding.tvCanUse.setText(String.valueOf(financeStatistics.surplusAmount));
                binding.tvFreezeAmount.setText(financeStatistics.freezeAmount);
                binding.tvWaitSettle.setText(financeStatistics.settleAmount);
                binding.tvIntegralAccount.setText(financeStatistics.bonusAmount);
                // With a card bound, the row shows bank name and number, is disabled and loses its
                // drawables. Without one it becomes tappable, so the onCreate listener can open
                // binding.
                if(!TextUtils.isEmpty(financeStatistics.bankCardNumber)){
                    binding.tvPaymentAccount.setText(financeStatistics.bankName + "  " + financeStatistics.bankCardNumber);
                    binding.tvPaymentAccount.setEnabled(false);
                    binding.tvPaymentAccount.setCompoundDrawables(null,null,null,null);
                }else{
                    binding.tvPaymentAccount.setEnabled(true);
                }
                // This listener is reassigned on every successful load and reads the field when
                // tapped, so it follows the latest response.
                binding.tvWithDrawal.setOnClickListener(v -> {
                    if(TextUtils.isEmpty(financeStatistics.bankCardNumber)){
                        alertBindCard(financeStatistics.realName);
                    }else{
                        toWithDrawal();
                    }
                });
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * The positive button forwards realName to the card-binding route and the negative button
     * dismisses the dialog. The three TextInfo objects style the buttons and the bold 16-size
     * message.
     */
    private void alertBindCard(String realName){
        TextInfo textInfo = new TextInfo();
        textInfo.setFontColor(getResources().getColor(R.color.black_333));
        TextInfo positiveTextInfo = new TextInfo();
        positiveTextInfo.setFontColor(getResources().getColor(R.color.red_FF3B30));
        TextInfo messageTextInfo = new TextInfo();
        messageTextInfo.setBold(true);
        messageTextInfo.setFontSize(16);
        MessageDialog.show(this, "提示","提现前需要先进行实名绑卡", "立即绑定", "暂不提现")
                .setOkButton((baseDialog, v) -> {
                    RouteUtil.forwardBindAuthBank(realName);
                    return false;
                })
                .setCancelButton((baseDialog, v) -> {
                    baseDialog.doDismiss();
                    return false;
                }).setButtonTextInfo(textInfo)
                .setButtonPositiveTextInfo(positiveTextInfo)
                .setMessageTextInfo(messageTextInfo);
    }

    /**
     * Bound to the toolbar's right button, whose label names the old account; it only forwards
     * through RouteUtil.
     */
    private void tabAccount(){
        RouteUtil.forwardSettleAmountAndAccount();
    }
}
