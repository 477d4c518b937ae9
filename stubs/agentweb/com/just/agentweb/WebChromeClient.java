// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: the browser-event client the app subclasses; a
// plain android.webkit.WebChromeClient.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
