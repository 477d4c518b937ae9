// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: hands out the WebView that AgentWeb added to
// its parent.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
