package com.zebra.common.webview;

import android.content.Context;

import com.sankuai.waimai.router.annotation.RouterService;
import com.tencent.smtt.sdk.WebView;

/**
 * The page's bridge to the app, made for each web page from its class name; WebPageClient puts it
 * into the page under the bridge name.
 */
@RouterService(interfaces = BaseJSBridge.class, key = "zbJsBridge")
public class BaseJSBridge {
    public final Context context;
    public final WebView webView;

    public BaseJSBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
