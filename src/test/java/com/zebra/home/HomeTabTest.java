/*
 * Tests the header of the home tab. Each test signs in its own user, sets attributes on that
 * user's server record before openMain, and waits for the trumpet strip or the tag to show.
 * Entries are tapped through tap, and the started intent's target and extras are checked. The push
 * test hands a text message straight to the router's NettyMessageListener service.
 */
package com.zebra.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvelin.call.CallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.valvatec.social.MainScreenTestBase;
import netty.NettyMessageListener;
import router.Router;

/**
 * The home tab's header: profile reload on resume; quick voice match; the trumpet strip for women and for men; pushed
 * free minutes tag the quick video entry.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends MainScreenTestBase {

    /** Each test signs in a user of its own: the store keeps every user of the run. */
    private static int signIns;


    @Before
    public void signedIn() {
        // The counter is post-incremented, so the first test's number ends in 10, the next in 11,
        // and so on.
        signIn("137200007" + (10 + signIns++));
    }

    /**
     * Drains leftover starts, taps the named view, and returns the intent that the tap starts.
     */
    private Intent tap(String name) {
        while (nextStarted() != null) ;
        click(view(name));
        return awaitStarted();
    }

    @Test
    public void anUnverifiedWomanIsSentToVerifyFromTheTrumpetStrip() {
        // Gender 0 with no verification flags set is the unverified woman case.
        me.info.addProperty("gender", 0);
        openMain();
        await(() -> view("cl_trumpet").getVisibility() == View.VISIBLE);
        assertEquals(Router.findPage("/verify_center").getName(), tap("cl_trumpet").getComponent().getClassName());
    }

    @Test
    public void aManWithFreeMinutesIsOfferedThemAndTheStripStartsAVideoMatch() {
        // Free video minutes on the user record switch the quick video button to the free label
        // and make the strip start a match.
        me.info.addProperty("freeVideoCount", 3);
        openMain();
        await(() -> view("cl_trumpet").getVisibility() == View.VISIBLE);
        assertEquals("免费体验", ((TextView) view("tv_quick_video_btn")).getText().toString());
        Intent call = tap("cl_trumpet");
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        // The strip starts a video match with calling_type 2. The voice entry below uses 1.
        assertEquals(2, call.getIntExtra("calling_type", 0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pushedFreeVideoMinutesTagTheQuickVideoEntry() {
        openMain();
        // A free_time message with videoTime 2 on the change_balance channel. The two trailing
        // zeros are passed as they stand.
        Router.getService(NettyMessageListener.class).onReceiveNettyText("{\"data\":{\"type\":\"free_time\",\"videoTime\":2}}", "change_balance", 0, 0);
        ImageView tag = (ImageView) view("iv_video_discount_tip");
        await(() -> tag.getVisibility() == View.VISIBLE);
        // Compares the resource the tag's drawable was created from, not its pixels.
        assertEquals(app.res.R.drawable.ic_discount_free_home, Shadows.shadowOf(tag.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theQuickVoiceEntryStartsAVoiceMatch() {
        openMain();
        Intent call = tap("bg_quick_voice");
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(1, call.getIntExtra("calling_type", 0));
        // The voice match must also be started with dispatch_to set to 1.
        assertEquals(1, call.getIntExtra("dispatch_to", 0));
    }
}
