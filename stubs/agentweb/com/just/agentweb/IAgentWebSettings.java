// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: access to the WebView's settings.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {
    /** Applies these settings to the WebView AgentWeb created. */
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
