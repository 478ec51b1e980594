package com.valvatec.social.setting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.zebra.login.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import app.common.ResourceIds;
import apptest.AppTest;

/** Settings, X12: signing out from the settings hub. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    private SettingActivity settings;

    @Before
    public void openSettings() {
        signIn("13900000201");
        settings = open("/setting", null);
    }

    private DialogFragment logoutDialog() {
        click(settings.settingBinding.logoutButton);
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("logout_dialog");
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void confirmingSignOutClearsTheSessionAndLeaves() {
        DialogFragment dialog = logoutDialog();
        click(dialog.requireView().findViewById(ResourceIds.ViewIds.dialogCancel));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(UserSession.getUserInfo());
        assertTrue(settings.isFinishing());
    }
}
