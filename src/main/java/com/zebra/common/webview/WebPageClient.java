package com.zebra.common.webview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Loads a web page and joins it to the app: the page reaches the app's commands through a
 * WebJsInterface under the bridge name. A page that failed to load is reloaded when the screen
 * comes back (needsReload).
 */
public class WebPageClient extends WebViewClient {
    public final WebView webView;
    public final ProgressBar progressBar;
    public final BaseJSBridge jsBridge;
    public final String bridgeName;
    public final WebEventListener eventListener;
    public boolean needsReload;
    /** Clicked once each page has finished loading. */
    public View clickTarget;

    public WebPageClient(WebView webView, ProgressBar progressBar, BaseJSBridge jsBridge, String bridgeName,
                         WebEventListener eventListener) {
        this.webView = webView;
        this.progressBar = progressBar;
        this.jsBridge = jsBridge;
        this.bridgeName = bridgeName;
        this.eventListener = eventListener;
        this.clickTarget = webView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void init(boolean debuggable) {
        if (webView == null) return;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        webView.setWebViewClient(this);
        if (bridgeName != null) {
            webView.addJavascriptInterface(new WebJsInterface(eventListener, webView), bridgeName);
        }
        WebView.setWebContentsDebuggingEnabled(debuggable);
    }

    public void loadUrl(String url) {
        needsReload = false;
        if (webView != null && url != null) webView.loadUrl(url);
    }

    public void reload() {
        needsReload = false;
        if (webView != null) webView.reload();
    }

    public void updateProgress(WebView view, int progress) {
        if (progressBar == null) return;
        progressBar.setProgress(progress);
        progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        needsReload = true;
    }
}
