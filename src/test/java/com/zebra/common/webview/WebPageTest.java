/*
 * Checks the web page opening path without signing in: UrlUtils starts WebViewActivity with
 * BaseJSBridge's class name as an extra. The page built from that intent has its URL, bridge and
 * client set. Calling the popup command starts DialogWebActivity with the popup URL, and the close
 * command finishes the page once the main looper has run.
 */
package com.zebra.common.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.zebra.biz_common.activity.DialogWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.common.UrlUtils;

/** The web page: opened with its JS bridge, the page's close and popup commands (the popup web dialog). */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * Takes the next intent the shadow application recorded; each call consumes one, and null
     * means none was started.
     */
    private static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aLinkOpensTheWebPageWithItsBridgeAndThePageCanCloseIt() {
        UrlUtils.openWebPage(RuntimeEnvironment.getApplication(), "https://www.example.com/page");
        Intent intent = nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(BaseJSBridge.class.getName(), intent.getStringExtra(WebViewActivity.JS_BRIDGE_CLASS));

        WebViewActivity<?> page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("https://www.example.com/page", page.url);
        assertNotNull(page.jsBridge);
        assertNotNull(page.pageClient);

        new WebJsInterface(page.eventListener, page.webView).callHandler(WebJsInterface.ACTION_POPUP_URL, "https://www.example.com/popup");
        Intent popup = nextStarted();
        assertEquals(DialogWebActivity.class.getName(), popup.getComponent().getClassName());
        DialogWebActivity dialog = Robolectric.buildActivity(DialogWebActivity.class, popup).setup().get();
        assertEquals("https://www.example.com/popup", dialog.url);
        // A positive width means the container has an explicit pixel width, not MATCH_PARENT (-1)
        // or WRAP_CONTENT (-2).
        assertTrue(dialog.webContainer.getLayoutParams().width > 0);

        new WebJsInterface(page.eventListener, page.webView).callHandler(WebJsInterface.ACTION_CLOSE_WINDOW);
        // Runs whatever is queued on the main looper before checking that the page is finishing.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
