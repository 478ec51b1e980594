/*
 * Shows CustomTextHeartFragment inside a bare AppCompatActivity and checks its two states. With a
 * saved text greeting, tapping its row passes the greeting to the callback and dismisses once.
 * With no greetings, the add button appears and opens ChatSettingSelectorActivity. A new user and
 * host activity are made before each test, and the host is torn down after it. The panel's
 * callback records into the picked and dismissed lists, which the assertions read.
 */
package com.zebra.profile.custom_msg;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.common.model.CustomMessage;
import com.zebra.profile.R;
import com.zebra.profile.databinding.FragmentCustomTextHeartBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import apiserver.Store;
import app.service.LiveRoomListener;
import apptest.AppTest;

/** The text greeting panel that the batch-greet dialog hosts. */
@RunWith(RobolectricTestRunner.class)
public class HeartPanelTest extends AppTest {

    /**
     * Static sign-in counter, so each test signs in its own number; the first is 13740000900.
     */
    private static int next;
    /**
     * Host activity built for each test in signedIn and destroyed in closeHost.
     */
    private ActivityController<AppCompatActivity> host;
    /**
     * Greetings passed to onPanelMessageHidden, one entry per call.
     */
    private final List<CustomMessage> picked = new ArrayList<>();
    /**
     * Counts passed to dismiss, one entry per call.
     */
    private final List<Integer> dismissed = new ArrayList<>();

    @Before
    public void signedIn() {
        me = ApiServer.getStore().users.get(signIn(String.format("137400009%02d", next++)).uid);
        host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because setup runs onCreate, and AppCompat views need an
        // AppCompat theme to inflate.
        host.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        host.setup();
    }

    @After
    public void closeHost() {
        // Runs the host down to destroy, so the panel fragment is torn down along with it.
        host.pause().stop().destroy();
    }

    /**
     * Adds a new panel to the host's content view and returns its binding.
     */
    private FragmentCustomTextHeartBinding showPanel() {
        CustomTextHeartFragment panel = new CustomTextHeartFragment();
        // Only onPanelMessageHidden and dismiss record anything; the other callbacks are left
        // empty.
        panel.setIChatSettingHeartCallback(new LiveRoomListener() {
            @Override public void onPanelMessageReceived(CustomMessage message) { }
            @Override public void onPanelMessageClicked(CustomMessage message) { }
            @Override public void onPanelMessageHidden(CustomMessage message) { picked.add(message); }
            @Override public void setVoiceEnabled(boolean enabled) { }
            @Override public void setVideoEnabled(boolean enabled) { }
            @Override public void setGiftEnabled(boolean enabled) { }
            @Override public void setChatEnabled(boolean enabled) { }
            @Override public void setFollowEnabled(boolean enabled) { }
            @Override public void dismiss(int count, boolean visible) { dismissed.add(count); }
            @Override public void setLandscape(boolean landscape) { }
        });
        // commitNow performs the add immediately, so the fragment's view and binding exist when
        // getMBinding is called.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        return panel.getMBinding();
    }

    @Test
    public void savedGreetingIsPickedFromThePanel() {
        Store.Word word = new Store.Word();
        word.id = 9001;
        word.type = 1;
        word.content = "coffee later?";
        // The greeting goes into the store before the panel is shown, so the panel's first load
        // finds it.
        me.helloWords.add(word);
        FragmentCustomTextHeartBinding panel = showPanel();
        RecyclerView list = panel.rv;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // While a greeting is listed, the add button stays hidden.
        assertEquals(View.GONE, panel.tvAdd.getVisibility());
        // Laying out the list creates row 0, which the click below needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        click(list.getChildAt(0).findViewById(R.id.tv_content));
        assertEquals(1, picked.size());
        assertEquals("coffee later?", picked.get(0).content);
        // One tap must give exactly one pick and one dismiss.
        assertEquals(1, dismissed.size());
    }

    @Test
    public void withoutGreetingsThePanelOffersToAddOne() {
        FragmentCustomTextHeartBinding panel = showPanel();
        // With no greetings, the add button becomes visible once loading ends.
        await(() -> panel.tvAdd.getVisibility() == View.VISIBLE);
        click(panel.tvAdd);
        assertEquals(ChatSettingSelectorActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }
}
