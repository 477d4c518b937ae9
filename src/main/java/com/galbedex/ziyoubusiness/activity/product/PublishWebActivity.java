/*
 * Shows the H5 goods-list page in an AgentWeb view, with the login token added as a query
 * parameter, and exposes this activity to the page's JavaScript as "android". Through that bridge
 * the page can close the screen, ask for the saved user info (sent back through its getAPPuserInfo
 * function), force a new login, or start a media picker. When the page opens a file input, the
 * chrome client keeps the WebView's callback in uploadMessageAboveL and starts Matisse for images
 * (request 161) or ImagePicker for video (request 169). onActivityResult then turns the picked
 * path into a FileProvider content URI, hands it to that callback and clears the field. The back
 * key first steps back through the web history.
 */
package com.galbedex.ziyoubusiness.activity.product;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.galbedex.common.CommonAppConfig;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.config.NetApi;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.utils.GlideLoader;
import com.galbedex.common.utils.GsonHelper;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.LoginActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityWebPublishBinding;
import com.lcw.library.imagepicker.ImagePicker;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishWebActivity extends BaseNetActivity {
    /**
     * Built once when the class loads. addAgent appends "?token=...", which lands after
     * "#/goodsList" and so sits inside the URL fragment, where the page's router reads it.
     */
    public static final String url = NetApi.getH5ServerUrl() + "/#/goodsList";

    private AgentWeb mAgentWeb;
    private ActivityWebPublishBinding binding;
    private View view;
    /**
     * Holds the file-chooser callback while a picker is open. onShowFileChooser sets it, and
     * onActivityResult answers it with a one-element URI array, or with null for a cancel or an
     * empty result.
     */
    private ValueCallback uploadMessageAboveL;
    /**
     * Read from the PASS_DATA extra in onCreate.
     */
    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shopId = getIntent().getStringExtra("PASS_DATA");
        // The root is inflated by hand so the same view can be bound here and also used later as
        // AgentWeb's parent; addAgent casts it to LinearLayout, so the layout root must be one.
        view = View.inflate(this, R.layout.activity_web_publish, null);
        setContentView(view);

        binding = ActivityWebPublishBinding.bind(view);

        // Configures the webview declared in the layout. addAgent then adds its own WebView to the
        // same root, and that one loads the page.
        configWeb();

        addAgent();
    }

    private void configWeb() {
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // Only methods marked @JavascriptInterface can be called through this name on API 17 and
        // above.
        binding.webview.addJavascriptInterface(this, "android");
        binding.webview.getSettings().setDatabaseEnabled(true);
        binding.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webview.getSettings().setUseWideViewPort(true);
        // 启用webview自身的缩放系统
        binding.webview.getSettings().setSupportZoom(true);
        binding.webview.getSettings().setBuiltInZoomControls(true);
        //隐藏缩放按钮
        binding.webview.getSettings().setDisplayZoomControls(false);
        binding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // TEXT_AUTOSIZING exists only from API 19, so older devices keep the default layout
        // algorithm.
        if (Build.VERSION.SDK_INT >= 19) {
            binding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        }

//定位
        binding.webview.getSettings().setGeolocationEnabled(true);

        // Remote debugging through Chrome DevTools is on only when the installed app carries
        // FLAG_DEBUGGABLE.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.getSettings().setLoadsImagesAutomatically(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        binding.webview.setWebViewClient(new android.webkit.WebViewClient() {

        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes BACK only when the AgentWeb page has history. Otherwise the default handling
        // closes the activity. The null check covers key events that arrive before addAgent has
        // run.
        if (keyCode == KeyEvent.KEYCODE_BACK && mAgentWeb != null && mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack(); // goBack()表示返回webView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /***************************************加载网页部分******************************************/

    private void addAgent() {
        // A null token is concatenated as the text "null" in the URL.
        String token = CommonAppConfig.getInstance().getToken();

        // -1 is MATCH_PARENT for both dimensions, so the AgentWeb view fills the root layout. The
        // page loads as soon as go() runs.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) view, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(webChromeClient)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        // super applies AgentWeb's default settings first, and only then is the
                        // cache mode overridden, so every page request goes to the network.
                        IAgentWebSettings agentWebSettings = super.toSetting(webView);
                        WebSettings webSettings = agentWebSettings.getWebSettings();
                        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        return agentWebSettings;
                    }
                }).createAgentWeb()
                .ready()
                .go(url + "?token=" + token);
        // Registers the activity under the same "android" name on the WebView that actually shows
        // the page, so its JavaScript reaches the bridge methods below.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", this);
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);

        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccessFromFileURLs(false);
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        // Lets the page use localStorage and sessionStorage.
        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setDefaultTextEncodingName("UTF-8");
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowContentAccess(true);
    }

    /**
     * 监听webview
     */
    private com.just.agentweb.WebViewClient mWebViewClient = new com.just.agentweb.WebViewClient() {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            Uri url = request.getUrl();

            return super.shouldOverrideUrlLoading(view, request);
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }


    };

    /**
     * 监听js
     */
    private com.just.agentweb.WebChromeClient webChromeClient = new com.just.agentweb.WebChromeClient() {
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            // Stored before branching so that onActivityResult can deliver the picked file into it
            // later.
            uploadMessageAboveL = valueCallback;
            if (fileChooserParams != null && fileChooserParams.isCaptureEnabled()) {
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                String accept = acceptTypes[0];
                if (accept.indexOf("image") > -1)
                    selectPic();
                else if (accept.indexOf("video") > -1)
                    selectVideo();
                else {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            } else {
                // Without the capture flag, the chooser is answered with no file straight away.
                uploadMessageAboveL.onReceiveValue(null);
            }
            // Returning true tells the WebView this code handles the chooser and will answer the
            // callback itself.
            return true;
        }
    };

    /*********************************JS调用部分**********************************/

    /**
     * js回调方法，用于关闭网页回调
     */
    @JavascriptInterface
    public void web_APP_close() {
        finish();
    }

    @JavascriptInterface
    public void webPrint() {
        ToastUtils.show(this, "mingyu");
    }

    @JavascriptInterface
    public void getVideo() {
        selectVideo();
    }

    @JavascriptInterface
    public void getImage() {
        selectPic();
    }

    /**
     * js调用方法，获取用户信息
     */
    @JavascriptInterface
    public void web_APP_getUserInfo() {
        // Reads the ShopUser saved under "userInfo", serializes it with Gson and passes the JSON
        // string as the argument to the page's global getAPPuserInfo function.
        new Thread() {
            @Override
            public void run() {
                super.run();

                if (mAgentWeb != null) {
                    ShopUser userInfo = SpUtil.getInstance().getModel("userInfo", ShopUser.class);
                    String s = GsonHelper.toJson(userInfo);
                    mAgentWeb.getJsAccessEntrace().quickCallJs("getAPPuserInfo", s);
                }
            }
        }.start();
    }

    /**
     * token过期，跳转登录
     */
    @JavascriptInterface
    public void web_APP_token_timeout() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK with NEW_TASK empties the current task, so the login screen becomes its only
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void selectPic() {
        // Picks at most one image and may take a photo, which Matisse saves under "pic" through
        // the app's FileProvider authority. The result returns with request code 161.
        Matisse.from(this)
                .choose(MimeType.ofImage())    // 选择图片
                .countable(true)    // true:选中后显示数字;false:选中后显示对号
                .capture(true)    // 是否提供拍照功能
                .captureStrategy(new CaptureStrategy(true, "com.galbedex.ziyoubusiness.fileprovider", "pic"))
                .maxSelectable(1)    // 最大选择数量为1
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))    // 图片显示表格的大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)    // 图像方向
                .theme(R.style.Matisse_Dracula)
                .thumbnailScale(0.85f)    // 缩放比例
                .imageEngine(new GlideEngine())
                .showPreview(true)    // 默认为true-->底部栏是否有预览功能
                .forResult(161);
    }

    private void selectVideo() {
        // Picks a single video with no camera entry. The result returns with request code 169.
        ImagePicker.getInstance()
                .setTitle("选取视频")
                .showCamera(false)
                .showImage(false)
                .showVideo(true)
                .setSingleType(true)
                .setMaxCount(1)
                .setImageLoader(new GlideLoader())
                .start(this, 169);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 169) {
                // ImagePicker returns the chosen file paths in the "selectItems" extra, and only
                // the first one is used.
                ArrayList<String> list = data.getStringArrayListExtra("selectItems");
                String path = list.get(0);
                File imageFile = new File(path);
                // The path is wrapped in a content URI under the same authority as the capture
                // strategy, so the WebView can read the file through the provider.
                Uri uri = FileProvider.getUriForFile(this, "com.galbedex.ziyoubusiness.fileprovider", imageFile);

                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
                }
                uploadMessageAboveL = null;
            } else if (requestCode == 161) {
                List<String> mSelected = Matisse.obtainPathResult(data);
                // An empty Matisse result answers the callback with null, so the page sees a
                // cancelled selection.
                if (mSelected.size() > 0 && uploadMessageAboveL != null) {
                    String path = mSelected.get(0);
                    File imageFile = new File(path);
                    Uri uri = FileProvider.getUriForFile(this, "com.galbedex.ziyoubusiness.fileprovider", imageFile);

                    uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
                } else if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                }
                uploadMessageAboveL = null;
            }
        } else if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    /**
     * Waits 3000 ms on a new thread, then calls the page's getAPPuserInfo with a fixed string. The
     * JSON built before the call is only written to the log.
     */
    private void callJsParms() {

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(3000);

                    if (mAgentWeb != null) {
                        String s = "{'aa':'bb'}";
                        s = GsonHelper.toJson(s);
                        Log.e("json", s);
                        mAgentWeb.getJsAccessEntrace().quickCallJs("getAPPuserInfo", "1234567890");
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

}
