/*
 * Shows the shop account screen: the balance, the bound payout account, and rows leading to
 * related screens. Account info is fetched on every resume, and the activity itself receives the
 * response. Tapping the payout-account row opens the binding screen for a result. A returned or
 * fetched account is masked, shown, and the row disabled, so an account that is already bound
 * cannot be opened for binding again from here.
 */
package com.galbedex.ziyoubusiness.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.FinanceBasicInfo;
import com.galbedex.common.net.model.response.ResponseBindAccount;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityShopAccountBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

public class ShopAccountActivity extends BaseNetActivity implements View.OnClickListener, IBaseHttpCallBack {

    private ViewToolbarBinding viewToolbarBinding;
    private ActivityShopAccountBinding activityShopAccountBinding;
    /**
     * Request code used to start the binding screen and matched again in onActivityResult.
     */
    public static final int REQUEST_SHOP_ACCOUNT_CODE = 999;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.activity_shop_account, null);
        setContentView(view);
        activityShopAccountBinding = ActivityShopAccountBinding.bind(view);
        viewToolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        viewToolbarBinding.ivBack.setOnClickListener(this);
        viewToolbarBinding.tvTitle.setText("店铺账户");

        activityShopAccountBinding.rlAccountBalance.setOnClickListener(this);
        activityShopAccountBinding.rlAccountBill.setOnClickListener(this);
        activityShopAccountBinding.rlAccountSettlement.setOnClickListener(this);
        activityShopAccountBinding.rlPaymentAccount.setOnClickListener(this);
        activityShopAccountBinding.rlTransactionFlow.setOnClickListener(this);
        activityShopAccountBinding.rlIntegralAccount.setOnClickListener(this);

        // These rows are hidden, and their click branches do nothing.
        activityShopAccountBinding.rlAccountBill.setVisibility(View.GONE);
        activityShopAccountBinding.rlAccountSettlement.setVisibility(View.GONE);
        activityShopAccountBinding.rlTransactionFlow.setVisibility(View.GONE);

        activityShopAccountBinding.tvAccountBalance.setText("");

        // Reads the layout's initial text, so the row starts enabled only if no account text is
        // present; onSuccess sets it again once data arrives.
        String account = activityShopAccountBinding.tvPaymentAccount.getText().toString().trim();
        activityShopAccountBinding.rlPaymentAccount.setEnabled(TextUtils.isEmpty(account));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume, so returning from the balance or binding screens shows fresh
        // values.
        getBasicData();
    }

    private void getBasicData() {
        String api = "api-order/v3/merchant/fund/account/info";
        String param = "?payChannel=BaoFu";
        addDisposable(ApiManager.getInstance().post(FinanceBasicInfo.class, api + param, this));

    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.rl_account_balance) {
            RouteUtil.forwardShopBalance();
        } else if (view.getId() == R.id.rl_account_settlement) {

        } else if (view.getId() == R.id.rl_account_bill) {

        } else if (view.getId() == R.id.rl_transaction_flow) {

        } else if (view.getId() == R.id.rl_payment_account) {
            RouteUtil.forwardShopWithdrwalBindAccount(this, REQUEST_SHOP_ACCOUNT_CODE);
        } else if (view.getId() == R.id.rl_integral_account) {
            RouteUtil.forwardIntegralAccount();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SHOP_ACCOUNT_CODE) {
                // The extra is written by ShopAccountBindActivity.exitCurrent under the same
                // "PASS_DATA" key.
                ResponseBindAccount.Data dataRc = (ResponseBindAccount.Data) data.getSerializableExtra("PASS_DATA");
                String account = dataRc.account;
                if (!TextUtils.isEmpty(account) && account.length() > 7) {
                    // Masks characters 3 to 6, e.g. "13812345678" becomes "138****5678"; accounts
                    // of 7 characters or fewer are shown unmasked.
                    account = account.substring(0, 3) + "****" + account.substring(7);
                }
                activityShopAccountBinding.tvPaymentAccount.setText(account);
                // Clears any compound drawables on the account text and disables the row, the same
                // as onSuccess does for an account already bound.
                activityShopAccountBinding.tvPaymentAccount.setCompoundDrawables(null, null, null, null);
                activityShopAccountBinding.rlPaymentAccount.setEnabled(false);
            }
        }
    }

    @Override
    public void onSuccess(String apiTag, BaseNetModel baseNetModel) {
        // The tag is compared against the path without the query string that getBasicData appends.
        if ("api-order/v3/merchant/fund/account/info".equals(apiTag)) {
            FinanceBasicInfo data = (FinanceBasicInfo) baseNetModel.getData();
            activityShopAccountBinding.tvAccountBalance.setText(String.valueOf(data.surplusAmount));

            if (!TextUtils.isEmpty(data.account)) {
                String account = data.account;
                if (!TextUtils.isEmpty(account) && account.length() > 7) {
                    account = account.substring(0, 3) + "****" + account.substring(7);
                }
                activityShopAccountBinding.tvPaymentAccount.setText(account);
                activityShopAccountBinding.rlPaymentAccount.setEnabled(false);
                activityShopAccountBinding.tvPaymentAccount.setCompoundDrawables(null, null, null, null);
            } else {
                // With no account on record the row is enabled so the user can open the binding
                // screen.
                activityShopAccountBinding.rlPaymentAccount.setEnabled(true);
            }
        }
    }

    @Override
    public void onFinish() {

    }
}
