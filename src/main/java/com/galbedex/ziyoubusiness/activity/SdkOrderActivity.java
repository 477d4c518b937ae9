/*
 * Shows a fixed remote web page in a WebView inside the app, with a toolbar whose back icon closes
 * the screen. configWeb runs before loadUrl so every setting is in place for the first load. An
 * empty WebViewClient is set there so that link clicks load inside this WebView instead of being
 * handed to another app.
 */
package com.galbedex.ziyoubusiness.activity;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivitySdkOrderBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

public class SdkOrderActivity extends BaseNetActivity {

    private ActivitySdkOrderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySdkOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewToolbarBinding toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("内嵌sdk清单");
        toolbarBinding.ivBack.setOnClickListener(itemView -> finish());
        configWeb();
        binding.webview.loadUrl("https://h5.shop.example/protocol/app_sdk.htm");
    }

    private void configWeb() {
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // Exposes this activity to page scripts under the name "android"; on API 17 and above only
        // methods annotated with JavascriptInterface are reachable.
        binding.webview.addJavascriptInterface(this, "android");
        binding.webview.getSettings().setDatabaseEnabled(true);
        // LOAD_DEFAULT uses cached copies as the HTTP cache headers allow.
        binding.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webview.getSettings().setUseWideViewPort(true);
        binding.webview.getSettings().setSupportZoom(true);
        binding.webview.getSettings().setBuiltInZoomControls(true);
        binding.webview.getSettings().setDisplayZoomControls(false);
        binding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // TEXT_AUTOSIZING exists only from KitKat, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }


        binding.webview.getSettings().setGeolocationEnabled(true);


        // Remote debugging of web contents is on only when the app is built with the debuggable
        // flag.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Together with the wide viewport, this starts the page zoomed out to fit the screen
        // width.
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.getSettings().setLoadsImagesAutomatically(true);



        //设置Web视图
        binding.webview.setWebViewClient(new WebViewClient() {

        });
    }
}
