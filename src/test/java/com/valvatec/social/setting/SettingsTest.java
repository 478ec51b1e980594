/*
 * Robolectric tests of the settings screens. Each test signs in a new user and opens
 * SettingActivity through the router path "/setting". Tests click views found by resource name or
 * through a screen's binding. They then check one of three things: the next started activity
 * against the class the router maps to a path, the session and finishing state after sign-out, or
 * the drawable resource a switch image was created from. Switch states are read only from that
 * drawable resource id.
 */
package com.valvatec.social.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zebra.social.main.databinding.ActivityRecommendSettingBinding;
import com.valvatec.social.setting.message.MessageNotificationSettingActivity;
import com.valvatec.social.setting.privacy.PrivacySettingActivity;
import com.valvatec.social.setting.recommend.RecommendSettingActivity;
import com.zebra.login.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import app.common.ResourceIds;
import app.common.WebUrls;
import apptest.AppTest;
import router.Router;

/** Settings: the hub's rows, sign out, about, recommend, notifications, privacy. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    /** Each test signs in a user of its own: the store keeps every user of the run. */
    private static int signIns;

    private SettingActivity settings;

    /**
     * signIns is static and only grows, so each test signs in with a number not used before in the
     * run, for example 13720000210 first and then 13720000211.
     */
    @Before
    public void openSettings() {
        signIn("137200002" + (10 + signIns++));
        settings = open("/setting", null);
    }

    /**
     * Resolves an id by resource name and fails with that name as the message when the screen has
     * no such view, so a missing id is reported by name.
     */
    private static View view(Activity screen, String name) {
        View view = screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
        assertNotNull(name, view);
        return view;
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, which is how the switch
     * tests tell on from off. The view must be an ImageView whose drawable was loaded from a
     * resource.
     */
    private static int shownPicture(View image) {
        return Shadows.shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /**
     * The dialog is looked up by its "logout_dialog" tag right after the click, so this relies on
     * it being added without any waiting. The test fails if no fragment has that tag.
     */
    private DialogFragment logoutDialog() {
        click(settings.settingBinding.logoutButton);
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("logout_dialog");
        assertNotNull(dialog);
        return dialog;
    }

    /**
     * Each pair is a row id and the router path that row should open. The first nextStarted drains
     * an activity that is already queued, so each click's result is read on its own; a row that
     * starts nothing fails with its path as the message.
     */
    @Test
    public void eachRowOfTheHubOpensItsScreen() {
        String[][] rows = {{"cl_account", "/security_activity"}, {"cl_price", "/price_setting"}, {"cl_about", "/about_activity"},
                {"cl_recommend", "/recommend_setting"}, {"cl_message_notification", "/message_notification_setting"},
                {"cl_privacy", "/privacy_setting"}, {"cl_black_list", "/black_list"}};
        nextStarted();
        for (String[] row : rows) {
            click(view(settings, row[0]));
            Intent next = nextStarted();
            assertNotNull(row[1], next);
            assertEquals(row[1], Router.findPage(row[1]).getName(), next.getComponent().getClassName());
        }
    }

    /**
     * The 600 ms idle lets any work posted after the click run before the session and the
     * finishing state are checked.
     */
    @Test
    public void confirmingSignOutClearsTheSessionAndLeaves() {
        DialogFragment dialog = logoutDialog();
        click(dialog.requireView().findViewById(ResourceIds.ViewIds.dialogCancel));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(UserSession.getUserInfo());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutShowsItsTitleAndOpensThePrivacyPolicy() {
        // nextStarted drains whatever opening the page queued, so awaitStarted returns the page
        // the privacy link opened. Its "extra_notification" extra must begin with the privacy
        // policy URL.
        AboutActivity about = open("/about_activity", null);
        assertFalse(((TextView) view(about, "titleTv")).getText().toString().isEmpty());
        nextStarted();
        click(about.aboutBinding.privacyTv);
        assertTrue(awaitStarted().getStringExtra("extra_notification").startsWith(WebUrls.getPrivacyPolicyUrl()));
    }

    /**
     * Tapping the system-match row brings up a warning. Idling lets the warning show before the
     * dialogCancel view is clicked. The test then waits for the server to mark the user offline
     * before checking the switch image.
     */
    @Test
    public void turningSystemMatchOffAfterTheWarningTakesTheUserOffLine() {
        RecommendSettingActivity recommend = open("/recommend_setting", null);
        ActivityRecommendSettingBinding binding = recommend.mBinding;
        click(binding.clSystemMatch);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        click(recommend.findViewById(ResourceIds.ViewIds.dialogCancel));
        await(() -> !me.online);
        assertEquals(app.res.R.drawable.ic_switch_off, shownPicture(binding.ivSwitchSystemMatch));
    }

    /**
     * A second screen is opened after one tap, so the switch state must come from storage and not
     * from the first screen's fields.
     */
    @Test
    public void aNotificationSwitchIsKeptForTheNextVisit() {
        MessageNotificationSettingActivity first = open("/message_notification_setting", null);
        click(first.mBinding.clNoticeVoice);
        MessageNotificationSettingActivity again = open("/message_notification_setting", null);
        assertEquals(app.res.R.drawable.ic_switch_off, shownPicture(again.mBinding.ivSwitchNoticeVoice));
    }

    /**
     * A single tap on the row must make the hide-protector switch show its on image.
     */
    @Test
    public void aPrivacySwitchFlipsOnATap() {
        PrivacySettingActivity privacy = open("/privacy_setting", null);
        click(privacy.mBinding.clHideProtector);
        assertEquals(app.res.R.drawable.ic_switch_on, shownPicture(privacy.mBinding.ivSwitchHideProtector));
    }
}
