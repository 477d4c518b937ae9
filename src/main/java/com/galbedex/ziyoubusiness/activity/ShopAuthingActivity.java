/*
 * Shows the shop-authentication status screen, picking the under-review or rejected text and icon
 * from the "type" intent extra. Tapping the status area opens the auth-info screen. The logout
 * link posts a logout request, and only on success clears the stored session and returns to login.
 */
package com.galbedex.ziyoubusiness.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.galbedex.common.CommonAppConfig;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseAuthActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthingBinding;

/**
 * 店铺认证审核状态页面
 */

public class ShopAuthingActivity extends BaseAuthActivity implements View.OnClickListener {
    private ActivityAuthingBinding binding;
    private ResponseAuthDetail.AuthDetail authInfo;

    @Override
    public void initView() {
        binding = ActivityAuthingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginOut();
            }
        });
        // A missing extra defaults to 0, so "under review" is shown unless the caller passes some
        // other value, and every non-zero value is treated as rejected.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {//审核中
            binding.tvStatus.setText("认证审核中");
            binding.tvStatusMsg.setText("请耐心等待");
            Glide.with(this).load(getDrawable(R.mipmap.icon_auth_status_authing)).into(binding.imgVAuthImg);
        } else {//审核驳回
            binding.tvStatus.setText("认证审核驳回");
            binding.tvStatusMsg.setText("请查看驳回意见，修改审核资料后重新提交");
            Glide.with(this).load(getDrawable(R.mipmap.icon_auth_status_fail)).into(binding.imgVAuthImg);
        }
        // The activity itself is the listener, so taps on this row go through onClick below, which
        // checks the view id.
        binding.rlAuthing.setOnClickListener(this);
    }

    private void loginOut() {
        // Nothing is cleared unless the server reports success. Then the token is emptied and the
        // cached "userInfo" and "bankInfo" entries are removed before routing to login, and
        // finish() drops this screen.
        addDisposable(ApiManager.getInstance().post(Object.class, "api-user/logined/user/logout.do", "", new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String url, BaseNetModel bean) {
                CommonAppConfig.getInstance().setToken("");
                SpUtil.getInstance().removeValue("userInfo");
                SpUtil.getInstance().removeValue("bankInfo");
                RouteUtil.forwardLogin();
                finish();
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_authing) {
            // Passes 1 as the auth-info mode from this status screen.
            RouteUtil.forwardAuthInfo(1);

        }
    }
}
