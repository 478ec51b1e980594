/*
 * String helpers for building and reading query strings, plus launchers for the in-app web view.
 * appendParams and parseParams work on raw text, with no URL encoding or decoding. The open
 * methods either start WebViewActivity with a JavaScript bridge class or route a "web" link
 * through UriRouter.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import app.route2.UriRouter;
import router.Router;

import com.blankj.utilcode.util.ActivityUtils;
import com.zebra.common.webview.BaseJSBridge;
import com.zebra.common.webview.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlUtils {

    /**
     * Joins the pairs as key=value with & between them, then attaches them with ?, & or nothing,
     * depending on how the url ends. For example, "a/p" with (x,1) and (y,2) gives "a/p?x=1&y=2",
     * and "a/p?z=3" gives "a/p?z=3&x=1&y=2". With no pairs, a url without "?" still gets a
     * trailing "?".
     */
    public static String appendParams(String url, Pair<String, String>... pairs) {
        StringBuilder builder = new StringBuilder();
        if (pairs != null) {
            int total = pairs.length;
            for (int i = 0; i < total; i++) {
                Pair<String, String> pair = pairs[i];
                builder.append(pair.first)
                        .append('=')
                        .append(pair.second);
                if (i < total - 1) {
                    builder.append("&");
                }
            }
        }
        StringBuilder urlBuilder = new StringBuilder(url.trim());

        if (url.contains("?")) {
            if (url.endsWith("&")) {
                urlBuilder.append(builder);
            } else if (url.endsWith("?")) {
                urlBuilder.append(builder);
            } else {
                urlBuilder.append("&").append(builder);
            }
        } else {
            urlBuilder.append("?").append(builder);
        }
        return urlBuilder.toString();
    }

    public static ArrayMap<String, String> parseParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Only the text after the last '?' is read, so "a?b?x=1" yields {x=1}. A url with no '?'
        // returns null rather than an empty map.
        String[] split = url.split("\\?");
        if (split == null || split.length < 2) {
            return null;
        }
        String paramLine = split[split.length - 1];
        String[] params = paramLine.split("&");
        if (params == null || params.length == 0) {
            return null;
        }
        ArrayMap<String, String> map = new ArrayMap<>();
        for (String param : params) {
            // Entries without exactly one '=' are dropped: "flag", "a=" and "a=b=c" are all
            // skipped. A repeated key keeps its last value.
            String[] row = param.split("=");
            if (row == null || row.length != 2) {
                continue;
            }
            map.put(row[0], row[1]);
        }
        return map;
    }

    public static void openWebPage(Context context, String url) {
        if (context == null) {
            return;
        }
        // The bridge is the BaseJSBridge class registered with Router under "zbJsBridge", and the
        // page sees it as WebViewJavascriptBridge.
        Class<?> bridgeClazz = Router.findClass(BaseJSBridge.class, "zbJsBridge");
        context.startActivity(
                WebViewActivity.newIntentWithBridge(context,
                        url,
                        bridgeClazz.getName(),
                        "WebViewJavascriptBridge",
                        false)
        );
    }

    public static void openWebLinkEvent(Context context, String url) {
        if (context == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("link", url);
            // The route starts from the current top activity, not from context; context is only
            // checked for null.
            UriRouter.INSTANCE.route(ActivityUtils.getTopActivity(), "web", jsonObject, 0L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like openWebPage, but the caller supplies the bridge class name and the name the page
     * sees.
     */
    public static void openWebPageWithBridge(Context context, String url,
                                             String bridgeClassName, String bridgeName) {
        if (context == null) {
            return;
        }
        context.startActivity(
                WebViewActivity.newIntentWithBridge(context,
                        url,
                        bridgeClassName,
                        bridgeName,
                        false)
        );
    }
}
