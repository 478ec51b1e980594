/*
 * Exposed to page JavaScript as the entry point for native actions. Every callHandler overload
 * funnels into the four-argument form, which compares the service name against known action
 * strings and calls the matching JsActionListener method. The listener and web view are held
 * weakly. When the listener has been collected, a call is only logged and then dropped. An unknown
 * service name is ignored.
 */
package com.zebra.common.webview;

import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import logging.Logger;

import java.lang.ref.WeakReference;

public class WebJsInterface {
    public static final String ACTION_CLOSE_WINDOW = "closeWindow";
    public static final String ACTION_DESTROY_H5 = "destroyH5";
    public static final String ACTION_GOTO = "goto";
    public static final String ACTION_OPEN_URL = "openUrl";
    public static final String ACTION_POPUP_URL = "popupUrl";
    public static final String ACTION_POPUP_VIEW = "popupView";
    public static final String ACTION_SHARE = "share";
    public static final String ACTION_SHOW_ANIMATION = "showAnimation";
    /**
     * Weak reference; once the listener is collected, callHandler has nobody to dispatch to.
     */
    public WeakReference<JsActionListener> listenerRef;
    public WeakReference<WebView> webViewRef;


    public interface JsActionListener {
        void close();

        void destroyWeb(String str, String str2, WebView webView);

        void gotoPage(String str, String str2, WebView webView);

        void openAppRoute(String routJson, WebView webView);

        void openWindow(String str, boolean z, float height);

        void share(String str, String str2, WebView webView);

        void showAnimation(String str, String str2);
    }

    public WebJsInterface(JsActionListener listener, WebView webView) {
        this.webViewRef = new WeakReference<>(webView);
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * Exposed to the page but does nothing.
     */
    @JavascriptInterface
    public void setTitleBar(int i, int i2) {
    }

    /**
     * The shorter overloads pad the missing arguments with null, so the page may pass one to four
     * arguments.
     */
    @JavascriptInterface
    public void callHandler(String str) {
        callHandler(str, null, null, null);
    }

    @JavascriptInterface
    public void callHandler(String str, String str2) {
        callHandler(str, str2, null, null);
    }

    @JavascriptInterface
    public void callHandler(String str, String str2, String str3) {
        callHandler(str, str2, str3, null);
    }

    @JavascriptInterface
    public void callHandler(String str, String str2, String str3, String str4) {
        JsActionListener jsActionListener;
        // All four arguments are logged before the listener check, including calls that are later
        // dropped.
        Logger.j("Web callHandler", "service:" + str + ", data:" + str2 + ", jsCallback:" + str3 + ", extra:" + str4);
        WeakReference<JsActionListener> weakReference = this.listenerRef;
        if (weakReference == null) {
            jsActionListener = null;
        } else {
            jsActionListener = weakReference.get();
        }
        if (jsActionListener != null) {
            if (ACTION_CLOSE_WINDOW.equals(str)) {
                this.listenerRef.get().close();
            } else if ("openUrl".equals(str)) {
                // openUrl opens a full window and passes a height of 0.
                jsActionListener.openWindow(str2, false, 0.0f);
            } else if (ACTION_POPUP_VIEW.equals(str) || ACTION_POPUP_URL.equals(str)) {
                // popupView and popupUrl both open a popup and request 0.66 as the height;
                // WebEventListener does not use that value.
                jsActionListener.openWindow(str2, true, 0.66f);
            } else if (ACTION_SHOW_ANIMATION.equals(str)) {
                // The action name is passed as the first argument and the page data as the second.
                jsActionListener.showAnimation(ACTION_SHOW_ANIMATION, str2);
            } else if (ACTION_SHARE.equals(str)) {
                // share and goto take str3 as the JS callback name, together with the held web
                // view, which may already be null.
                jsActionListener.share(str2, str3, this.webViewRef.get());
            } else if (ACTION_GOTO.equals(str)) {
                jsActionListener.gotoPage(str2, str3, this.webViewRef.get());
            } else if (ACTION_DESTROY_H5.equals(str)) {
                // destroyH5 drops all page arguments.
                jsActionListener.destroyWeb(null, null, null);
            } else if ("openAppRoute".equals(str)) {
                // The data string is passed as the route JSON, with no web view.
                jsActionListener.openAppRoute(str2, null);
            }
        }
    }
}
