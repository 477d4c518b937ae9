/*
 * Hosts the goods publishing web page and answers its bridge calls and file inputs. onCreate
 * configures the WebView and registers this activity as the bridge. Its chrome client's
 * onShowFileChooser stores the page's callback in fileCallback and opens a picker.
 * onActivityResult turns the pick into a content URI and hands it back through that callback.
 * Bridge replies run script on the UI thread, and Back walks the page history before leaving the
 * screen.
 */
package com.galbedex.ziyoubusiness.activity.product;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;

import androidx.core.content.FileProvider;

import com.galbedex.common.CommonAppConfig;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.utils.GlideLoader;
import com.galbedex.common.utils.GsonHelper;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.ziyoubusiness.databinding.ActivityWebPublishProductBinding;
import com.lcw.library.imagepicker.ImagePicker;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import org.json.JSONObject;

import java.io.File;
import java.util.List;

/**
 * X5网页发布商品: the X5 twin of PublishWebActivity. Loads the H5 goods page with the token and
 * offers the same JS bridge "android" (web_APP_close, web_APP_getUserInfo, web_APP_token_timeout);
 * the page's file inputs are served by the image (Matisse) or video (ImagePicker) picker.
 */
public class PublishProductWebActivity extends BaseNetActivity {
    /**
     * Request codes keep the two pickers apart in onActivityResult; any other code is ignored
     * there.
     */
    private static final int REQUEST_IMAGE = 161;
    private static final int REQUEST_VIDEO = 169;
    /**
     * FileProvider authority used both for Matisse camera capture and for turning picked paths
     * into URIs. It must match the provider declared in the manifest, or getUriForFile fails.
     */
    private static final String FILE_PROVIDER = "com.galbedex.ziyoubusiness.fileprovider";

    private ActivityWebPublishProductBinding binding;
    /**
     * The chooser callback the page is waiting on. It is set in onShowFileChooser, then answered
     * and cleared in onActivityResult.
     */
    private ValueCallback<Uri[]> fileCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebPublishProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.getSettings().setAllowFileAccess(true);
        binding.webview.getSettings().setUseWideViewPort(true);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.addJavascriptInterface(this, "android");
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // A newer chooser request overwrites any callback still stored.
                fileCallback = callback;
                String[] acceptTypes = params == null ? null : params.getAcceptTypes();
                if (acceptTypes != null && acceptTypes.length > 0 && acceptTypes[0].contains("video")) {
                    selectVideo();
                } else {
                    selectPic();
                }
                // Returning true tells the WebView that the app answers the callback itself.
                return true;
            }
        });
        // The session token is appended as a query parameter to PublishWebActivity.url.
        binding.webview.loadUrl(PublishWebActivity.url + "?token=" + CommonAppConfig.getInstance().getToken());
    }

    @JavascriptInterface
    public void web_APP_close() {
        runOnUiThread(this::finish);
    }

    @JavascriptInterface
    public void web_APP_getUserInfo() {
        // Reads the ShopUser stored under the key userInfo; it is serialised to JSON below.
        ShopUser userInfo = SpUtil.getInstance().getModel("userInfo", ShopUser.class);
        // Passed as one string argument, as AgentWeb's quickCallJs does in PublishWebActivity.
        String script = "getAPPuserInfo(" + JSONObject.quote(GsonHelper.toJson(userInfo)) + ")";
        // Bridge calls arrive off the UI thread, so the script is run through runOnUiThread.
        // Thanks to JSONObject.quote, a JSON text such as {"id":1} reaches the page as exactly
        // that string.
        runOnUiThread(() -> binding.webview.evaluateJavascript(script, null));
    }

    @JavascriptInterface
    public void web_APP_token_timeout() {
        RouteUtil.forwardLoginAndClear();
    }

    private void selectPic() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, FILE_PROVIDER, "pic"))
                .maxSelectable(1)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_IMAGE);
    }

    private void selectVideo() {
        ImagePicker.getInstance()
                .setTitle("选取视频")
                .showCamera(false)
                .showImage(false)
                .showVideo(true)
                .setSingleType(true)
                .setMaxCount(1)
                .setImageLoader(new GlideLoader())
                .start(this, REQUEST_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_IMAGE && requestCode != REQUEST_VIDEO) {
            return;
        }
        Uri[] result = null;
        if (resultCode == RESULT_OK && data != null) {
            // Images come from Matisse's result, videos from the selectItems extra of the video
            // picker. Both pickers allow one item, so only the first path is used.
            List<String> paths = requestCode == REQUEST_IMAGE ? Matisse.obtainPathResult(data) : data.getStringArrayListExtra("selectItems");
            if (paths != null && !paths.isEmpty()) {
                // The file path is wrapped as a content URI through the FileProvider authority
                // before it is handed to the page.
                result = new Uri[]{FileProvider.getUriForFile(this, FILE_PROVIDER, new File(paths.get(0)))};
            }
        }
        // The page waits for an answer to every chooser, so a cancel answers null.
        if (fileCallback != null) {
            fileCallback.onReceiveValue(result);
            // Cleared so a later result cannot answer the same chooser twice.
            fileCallback = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first, and it closes the screen only on the first
        // page.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView belongs to this screen alone and is released with it.
        binding.webview.destroy();
        super.onDestroy();
    }
}
