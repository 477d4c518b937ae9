/*
 * Shows the shop's available balance, fetched from the account-info endpoint each time the screen
 * resumes, with the activity as the response callback. The withdrawal button and the
 * withdrawal-record row each forward to another screen with the argument 2.
 */
package com.galbedex.ziyoubusiness.activity.finance;

import android.os.Bundle;
import android.view.View;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.FinanceBasicInfo;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityShopBalanceBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

/**
 * 店铺余额
 */
public class ShopBalanceActivity extends BaseNetActivity implements View.OnClickListener, IBaseHttpCallBack {

    private ViewToolbarBinding viewToolbarBinding;
    private ActivityShopBalanceBinding balanceBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.activity_shop_balance, null);
        setContentView(view);
        viewToolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        balanceBinding = ActivityShopBalanceBinding.bind(view);
        balanceBinding.btnWithDrawal.setOnClickListener(this);
        // The recharge-record row gets a listener, but onClick has no branch for it, so tapping it
        // does nothing.
        balanceBinding.rlRechargeRecord.setOnClickListener(this);
        balanceBinding.rlWithdrawalRecord.setOnClickListener(this);
        viewToolbarBinding.ivBack.setOnClickListener(this);
        viewToolbarBinding.tvTitle.setText("店铺余额");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume, so returning from a withdrawal shows the updated balance.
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
        } else if (view.getId() == R.id.btn_with_drawal) {
            RouteUtil.forwardShopWithdrwal(2);
        } else if (view.getId() == R.id.rl_withdrawal_record) {
            RouteUtil.forwardShopWithdrwalRecord(2);
        }
    }

    @Override
    public void onSuccess(String apiTag, BaseNetModel baseNetModel) {
        // The tag is compared against the path without the query string that getBasicData appends.
        if ("api-order/v3/merchant/fund/account/info".equals(apiTag)) {
            FinanceBasicInfo data = (FinanceBasicInfo) baseNetModel.getData();
            // Only surplusAmount is shown; the account fields in the same response are not used on
            // this screen.
            balanceBinding.tvCanUseMoney.setText(String.valueOf(data.surplusAmount));

        }
    }

    @Override
    public void onFinish() {

    }
}
