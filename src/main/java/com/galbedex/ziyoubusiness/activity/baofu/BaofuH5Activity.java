package com.galbedex.ziyoubusiness.activity.baofu;

import android.view.KeyEvent;
import android.webkit.JavascriptInterface;

import com.galbedex.common.net.base.BaseNetActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * What the Baofu H5 screens UpdatePayPwdActivity and WithDrawalBaofuH5Activity share: the page's
 * WebView with the bridges it calls ("android" and "androidYZH"), which close the screen through
 * bfCloseH5 as in BofuPwdActivity; Back goes back in the page first.
 */
public abstract class BaofuH5Activity extends BaseNetActivity {
    private WebView webView;

    protected void setUpPage(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(this, "android");
        webView.addJavascriptInterface(this, "androidYZH");
        webView.setWebViewClient(new WebViewClient());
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
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
