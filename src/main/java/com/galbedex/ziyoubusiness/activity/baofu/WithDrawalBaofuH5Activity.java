package com.galbedex.ziyoubusiness.activity.baofu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityBaofuWithdrawalH5Binding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 宝付提现 (H5): shows the Baofu withdrawal page passed as the "url" extra (the key the other H5
 * routes use). The page closes this screen through bfCloseH5, as in BofuPwdActivity.
 */
public class WithDrawalBaofuH5Activity extends BaseNetActivity {
    private ActivityBaofuWithdrawalH5Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBaofuWithdrawalH5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewToolbarBinding toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("提现");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.addJavascriptInterface(this, "android");
        binding.webview.addJavascriptInterface(this, "androidYZH");
        binding.webview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            binding.webview.loadUrl(url);
        }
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
