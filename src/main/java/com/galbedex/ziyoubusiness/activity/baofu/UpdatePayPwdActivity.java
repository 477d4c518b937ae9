/*
 * Shows the payment password change page. onCreate sets up the toolbar and the shared WebView
 * bridge, then getUrl asks the server for the page address with a GET and loads it. Closing from
 * inside the page goes through the bridge that BaofuH5Activity registers.
 */
package com.galbedex.ziyoubusiness.activity.baofu;

import android.os.Bundle;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.finals.UrlConstants;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.BaofuPwdUrlBean;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityBaofuPwdH5Binding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改支付密码 (H5): asks the server for Baofu's password page with callType PWDMODIFY and shows it.
 */
public class UpdatePayPwdActivity extends BaofuH5Activity {
    private ActivityBaofuPwdH5Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBaofuPwdH5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewToolbarBinding toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("修改支付密码");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        // setUpPage runs before any load, so JavaScript, DOM storage and both bridges are in place
        // for the first page.
        setUpPage(binding.webview);
        getUrl();
    }

    private void getUrl() {
        Map<String, Object> params = new HashMap<>();
        // callType selects which password page the server returns; PWDMODIFY is the value this
        // screen sends.
        params.put("callType", "PWDMODIFY");
        addDisposable(ApiManager.getInstance().get(BaofuPwdUrlBean.class, UrlConstants.Auth.URL_SHOP_GETPAYPWD_URL, params, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String url, BaseNetModel model) {
                BaofuPwdUrlBean data = (BaofuPwdUrlBean) model.getData();
                // A missing payload or url leaves the WebView empty, and nothing is shown to the
                // user in that case.
                if (data != null && data.url != null) {
                    binding.webview.loadUrl(data.url);
                }
            }

            @Override
            public void onFinish() {
            }
        }));
    }
}
