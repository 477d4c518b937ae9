/*
 * Shows the personal-information collection list, a fixed web page loaded into a WebView under a
 * titled toolbar. configWeb applies all WebView settings before loadUrl is called, so the first
 * page load already uses JavaScript, zoom and wide-viewport layout. No data is passed back to the
 * caller.
 */
package com.galbedex.ziyoubusiness.activity;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityInfoOrderBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

/**
 * Description: 个人信息收集清单
 */
public class MyInfoOrderActivity extends BaseNetActivity {

    private ActivityInfoOrderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ViewToolbarBinding viewToolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        viewToolbarBinding.tvTitle.setText("个人信息收集清单");
        viewToolbarBinding.ivBack.setOnClickListener(v -> finish());

        // Settings are applied before loading, so the first request uses them.
        configWeb();

        binding.webview.loadUrl("https://h5.merchant.example/protocol/shop_appPerson.html");
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void configWeb() {
        binding.webview.getSettings().setJavaScriptEnabled(true);//设置使用够执行JS脚本
        // Exposes this activity object to page scripts under the name "android".
        binding.webview.addJavascriptInterface(this, "android");
        binding.webview.getSettings().setDatabaseEnabled(true);
        binding.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webview.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        binding.webview.getSettings().setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        binding.webview.getSettings().setBuiltInZoomControls(true);// 设置内置的缩放控件。若为false，则该WebView不可缩放
        binding.webview.getSettings().setDisplayZoomControls(false);//隐藏原生的缩放控件
        binding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        // TEXT_AUTOSIZING only exists from API 19 (KitKat), so it is set only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
        binding.webview.getSettings().setGeolocationEnabled(true);
        // Remote inspection of the page is turned on only when the app is built as debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.getSettings().setLoadsImagesAutomatically(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing URLs to an external browser.
        binding.webview.setWebViewClient(new WebViewClient() {
        });

    }

}
