/*
 * Shows one web page, given by URL in intent extras, inside a WebView with an optional toolbar and
 * a JS bridge. onCreate first takes the launch intent, or the intent saved in onSaveInstanceState,
 * and parseIntent reads the URL, back-button mode, request code, bridge class and name, and debug
 * flag from it. It then finds the views and sets up either a title bar or an immersive layout.
 * Next, initJsBridge builds the bridge by reflection, and a WebPageClient is wired with that
 * bridge and eventListener before loadPage runs. The chrome client sends progress to the page
 * client and opens the image picker. onActivityResult returns the chosen file through
 * filePathCallback.
 */
package com.zebra.common.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.ixdeza.widget.WidgetResources;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.zebra.biz_common.AppResources;
import com.zebra.biz_common.activity.BaseActivity;

import androidx.annotation.Nullable;

import app.callback.Callback;

import logging.Logger;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import app.common.ResourceIds;
import com.blankj.utilcode.util.BarUtils;

/**
 * JSBridge is the type of bridge built by reflection in initJsBridge.
 */
public class WebViewActivity<JSBridge extends BaseJSBridge> extends BaseActivity implements Callback {
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String GO_BACK_DIRECT = "GO_BACK_DIRECT";
    public static final String EXTRA_NOTIFICATION = "extra_notification";
    public static final String REQUEST_CODE = "request_code";
    public static final String JS_BRIDGE_CLASS = "JSBridgeClass";
    public static final String JS_BRIDGE_NAME = "JSBridgeName";
    public static final String DEBUGGABLE = "debuggable";
    /**
     * The request code that openChooser passes as a literal and that onActivityResult checks for.
     */
    public static final int REQUEST_CODE_CHOOSE_FILE = 2398;

    @Nullable
    public WebView webView;
    @Nullable
    public Toolbar toolbar;
    @Nullable
    public View topAppBar;
    @Nullable
    public View webContainer;

    public String url;
    /**
     * Pending file-chooser callback; openChooser sets it and onActivityResult consumes it once and
     * clears it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Starts true, and setShowTitleBar may change it; parseIntent can only turn it off.
     */
    public boolean showTitleBar = true;

    public boolean debuggable;
    public String jsBridgeClassName;
    public String jsBridgeName;
    public JSBridge jsBridge;
    /**
     * When true, back finishes at once instead of walking the web history.
     */
    public boolean goBackDirect = false;
    /**
     * -1 means no request code; any other value makes finish set RESULT_OK.
     */
    public int requestCode = -1;

    public WebPageClient pageClient;

    public static Intent newIntent(Context context, String str) {
        return new Intent(context, WebViewActivity.class).putExtra("extra_notification", str).addFlags(268435456);
    }

    /**
     * Unlike newIntent, this adds no flags and carries a request code, so the caller gets
     * RESULT_OK when the page closes.
     */
    public static Intent newIntentWithRequestCode(Context context, String str, int requestCode) {
        return new Intent(context, WebViewActivity.class).putExtra("extra_notification", str).putExtra("request_code", requestCode);
    }

    public void setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
    }

    @Override
    public void run2() {
        // isDestroyed is checked before posting and again inside the runnable, because the
        // activity can be destroyed in between.
        if (isDestroyed()) {
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) {
                    return;
                }
                findViewById(ResourceIds.ViewIds.iv_garden_loading).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Besides the URL, this carries the bridge class name, the bridge name and the debug flag read
     * by parseIntent.
     */
    public static Intent newIntentWithBridge(Context context, String str, String JSBridgeClassName, String JSBridgeName, boolean debug) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra_notification", str).addFlags(268435456);
        intent.putExtra("JSBridgeClass", JSBridgeClassName);
        intent.putExtra("JSBridgeName", JSBridgeName);
        intent.putExtra("JSBridgeName", JSBridgeName);
        intent.putExtra(DEBUGGABLE, debug);
        return intent;
    }

    @Override
    public void finish() {
        if (this.requestCode != -1) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only the file-chooser request is handled. A result code other than -1 or a null intent
        // gives the page a null array. The callback is cleared after one delivery.
        if (i == 2398) {
            if (this.filePathCallback == null) {
                return;
            }
            Uri uri = null;
            if (intent != null) {
                uri = i2 != -1 ? null : intent.getData();
            }
            this.filePathCallback.onReceiveValue(uri != null ? new Uri[]{uri} : null);
            this.filePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        // goBack decides whether back walks the web history or closes the activity.
        goBack();
    }

    @Override
    public void onCreate(Bundle bundle) {
        Intent intent;
        super.onCreate(bundle);
        // After recreation, the launch intent saved under "data" replaces getIntent, so the same
        // extras are parsed again. A false return means parseIntent has already called finish.
        if (bundle != null && bundle.containsKey("data")) {
            intent = (Intent) bundle.getParcelable("data");
            setIntent(intent);
            if (!parseIntent(intent)) {
                return;
            }
        } else if (!parseIntent(getIntent())) {
            return;
        }
        // parseIntent accepts an empty URL, but the activity then gets no layout or web view here.
        if (!TextUtils.isEmpty(url) && !isFinishing()) {
            setContentView(ResourceIds.LayoutIds.activity_webview1);
            WebView web_view_promotion = (WebView) findViewById(ResourceIds.ViewIds.web_view_promotion);

            webView = web_view_promotion;
            webContainer = findViewById(ResourceIds.ViewIds.web_root_container_view);
            toolbar = (Toolbar) findViewById(WidgetResources.ViewIds.toolbar);
            topAppBar = findViewById(WidgetResources.ViewIds.top_appbar);

            View view = topAppBar;
            if (view != null) {
                // Title bar mode shows EXTRA_TITLE (or empty text) and a right close button that
                // finishes the activity. Otherwise the screen goes immersive and the top spacer is
                // hidden.
                if (showTitleBar) {
                    intent = getIntent();
                    String str = "";
                    String stringExtra = intent.getStringExtra(EXTRA_TITLE);
                    if (stringExtra != null) {
                        str = stringExtra;
                    }
                    setupToolbar(toolbar, str);
                    setToolbarRightImage(AppResources.Drawables.btn_close_black_nor);
                    setToolbarRightImageClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            WebViewActivity.this.finish();
                        }
                    });
                    view.setVisibility(View.VISIBLE);
                } else {
                    setImmersive();
                    view.setVisibility(View.GONE);
                    findViewById(ResourceIds.ViewIds.topSpace).setVisibility(View.GONE);
                }
            }

            // initJsBridge must come after webView is found, because the bridge constructor
            // receives it, and before WebPageClient, which is given jsBridge and jsBridgeName.
            initJsBridge();
            (pageClient = new WebPageClient(webView, null, jsBridge, jsBridgeName, eventListener) {
                @Override
                public void onPageFinished(WebView webView, String str) {
                    super.onPageFinished(webView, str);
                    // At 100% progress, the toolbar title becomes the page title. Empty titles and
                    // titles starting with "http" are skipped, which keeps a URL from showing as a
                    // title.
                    if (webView != null && WebViewActivity.this.showTitleBar) {
                        if (webView.getProgress() == 100) {
                            try {
                                String title = webView.getTitle();
                                if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                                    WebViewActivity.this.setupToolbar(WebViewActivity.this.toolbar, title);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    clickTarget.performClick();
                }

                @Override
                public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                    super.onPageStarted(webView, str, bitmap);
                    // Forwards to the overridable onPageStarted hook of the activity.
                    WebViewActivity.this.onPageStarted(str, bitmap);
                }
            }).init(debuggable);

            // This is a static call, so the setting is not limited to this web view.
            WebView.setWebContentsDebuggingEnabled(debuggable);
            WebView webview = webView;
            if (webview != null) {
                // The chrome client handles progress, the file chooser and window-close requests.
                webview.setWebChromeClient(chromeClient);
            }
            loadPage();
            // Window insets size the top and bottom spacers; see applyWindowInsets.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(ResourceIds.ViewIds.web_root_container_view), (view1, windowInsetsCompat) -> applyWindowInsets(view1, windowInsetsCompat));
            // For a garden/home URL, a loading image stays up until run2 hides it, which happens
            // when the page calls showAnimation.
            if (!TextUtils.isEmpty(url) && url.contains("garden/home")) {
                findViewById(ResourceIds.ViewIds.iv_garden_loading).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(ResourceIds.ViewIds.iv_garden_loading)).setImageResource(app.res.ResourceIds.DrawableIds.img_garden_loading);
            }
        }
    }

    private WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The top spacer's margin takes the status bar height. The bottom spacer gets the
        // navigation bar height only while that bar is visible. Returning CONSUMED stops the
        // insets from reaching child views.
        Insets f = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars());
        int top = f.top;
        ViewGroup.LayoutParams layoutParams = findViewById(ResourceIds.ViewIds.topSpace).getLayoutParams();
        ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = top;

        if (BarUtils.isNavBarVisible(this)) {
            View findViewById = findViewById(ResourceIds.ViewIds.bottomSpace);
            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) findViewById.getLayoutParams();
            layoutParams2.bottomMargin = BarUtils.getNavBarHeight();
            findViewById.setLayoutParams(layoutParams2);
        }
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void onDestroy() {
        WebView webview = webView;
        // The web view is destroyed before the activity's own teardown.
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return menuItem.getItemId() == 16908332 ? goBack() : super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        WebPageClient webPageClient = pageClient;
        // The page reloads on resume only when the page client's needsReload flag is set.
        if (webPageClient != null && webPageClient.needsReload) {
            webPageClient.reload();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the launch intent so that onCreate can parse it again after recreation.
        bundle.putParcelable("data", getIntent());
    }

    /**
     * Returns false, after calling finish, when the intent is null or has no URL extra. The bridge
     * name comes from the extra only when a bridge class is given; otherwise it is "MeMeApp". For
     * example, a URL containing "garden/home" leaves z false, which turns the title bar off.
     */
    public final boolean parseIntent(Intent intent) {
        boolean z = false;
        if (intent != null) {
            if (intent.hasExtra("extra_notification")) {
                this.url = intent.getStringExtra("extra_notification");
                this.goBackDirect = intent.getBooleanExtra("GO_BACK_DIRECT", false);
                this.requestCode = intent.getIntExtra("request_code", -1);
                String str = intent.getStringExtra("JSBridgeClass");
                this.jsBridgeClassName = str;
                if (str != null) {
                    this.jsBridgeName = intent.getStringExtra("JSBridgeName");
                } else {
                    this.jsBridgeName = "MeMeApp";
                }
                this.debuggable = intent.getBooleanExtra(DEBUGGABLE, false);
                if (!TextUtils.isEmpty(this.url) && !this.url.contains("garden/home")) {
                    z = true;
                }
                this.showTitleBar = this.showTitleBar && z;
                return true;
            }
        }
        finish();
        return false;
    }

    /**
     * Always returns true, so the menu event counts as handled. Example: with history [url, B, C]
     * and the view at C, index 2, the previous entry B is not the start URL, so webView.goBack
     * runs. At B, index 1, the previous entry is the start URL, so loadPage reloads it. At index
     * 0, or when the current URL equals the start URL, the activity finishes.
     */
    public final boolean goBack() {
        if (!this.goBackDirect) {
            WebView webview = this.webView;
            if (webview != null) {
                WebBackForwardList copyBackForwardList = webview.copyBackForwardList();
                int currentIndex = copyBackForwardList == null ? -1 : copyBackForwardList.getCurrentIndex();
                if (currentIndex <= 0) {
                    finish();
                    return true;
                }
                String str = this.url;
                if (str.equals(this.webView.getUrl())) {
                    finish();
                    return true;
                } else if (currentIndex > 0 && str.equals(copyBackForwardList.getItemAtIndex(currentIndex - 1).getUrl())) {
                    loadPage();
                    return true;
                } else {
                    this.webView.goBack();
                    return true;
                }
            }
        }
        finish();
        return true;
    }

    public void onPageStarted(String str, Bitmap bitmap) {
    }

    /**
     * Runs only when a bridge class name was given; otherwise jsBridge stays null. The class needs
     * a (Context, WebView) constructor, and any failure falls back to BaseJSBridge. A missing name
     * defaults to the class's simple name.
     */
    public final void initJsBridge() {
        String str = this.jsBridgeClassName;
        if (str != null) {
            try {
                Class<?> cls = Class.forName(str);
                this.jsBridge = (JSBridge) cls.getConstructor(new Class[]{Context.class, WebView.class}).newInstance(new Object[]{this, this.webView});
                String str2 = this.jsBridgeName;
                if (str2 == null) {
                    str2 = cls.getSimpleName();
                }
                this.jsBridgeName = str2;
            } catch (Throwable unused) {
                this.jsBridge = (JSBridge) new BaseJSBridge(this, this.webView);
            }
        }
    }

    public void loadPage() {
        String str = WebViewActivity.class.getSimpleName();
        Logger.j(str, "loadPage: " + this.url);
        // Depends on pageClient, which onCreate creates before the first call.
        this.pageClient.loadUrl(this.url);
    }

    /**
     * Created in a field initializer, so it exists before onCreate passes it to WebPageClient.
     */
    public WebEventListener eventListener = new WebEventListener(this) {
        private void finishActivity() {
            WebViewActivity.this.finish();
        }

        public void close() {
            // Posted with runOnUiThread, so the finish runs on the UI thread whatever thread close
            // is called on.
            runOnUiThread(() -> finishActivity());
        }

        // The page's showAnimation call tells it has loaded: the loading overlay goes.
        @Override
        public void showAnimation(String str, String data) {
            run2();
        }
    };

    public static void setFilePathCallback(WebViewActivity webViewActivity, ValueCallback valueCallback) {
        webViewActivity.filePathCallback = valueCallback;
    }

    public WebChromeClient chromeClient = new WebChromeClient() {
        // The single-Uri callback receives only the first chosen file; a null or empty result
        // never calls it.
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            openChooser(new ValueCallback<Uri[]>() {
                public void onReceiveValue(Uri[] uriArr) {
                    if (uriArr != null && uriArr.length != 0) {
                        valueCallback.onReceiveValue(uriArr[0]);
                    }
                }
            }, (String) null, (String) null);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String str) {
            openChooser(new ValueCallback<Uri[]>() {
                public void onReceiveValue(Uri[] uriArr) {
                    if (uriArr != null && uriArr.length != 0) {
                        valueCallback.onReceiveValue(uriArr[0]);
                    }
                }
            }, str, (String) null);
        }

        // The accept-type and capture arguments are ignored; the picker always asks for openable
        // image content. Any callback still pending is replaced.
        public void openChooser(ValueCallback<Uri[]> valueCallback, String str, String str2) {
            WebViewActivity.setFilePathCallback(WebViewActivity.this, valueCallback);
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("image/*");
            WebViewActivity.this.startActivityForResult(intent, 2398);
        }

        public void onCloseWindow(WebView webView) {
            super.onCloseWindow(webView);
            WebViewActivity.this.finish();
        }

        public void onProgressChanged(WebView webView, int i) {
            // Progress goes to the page client.
            WebViewActivity.this.pageClient.updateProgress(webView, i);
        }

        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            openChooser(valueCallback, (String) null, (String) null);
            // Returning true means the callback will be answered later, from onActivityResult.
            return true;
        }
    };
}
