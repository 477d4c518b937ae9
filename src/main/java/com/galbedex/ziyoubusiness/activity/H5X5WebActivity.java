/*
 * Shows one web page in a Tencent X5 WebView with JavaScript and DOM storage turned on, loading
 * the "url" extra if it is not empty. The toolbar title comes from the "title" extra, or from each
 * page title the page reports when that extra is empty. The back key first walks back through the
 * web history and only then closes the activity.
 */
package com.galbedex.ziyoubusiness.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityX5WebBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Plain X5 web container opened by RouteUtil.forwardX5(url, title). Without a title the page's
 * own title is shown. Links with other schemes than http(s) go to the system.
 */
public class H5X5WebActivity extends BaseNetActivity {
    private ActivityX5WebBinding binding;
    private ViewToolbarBinding toolbarBinding;
    /**
     * The extra as given; a null or empty value lets page titles fill the toolbar.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityX5WebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        title = getIntent().getStringExtra("title");
        toolbarBinding.tvTitle.setText(title == null ? "" : title);

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        // A wide viewport together with overview mode lays the page out at its viewport width and
        // zooms it out to fit the screen.
        binding.webview.getSettings().setUseWideViewPort(true);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http(s) and null URLs itself; any other
                // scheme is handed to an ACTION_VIEW intent.
                if (url == null || url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    // No app handles this scheme; the link is ignored.
                }
                // true tells the WebView not to load the URL itself, whether or not an app took
                // it.
                return true;
            }
        });
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Applies only when no title came with the intent; each later page's title then
                // replaces the previous one.
                if (TextUtils.isEmpty(title)) {
                    toolbarBinding.tvTitle.setText(pageTitle);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            binding.webview.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while there is one; on the first page it closes the
        // activity as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources; the WebView can't be used after this.
        binding.webview.destroy();
        super.onDestroy();
    }
}
