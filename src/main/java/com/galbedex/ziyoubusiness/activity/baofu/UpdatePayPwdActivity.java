package com.galbedex.ziyoubusiness.activity.baofu;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.finals.UrlConstants;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.BaofuPwdUrlBean;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityBaofuPwdH5Binding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改支付密码 (H5): asks the server for Baofu's password page with callType PWDMODIFY and shows it.
 * The page closes this screen through bfCloseH5, as in BofuPwdActivity.
 */
public class UpdatePayPwdActivity extends BaseNetActivity {
    private ActivityBaofuPwdH5Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBaofuPwdH5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewToolbarBinding toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("修改支付密码");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.addJavascriptInterface(this, "android");
        binding.webview.addJavascriptInterface(this, "androidYZH");
        binding.webview.setWebViewClient(new WebViewClient());
        getUrl();
    }

    private void getUrl() {
        Map<String, Object> params = new HashMap<>();
        params.put("callType", "PWDMODIFY");
        addDisposable(ApiManager.getInstance().get(BaofuPwdUrlBean.class, UrlConstants.Auth.URL_SHOP_GETPAYPWD_URL, params, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String url, BaseNetModel model) {
                BaofuPwdUrlBean data = (BaofuPwdUrlBean) model.getData();
                if (data != null && data.url != null) {
                    binding.webview.loadUrl(data.url);
                }
            }

            @Override
            public void onFinish() {
            }
        }));
    }

    @JavascriptInterface
    public void bfCloseH5() {
        runOnUiThread(this::finish);
    }

    @JavascriptInterface
    public void bfCloseH5(String s) {
        runOnUiThread(this::finish);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
