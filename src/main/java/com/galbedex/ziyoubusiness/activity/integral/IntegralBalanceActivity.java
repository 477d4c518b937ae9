/*
 * Shows the shop's 积分 balance and links to its trade records. Each time the screen resumes, the
 * balance is read from the user model cached under "userInfo" and written into the count text. The
 * toolbar back icon closes the screen, and the trade-record row opens the record list through
 * RouteUtil. If a response for the fund account info path reaches onSuccess, its surplusAmount
 * replaces the count.
 */
package com.galbedex.ziyoubusiness.activity.integral;

import android.os.Bundle;
import android.view.View;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.response.FinanceBasicInfo;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityIntegralBalanceBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

/**
 * 积分
 */
public class IntegralBalanceActivity extends BaseNetActivity implements View.OnClickListener, IBaseHttpCallBack {

    private ActivityIntegralBalanceBinding balanceBinding;
    private ViewToolbarBinding viewToolbarBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand so that the root can be bound twice: once to the toolbar
        // layout found under rl_toolbar, and once to the whole screen.
        View v = View.inflate(this, R.layout.activity_integral_balance, null);
        setContentView(v);

        View viewToolbarRoot = v.findViewById(R.id.rl_toolbar);
        viewToolbarBinding = ViewToolbarBinding.bind(viewToolbarRoot);

        balanceBinding = ActivityIntegralBalanceBinding.bind(v);
        balanceBinding.rlTradeRecord.setOnClickListener(this);
        viewToolbarBinding.ivBack.setOnClickListener(this);
        viewToolbarBinding.tvTitle.setText("积分账户");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is re-read on every resume, so returning from another screen shows the value
        // currently in the cache.
        getBasicData();
    }

    private void getBasicData() {
        ShopUser shopUserCache = SpUtil.getInstance().getModel("userInfo", ShopUser.class);
        // With no cached user, the count keeps whatever text it already had.
        if (shopUserCache != null) {

            // Concatenating with "" passes a String to setText. An int argument would instead be
            // taken as a string resource id.
            balanceBinding.tvIntegralCount.setText(shopUserCache.bonus + "");

        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves both views, so clicks are told apart by view id.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.rl_trade_record) {
            RouteUtil.forwardShopIntegralRecord();
        }
    }

    @Override
    public void onSuccess(String apiString, BaseNetModel baseNetModel) {
        // Responses for any other path are ignored.
        if ("api-order/v3/merchant/fund/account/info".equals(apiString)) {
            FinanceBasicInfo basicInfo = (FinanceBasicInfo) baseNetModel.getData();
            balanceBinding.tvIntegralCount.setText(String.valueOf(basicInfo.surplusAmount));
        }
    }

    @Override
    public void onFinish() {

    }
}
