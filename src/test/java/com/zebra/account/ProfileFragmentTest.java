/*
 * Robolectric tests of ProfileFragment hosted in a plain AppCompatActivity. Setup signs in a new
 * user and gives that user, on the server, a portrait decoration whose photoFrame points at a
 * Lottie file the server serves. It also sets a balance of 88 and records one visit from another
 * user, then commits the fragment synchronously so its binding exists. The tests wait until the
 * server's figures reach the header and until the Lottie frame has loaded.
 */
package com.zebra.account;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ClipboardUtils;
import com.zebra.account.databinding.FragmentProfileBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;

/** The "me" tab hosted the way the main screen hosts it, with the header's avatar frame. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest extends AppTest {

    private ProfileFragment fragment;
    private FragmentProfileBinding view;
    /** Each test signs in a user of its own: the store keeps every user of the run. */
    private static int signIns;
    private ActivityController<AppCompatActivity> host;

    /**
     * String.format pads 500 + signIns to four digits, so the first test signs in as 13771000500.
     * All of the user's data is set in the store before the fragment is added, and the test
     * expects the header to show it.
     */
    @Before
    public void showMeTab() {
        signIn(String.format("1377100%04d", 500 + signIns++));
        JsonObject frame = new JsonObject();
        frame.addProperty("portrait", "");
        frame.addProperty("photoFrame", ApiServer.getBaseUrl() + "files/gift_anim.json");
        me.info.add("portraitDecoration", frame);
        me.balance = 88;
        Store.User guest = ApiServer.getStore().addUser("13811110002", "guest", 2, 22);
        ApiServer.getStore().visits.computeIfAbsent(me.uid, k -> new LinkedHashMap<>()).put(guest.uid, System.currentTimeMillis());
        // The theme is set between buildActivity and setup, that is before onCreate runs, because
        // AppCompat views require an AppCompat theme.
        host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        host.setup();
        fragment = new ProfileFragment();
        // commitNow adds the fragment at once, so its view and binding are ready on the next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        view = fragment.getMBinding();
    }

    @After
    public void closeHost() {
        host.pause().stop().destroy();
    }

    /**
     * The visitor badge becoming visible marks the server's reply as shown. The single visit gives
     * "+1" and a count of "1". Clicking the id must then copy it to the clipboard.
     */
    @Test
    public void headerShowsTheServersFiguresAndTheIdCopies() {
        await(() -> view.badgeVisitor.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(me.uid), view.userIdText.getText().toString());
        assertEquals(me.nick(), view.userNameText.getText().toString());
        assertEquals("+1", view.badgeVisitor.getText().toString());
        assertEquals("1", view.visitorCount.getText().toString());
        assertEquals("88", view.balanceCountText.getText().toString());

        click(view.userIdText);
        assertEquals(String.valueOf(me.uid), ClipboardUtils.getText().toString());
    }

    /**
     * When a photoFrame is set, the Lottie view is shown and the plain image frame stays hidden.
     */
    @Test
    public void theHeadersAvatarWearsTheUsersLottieFrame() {
        LottieAnimationView lottie = view.profileHeader.findViewById(app.common.ResourceIds.ViewIds.lottie_frame);
        await(() -> lottie.getComposition() != null);
        assertEquals(View.VISIBLE, lottie.getVisibility());
        assertEquals(View.GONE, view.profileHeader.findViewById(app.common.ResourceIds.ViewIds.iv_frame).getVisibility());
    }
}
