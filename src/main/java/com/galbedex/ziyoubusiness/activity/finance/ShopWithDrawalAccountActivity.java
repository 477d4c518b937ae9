/*
 * Shows the balance summary of the AliPay-channel fund account and links to its related screens.
 * onCreate wires each row to a route, and the withdraw button goes to the withdrawal screen with
 * type 2. Every onResume calls getDatas, which reloads the account info, fills in the amounts and
 * masks the bound account. It also sets the right toolbar button's action from userAuthFlag. When
 * the bind-account screen returns RESULT_OK, onActivityResult shows the newly bound account with
 * the same masking.
 */
package com.galbedex.ziyoubusiness.activity.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.FinanceStatisticsBean;
import com.galbedex.common.net.model.request.RequestAccountInfo;
import com.galbedex.common.net.model.response.ResponseBindAccount;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityShopAccountBalanceBinding;
import com.galbedex.ziyoubusiness.databinding.ViewRightToolbarBinding;

public class ShopWithDrawalAccountActivity extends BaseNetActivity {


    private ActivityShopAccountBalanceBinding binding;
    private ViewRightToolbarBinding toolbarBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopAccountBalanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The right-side toolbar is an included view, so it is bound from its root id. Only the
        // title and back button are set here; getDatas sets the right button's label and listener
        // once the auth state is known.
        toolbarBinding = ViewRightToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_title_right));
        toolbarBinding.tvTitle.setText("老账户");
        toolbarBinding.ivBack.setOnClickListener(view -> finish());
        binding.tvPaymentAccount.setOnClickListener(view -> {
            // Launched for a result with this request code, so that onActivityResult can recognise
            // the reply and show the bound account.
            RouteUtil.forwardShopWithdrwalBindAccount(this, ShopAccountActivity.REQUEST_SHOP_ACCOUNT_CODE);
        });
        binding.tvIntegralAccount.setOnClickListener(view -> {
            RouteUtil.forwardIntegralAccount();
        });
        binding.tvWaitSettle.setOnClickListener(view -> {
            // Passes 2, the same value toWithDrawal passes to the withdrawal route.
            RouteUtil.forwardSettleAmountList(2);
        });
        binding.tvWithdrawalRecord.setOnClickListener(view -> {
            RouteUtil.forwardShopWithdrwalRecord(2);
        });
        binding.tvWithDrawal.setOnClickListener(view -> {
            toWithDrawal();
        });
        // This reads the row text at creation, before getDatas has run, so the row is enabled only
        // when the layout's initial text is blank.
        String account = binding.tvPaymentAccount.getText().toString().trim();
        binding.rlPaymentAccount.setEnabled(TextUtils.isEmpty(account));

    }

    private void toWithDrawal() {
        RouteUtil.forwardShopWithdrwal(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The data reloads on every resume, so the amounts and auth state are current after
        // returning from any of the routed screens.
        getDatas();
    }

    private void getDatas() {
        RequestAccountInfo requestAccountInfo = new RequestAccountInfo();
        // The AliPay channel is sent both in the request body and in the query string.
        requestAccountInfo.payChannel = "AliPay";
        addDisposable(ApiManager.getInstance().post(FinanceStatisticsBean.class, "api-order/v3/merchant/fund/account/info?payChannel=AliPay", requestAccountInfo, new IBaseHttpCallBack() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String path, BaseNetModel model) {
                FinanceStatisticsBean financeStatisticsBean = (FinanceStatisticsBean) model.getData();
                binding.tvTotalMoney.setText(financeStatisticsBean.accountTotalAmount);
                binding.tvCanUse.setText(String.valueOf(financeStatisticsBean.surplusAmount));
                binding.tvFreezeAmount.setText(financeStatisticsBean.freezeAmount);
                binding.tvWaitSettle.setText(financeStatisticsBean.settleAmount);
                binding.tvIntegralAccount.setText(financeStatisticsBean.bonusAmount);

                // Masking keeps the first three characters and everything from index 7 on, and
                // puts four asterisks in place of characters 3 to 6. Example: "13812345678" (11
                // chars) gives "138" + "****" + "5678" = "138****5678". Accounts of seven
                // characters or fewer are shown unmasked.
                if (!TextUtils.isEmpty(financeStatisticsBean.account)) {
                    String account = financeStatisticsBean.account;
                    if (!TextUtils.isEmpty(account) && account.length() > 7) {
                        String start = account.substring(0, 3);
                        String end = account.substring(7);
                        account = start + "****" + end;
                    }
                    binding.tvPaymentAccount.setText(account);
                    // Disabling the row and removing its drawables stops a bound account from
                    // being rebound here; an empty account re-enables it.
                    binding.tvPaymentAccount.setEnabled(false);
                    binding.tvPaymentAccount.setCompoundDrawables(null, null, null, null);
                }else{
                    binding.tvPaymentAccount.setEnabled(true);
                }

                toolbarBinding.tvRightBtn.setText("新账户");
                // The null check must come first, because the later == comparisons unbox
                // userAuthFlag and would fail on null. If the flag is not null, 0, 1 or 2, no
                // listener is set, and the button keeps whatever listener an earlier load gave it.
                if (financeStatisticsBean.userAuthFlag == null) {//没有认证过
                    toolbarBinding.tvRightBtn.setOnClickListener(view -> {
                        RouteUtil.forwardBaofuIdCardAuthBank();
                    });
                } else if (financeStatisticsBean.userAuthFlag == 1) {//认证成功
                    toolbarBinding.tvRightBtn.setOnClickListener(view -> {
                        tabAccount();
                    });
                } else if (financeStatisticsBean.userAuthFlag == 0) {//新账户资质审核中
                    toolbarBinding.tvRightBtn.setOnClickListener(view -> {
                        new TextInfo().setBold(true);
                        MessageDialog.show(ShopWithDrawalAccountActivity.this, "提示", "新账户资质审核中", "好的").setOkButton((baseDialog, v) -> {
                            baseDialog.doDismiss();
                            return false;
                        });
                    });
                } else if (financeStatisticsBean.userAuthFlag == 2) {//新账户资质审核未通过
                    // The dialog shows the server's auditReason; the positive button dismisses it
                    // and restarts the identity-auth flow, and the negative button only dismisses
                    // it.
                    toolbarBinding.tvRightBtn.setOnClickListener(view -> {
                        TextInfo buttonTextInfo = new TextInfo();
                        buttonTextInfo.setFontColor(getResources().getColor(R.color.black_333));
                        TextInfo buttonTextInfo2 = new TextInfo();
                        buttonTextInfo2.setFontColor(getResources().getColor(R.color.normal_blue));
                        TextInfo titleTextInfo = new TextInfo();
                        titleTextInfo.setBold(true).setFontSize(16);
                        MessageDialog.show(ShopWithDrawalAccountActivity.this, "新账户资质审核未通过", "未通过原因：" + financeStatisticsBean.auditReason, "重新提交", "暂不操作").
                                setOkButton((baseDialog, v) -> {
                                    baseDialog.doDismiss();
                                    RouteUtil.forwardBaofuIdCardAuthBank();
                                    return false;
                                }).setCancelButton((baseDialog, v) -> {
                            baseDialog.doDismiss();
                            return false;
                        }).setButtonTextInfo(buttonTextInfo)
                                .setButtonPositiveTextInfo(buttonTextInfo2)
                                .setTitleTextInfo(titleTextInfo);
                    });
                }
            }
        }));
    }

    /**
     * Opens the new-account screen; reached only when userAuthFlag is 1.
     */
    private void tabAccount() {
        RouteUtil.forwardBaofuAccount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code ShopAccountActivity.REQUEST_SHOP_ACCOUNT_CODE matches the one passed when
        // opening the bind-account page from the payment-account row.
        if (Activity.RESULT_OK == resultCode && requestCode == ShopAccountActivity.REQUEST_SHOP_ACCOUNT_CODE) {
            // The bind-account screen is expected to put a ResponseBindAccount.Data under
            // "PASS_DATA"; its account is masked by the same first-three/index-7 rule used in
            // getDatas.
            ResponseBindAccount.Data data1 = (ResponseBindAccount.Data) data.getSerializableExtra("PASS_DATA");
            String account = data1.account;
            if (!TextUtils.isEmpty(account) && account.length() > 7) {
                String start = account.substring(0, 3);
                String end = account.substring(7);
                account = start + "****" + end;
            }
            binding.tvPaymentAccount.setText(account);
            binding.tvPaymentAccount.setCompoundDrawables(null, null, null, null);
            // The payment-account row is disabled after a successful bind.
            binding.rlPaymentAccount.setEnabled(false);
        }
    }

}
