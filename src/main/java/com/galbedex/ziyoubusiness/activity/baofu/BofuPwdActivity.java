/*
 * Shows a web page inside this screen for setting up or changing a payment password, and lets the
 * page close the screen through a JavaScript bridge. If the launching intent carries a "url"
 * extra, that page is loaded at once. Otherwise getBasicData asks the server for the merchant's
 * fund account state. Depending on the auth flag and bank card state, it routes elsewhere, shows a
 * dialog, or calls getUrl to fetch a page address. That address is then stored in the shared url
 * field and loaded by initWebView.
 */
package com.galbedex.ziyoubusiness.activity.baofu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.BaofuPwdUrlBean;
import com.galbedex.common.net.model.beans.FinanceStatisticsBean;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityBaofuPwdH5Binding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.util.HashMap;
import java.util.Map;

public class BofuPwdActivity extends BaseNetActivity {
    private ActivityBaofuPwdH5Binding binding;
    private ViewToolbarBinding viewToolbarBinding;
    /**
     * Filled either from the intent extra or from the getUrl response; initWebView reads it, so it
     * must be set before that call.
     */
    private String url;
    private AgentWeb mAgentWeb;
    private com.just.agentweb.WebViewClient mWebViewClient = new com.just.agentweb.WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            request.getUrl();
            return super.shouldOverrideUrlLoading(view, request);


        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBaofuPwdH5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar is an included layout, so it is bound separately by finding its root view
        // rl_toolbar.
        viewToolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        viewToolbarBinding.ivBack.setOnClickListener(v -> finish());
        viewToolbarBinding.tvTitle.setText("");
        // Settings are applied before any page loads, because the page may only arrive later
        // through the async getUrl path.
        configWeb();
        url = getIntent().getStringExtra("url");
        // A missing extra and an empty string both take the server lookup path.
        if(TextUtils.isEmpty(url)){
            getBasicData();
        }else {
            initWebView();
        }
    }

    private void getBasicData() {
        addDisposable(ApiManager.getInstance().post(FinanceStatisticsBean.class, "api-order/v3/merchant/fund/account/info?payChannel=BaoFu", new IBaseHttpCallBack() {



            @Override
            public void onSuccess(String tag, BaseNetModel result) {
                FinanceStatisticsBean data = (FinanceStatisticsBean) result.getData();
                // With no data the screen stays with only its toolbar and an empty web view;
                // nothing else is shown.
                if (data == null) {
                    return;
                }
                // Only the flag values null, 0, 1 and 2 are handled; any other value falls through
                // and the screen does nothing further.
                if (data.userAuthFlag == null) {
                    RouteUtil.forwardBaofuIdCardAuthBank();
                } else if (data.userAuthFlag == 0) {
                    TextInfo textInfo = new TextInfo();
                    textInfo.setBold(true);
                    MessageDialog.show(BofuPwdActivity.this, "提示", "新账户资质审核中", "好的")
                            .setOkButton((baseDialog, v) -> {
                                baseDialog.doDismiss();
                                return false;
                            });
                } else if (data.userAuthFlag == 1) {
                    // An authenticated account without a bank card is sent to bank binding with
                    // its realName, before any password page is fetched.
                    if (TextUtils.isEmpty(data.bankCardNumber)) {
                        RouteUtil.forwardBindAuthBank(data.realName);
                    } else {
                        // Only the exact value "N" picks status 0 (PWDFORGET); any other value,
                        // including null, picks status 1 (PWDMODIFY).
                        if ("N".equals(data.setPwdFlag)) {
                            getUrl(0);
                        } else {
                            getUrl(1);
                        }
                    }
                } else if (data.userAuthFlag == 2) {
                    TextInfo textInfo = new TextInfo();
                    textInfo.setFontColor(getResources().getColor(R.color.black_333));
                    TextInfo textCloseInfo = new TextInfo();
                    textCloseInfo.setFontColor(getResources().getColor(R.color.normal_blue));
                    TextInfo titleTextInfo = new TextInfo();
                    titleTextInfo.setBold(true);
                    titleTextInfo.setFontSize(16);
                    // The failure reason is appended to a fixed prefix, so a null auditReason
                    // shows as the text "null". Confirming reopens the identity auth flow, and
                    // cancelling only closes the dialog.
                    MessageDialog.show(BofuPwdActivity.this, "新账户资质审核未通过", "未通过原因：" + data.auditReason, "重新提交", "暂不操作")
                            .setOkButton((baseDialog, v) -> {
                                baseDialog.doDismiss();
                                RouteUtil.forwardBaofuIdCardAuthBank();
                                return false;
                            }).setCancelButton((baseDialog, v) -> {
                        baseDialog.doDismiss();
                        return false;
                    }).setButtonTextInfo(textInfo).setButtonPositiveTextInfo(textCloseInfo).setTitleTextInfo(titleTextInfo);

                }
            }

            @Override
            public void onFinish() {

            }
        }));

    }

    private void getUrl(int status) {
        Map<String, Object> map = new HashMap<>();
        //0 表示找回支付密码，1表示修改支付密码
        map.put("callType", status == 0 ? "PWDFORGET" : "PWDMODIFY");
        // The chosen callType goes in the parameter map so the server returns the page for either
        // forgetting or modifying the password.
        addDisposable(ApiManager.getInstance().get(BaofuPwdUrlBean.class, "/api-order/v3/merchant/employer/pwd/set", map, new IBaseHttpCallBack() {


            @Override
            public void onSuccess(String tag, BaseNetModel result) {
                BaofuPwdUrlBean data = (BaofuPwdUrlBean) result.getData();
                if (data == null) {
                    return;
                }
                // The url field is overwritten with the server address before loading, so the web
                // view shows the fetched page.
                url = data.url;
                initView();
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    private void initView() {
        initWebView();
    }

    private void initWebView() {


        initHardwareAccelerate();
        binding.webview.loadUrl(url);
        binding.webview.clearCache(true);
        binding.webview.clearHistory();
        binding.webview.getX5WebViewExtension();
        // Registered under a second name besides "android" from configWeb, so page scripts can
        // reach bfCloseH5 through either object.
        binding.webview.addJavascriptInterface(this, "androidYZH");
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                if (url == null) return false;
                try {
                    // Non-http(s) schemes are handed to the system
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                    webView.loadUrl(url);
                } catch (Exception e) {
                    return false;
                }
                return true;
            }
        });
    }

    private void initHardwareAccelerate() {
        try {
            // The window-level hardware acceleration flag is set only on API 11 and above, and any
            // exception from it is ignored.
            if (Build.VERSION.SDK_INT >= 11) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Two overloads exist so the page can call the close hook with or without an argument; both
     * simply finish the activity.
     */
    @JavascriptInterface
    public void bfCloseH5() {
        finish();
    }

    @JavascriptInterface
    public void bfCloseH5(String s) {
        finish();
    }

    private void configWeb() {
        // 允许使用 js 并 注册js接口类
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.addJavascriptInterface(this, "android");
        binding.webview.getSettings().setDatabaseEnabled(true);
        binding.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Wide viewport with zoom support enabled but on-screen zoom buttons hidden gives pinch
        // zoom without visible controls.
        binding.webview.getSettings().setUseWideViewPort(true);
        binding.webview.getSettings().setSupportZoom(true);
        binding.webview.getSettings().setBuiltInZoomControls(true);
        binding.webview.getSettings().setDisplayZoomControls(false);
        binding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }
}
