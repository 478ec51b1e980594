/*
 * Tests the app's web page screen, reached three ways: the router's "web" action, a tap on the
 * floating garden view, and the page's file chooser. The first two ways end in an intent that
 * starts WebViewActivity, and its notification extra holds the final URL that the tests inspect.
 * The garden test then builds the page from that captured intent and reports the page as loaded
 * through the JS bridge. The file chooser tests call the chrome client directly with a lambda
 * callback and answer the chooser activity through the shadow activity.
 */
package com.zebra.common.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.zebra.common.model.UserInfo;
import com.zebra.common.view.GardenView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import apptest.AppTest;
import app.common.ResourceIds;
import app.common.UrlUtils;
import app.route2.UriRouter;

/**
 * The web page as the app reaches it: a server "web" link opened with the user's and device's parameters, the app's
 * "web" route; the floating garden entry opening the garden page with its loading overlay, gone once the page says it
 * has loaded; the page's file input picking an image.
 */
@RunWith(RobolectricTestRunner.class)
public class WebRouteTest extends AppTest {

    /**
     * Routes the link through the router's "web" action with a zero last argument and waits for
     * the started intent. It checks that the intent targets WebViewActivity and returns the URL
     * from its notification extra, so callers can parse the parameters the app appended.
     */
    private static String route(FragmentActivity from, String link) throws Exception {
        UriRouter.INSTANCE.route(from, "web", new JSONObject().put("link", link), 0L);
        Intent page = awaitStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        return page.getStringExtra(WebViewActivity.EXTRA_NOTIFICATION);
    }

    @Test
    public void aWebLinkOpensThePageWithTheUserAndDeviceParameters() throws Exception {
        UserInfo user = signIn("13500000001");
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // The link already has a query, so the parameters are expected to follow an "&". For
        // example, "...task?from=banner" becomes "...task?from=banner&uid=<uid>&platform=android&"
        // and then further parameters, authInfo among them.
        String url = route(from, "https://h5.example.com/task?from=banner");
        assertTrue(url, url.startsWith("https://h5.example.com/task?from=banner&uid=" + user.uid + "&platform=android&"));
        ArrayMap<String, String> params = UrlUtils.parseParams(url);
        assertEquals(user.authInfo, params.get("authInfo"));

        // A link that already carries uid keeps its own value, 42 here, and the signed-in user's
        // uid goes under uidMyself instead.
        String withUid = route(from, "https://h5.example.com/profile?uid=42");
        assertEquals("42", UrlUtils.parseParams(withUid).get("uid"));
        assertEquals(String.valueOf(user.uid), UrlUtils.parseParams(withUid).get("uidMyself"));
    }

    @Test
    public void theGardenEntryOpensTheGardenPageUnderItsLoadingOverlayUntilThePageHasLoaded() {
        signIn("13500000002");
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The view is added to the content frame at 200 by 200 pixels so that it is attached and
        // can receive the touches below.
        GardenView garden = new GardenView(from);
        ((FrameLayout) from.findViewById(android.R.id.content)).addView(garden, new FrameLayout.LayoutParams(200, 200));
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart that move only 2 and 1 pixels, so the view takes them as a
        // tap rather than a drag.
        garden.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        garden.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 52, 51, 0));

        Intent intent = awaitStarted();
        String url = intent.getStringExtra(WebViewActivity.EXTRA_NOTIFICATION);
        assertTrue(url, url.contains("/garden/home"));
        // Building the page from the captured intent shows the screen in the state the garden URL
        // opens it in, with the loading overlay visible.
        WebViewActivity<?> page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(ResourceIds.ViewIds.iv_garden_loading).getVisibility());
        // Calling the show-animation handler through the JS bridge stands in for the page saying
        // it has loaded. The overlay change is posted, so the main looper must be idled before the
        // check.
        new WebJsInterface(page.eventListener, page.webView).callHandler(WebJsInterface.ACTION_SHOW_ANIMATION, "");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.findViewById(ResourceIds.ViewIds.iv_garden_loading).getVisibility());
    }

    @Test
    public void thePagesFileInputPicksAnImageAndHandsItBack() {
        Intent intent = WebViewActivity.newIntent(Robolectric.setupActivity(FragmentActivity.class), "https://h5.example.com/upload");
        WebViewActivity<?> page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // A one-slot holder that the callback lambda can write into.
        Uri[][] picked = new Uri[1][];
        // The chooser call must return true, which means the page's callback is kept to be
        // answered later. No chooser params are passed.
        assertTrue(page.chromeClient.onShowFileChooser(page.webView, uris -> picked[0] = uris, null));

        ShadowActivity.IntentForResult chooser = Shadows.shadowOf(page).getNextStartedActivityForResult();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        assertEquals("image/*", chooser.intent.getType());
        Uri image = Uri.parse("content://media/external/images/1");
        // An OK result whose data is the image URI must reach the callback as an array whose first
        // element is that URI.
        Shadows.shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, picked[0][0]);
    }

    @Test
    public void cancellingThePagesFileInputAnswersThePageWithNothing() {
        Intent intent = WebViewActivity.newIntent(Robolectric.setupActivity(FragmentActivity.class), "https://h5.example.com/upload");
        WebViewActivity<?> page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        boolean[] answered = {false};
        // The holder starts out non-null, so the null check below proves the callback was given
        // null and not just never called. The flag separately proves the call happened.
        Uri[][] picked = {{Uri.EMPTY}};
        assertTrue(page.chromeClient.onShowFileChooser(page.webView, uris -> { answered[0] = true; picked[0] = uris; }, null));

        ShadowActivity.IntentForResult chooser = Shadows.shadowOf(page).getNextStartedActivityForResult();
        // Cancels with no data intent, which is the case that must still answer the page.
        Shadows.shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertTrue(answered[0]);
        assertNull(picked[0]);
    }
}
