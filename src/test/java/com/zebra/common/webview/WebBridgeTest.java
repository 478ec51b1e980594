/*
 * Opens a web page through UrlUtils for a fresh signed-in user, builds it from the captured
 * intent, and calls the JS bridge handlers directly through a WebJsInterface wired to the page's
 * event listener and web view. The openUrl test checks that a new web page starts with the given
 * URL while the current one stays open. The openAppRoute test checks that a JSON route name and
 * params become the started screen and its extras.
 */
package com.zebra.common.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.solrodex.im.ui.setting.ImSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.UrlUtils;
import apptest.AppTest;

/** The page's commands to the app: open a URL in a new page, open an app route. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest extends AppTest {
    /**
     * Shared by the tests in this class; 200 gives the phone "13770000200", and each test takes
     * the next number.
     */
    private static int next = 200;
    private WebViewActivity<?> page;
    private WebJsInterface bridge;

    @Before
    public void aWebPageIsOpen() {
        signIn(String.format("1377000%04d", next++));
        Utils.init(RuntimeEnvironment.getApplication());
        UrlUtils.openWebPage(RuntimeEnvironment.getApplication(), "https://www.example.com/page");
        // Also resumed, so the page is in the foreground when the bridge calls it.
        page = Robolectric.buildActivity(WebViewActivity.class, awaitStarted()).setup().resume().get();
        bridge = new WebJsInterface(page.eventListener, page.webView);
    }

    @Test
    public void openUrlOpensTheUrlInANewWebPage() {
        bridge.callHandler("openUrl", "https://www.example.com/next");
        Intent next = awaitStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.example.com/next",
                Robolectric.buildActivity(WebViewActivity.class, next).setup().get().url);
        assertFalse(page.isFinishing());
    }

    @Test
    public void openAppRouteOpensTheNamedScreenWithItsParams() {
        // The JSON carries the route path under "name" and extras under "params".
        bridge.callHandler("openAppRoute", "{\"name\":\"/im_setting\",\"params\":{\"uid\":42}}");
        Intent route = awaitStarted();
        assertEquals(ImSettingActivity.class.getName(), route.getComponent().getClassName());
        // Read as a Number because the test does not fix whether the extra is stored as int or
        // long.
        assertEquals(42L, ((Number) route.getExtras().get("uid")).longValue());
    }
}
