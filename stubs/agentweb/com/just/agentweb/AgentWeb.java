// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: AgentWeb.with(activity)
// .setAgentWebParent(parent, lp)...createAgentWeb().ready().go(url) adds an android.webkit.WebView to the parent,
// applies the settings and clients, and loads the URL. JavaScript objects and calls go to that WebView. No
// progress indicator is drawn.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.json.JSONObject;

public class AgentWeb {
    private final WebView webView;
    private final IAgentWebSettings settings;

    private AgentWeb(WebView webView, IAgentWebSettings settings) {
        this.webView = webView;
        this.settings = settings;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder(webView);
    }

    public IAgentWebSettings getAgentWebSettings() {
        return settings;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace(webView);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private IAgentWebSettings settings;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * AgentWeb's own default indicator is a progress bar shown while the page loads.
         */
        public Builder useDefaultIndicator() {
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public Builder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            if (parent != null) {
                parent.addView(webView, layoutParams != null ? layoutParams
                        : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            IAgentWebSettings s = settings != null ? settings : new AbsAgentWebSettings() {
                @Override
                protected void bindAgentWebSupport(AgentWeb agentWeb) {
                }
            };
            s = s.toSetting(webView);
            webView.setWebViewClient(webViewClient != null ? webViewClient : new WebViewClient());
            webView.setWebChromeClient(webChromeClient != null ? webChromeClient : new WebChromeClient());
            AgentWeb agentWeb = new AgentWeb(webView, s);
            if (s instanceof AbsAgentWebSettings) {
                ((AbsAgentWebSettings) s).bindAgentWebSupport(agentWeb);
            }
            return new PreAgentWeb(agentWeb);
        }
    }

    /** An AgentWeb whose page is not loaded yet. */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }

    public static final class JsInterfaceHolder {
        private final WebView webView;

        JsInterfaceHolder(WebView webView) {
            this.webView = webView;
        }

        /** Exposes {@code object}'s @JavascriptInterface methods to the page as window.{@code name}. */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public static final class JsAccessEntrace {
        private final WebView webView;

        JsAccessEntrace(WebView webView) {
            this.webView = webView;
        }

        /** Calls the page's function {@code method} with the given strings; may be called from any thread. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; params != null && i < params.length; i++) {
                js.append(i > 0 ? "," : "").append(params[i] == null ? "null" : JSONObject.quote(params[i]));
            }
            js.append(");");
            webView.post(() -> webView.evaluateJavascript(js.toString(), null));
        }
    }
}
