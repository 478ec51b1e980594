/*
 * Turns actions coming from a web page's JavaScript bridge into work on the Android side. It opens
 * a URL either in a dialog-style web activity or in a full web activity, finishes the held
 * activity, parses a route JSON and hands it to UriRouter, and calls named JavaScript functions
 * back in a web view. The activity is held weakly, so every action that needs it does nothing once
 * the activity is gone. share stores the web view and callback name that invokeCallback later
 * reads, so share must run first. Several hooks are empty here and are filled in by subclasses.
 */
package com.zebra.common.webview;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;
import com.zebra.biz_common.activity.DialogWebActivity;

import logging.Logger;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.route2.UriRouter;
import com.blankj.utilcode.util.ActivityUtils;

public abstract class WebEventListener implements WebJsInterface.JsActionListener {
    /**
     * Weak, so this listener does not keep the activity alive; each use reads get() and handles
     * null.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Set only by share and read by invokeCallback; it names the page function that receives the
     * result.
     */
    public String jsCallbackName;
    public WeakReference<WebView> webViewRef;

    public WebEventListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * The height argument f is not used here. popup true opens DialogWebActivity and false opens
     * WebViewActivity. If the activity is gone or the URL is empty, nothing happens.
     */
    public void openWindow(String str, boolean popup, float f) {
        Activity activity = this.activityRef.get();
        if (activity != null && !TextUtils.isEmpty(str)) {
            if (popup) {
                activity.startActivity(DialogWebActivity.createIntent(activity, str));
            } else {
                activity.startActivity(WebViewActivity.newIntent(activity, str));
            }
        }
    }

    public void destroyWeb(String str, String str2, WebView webView) {
        WeakReference<Activity> weakReference = this.activityRef;
        // The activity is skipped if it is already finishing, so finish is not requested twice.
        if (weakReference != null && weakReference.get() != null && !this.activityRef.get().isFinishing()) {
            this.activityRef.get().finish();
        }
    }

    public void share(String str, String str2, WebView webView) {
        if (!TextUtils.isEmpty(str)) {
            // The callback target is recorded only for a non-empty share payload; an empty payload
            // leaves any earlier target in place.
            this.webViewRef = new WeakReference<>(webView);
            this.jsCallbackName = str2;
        }
    }

    public void gotoPage(String str, String str2, WebView webView) {
    }

    @Override
    public void openAppRoute(String routJson, WebView webView) {
        Logger.j("WebEventListener", "openAppRoute -> routeJson:" + routJson);
        if (!TextUtils.isEmpty(routJson)) {
            try {
                JSONObject jSONObject = new JSONObject(routJson);
                // A route goes through only with a non-empty "name". The whole object goes to the
                // router against the current top activity, not the held one. Malformed JSON is
                // logged rather than thrown.
                if (jSONObject.has("name") && !TextUtils.isEmpty(jSONObject.getString("name"))) {
                    UriRouter.INSTANCE.route(ActivityUtils.getTopActivity(), "route", jSONObject, 0L);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.j("WebEventListener", "openAppRoute -> error:" + e.getMessage());
            }
        }
    }

    public void showAnimation(String str, String data) {
    }

    public void close() {
    }

    public final void callJsFunction(WebView webView, String functionName, boolean flag) {
        if (!TextUtils.isEmpty(functionName)) {
            try {
                // For example, "onResult" with true builds "onResult(true)".
                String script = String.format("%1$s(%2$s)", functionName, Boolean.toString(flag));
                logging.Logger.e("invoke JS function %s", script);
                webView.evaluateJavascript(script, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void invokeCallback(String str) {
        WeakReference<WebView> weakReference = this.webViewRef;
        WebView webView = weakReference == null ? null : weakReference.get();
        if (webView != null && this.jsCallbackName != null) {
            if (TextUtils.isEmpty(this.jsCallbackName)) {
                return;
            }
            try {
                // str is inserted as raw script, so it must already be a valid JS expression. For
                // example, callback "cb" with {"ok":1} runs cb({"ok":1}).
                String script = String.format("%s(%s)", this.jsCallbackName, str);
                logging.Logger.e("invoke JS function %s", script);
                webView.evaluateJavascript(script, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
