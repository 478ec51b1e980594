/*
 * Drives teenager mode end to end from the settings screen: sign in, tap the settings entry,
 * dismiss the tip popup, then type a password into the set-password popup twice. Popups are found
 * by scanning the activity's content view for a child of the wanted class. The mode's state is
 * checked in two places: on the signed-in user record `me`, and in the preference store under a
 * key built from the user id. Turning the mode off goes through a fresh password popup that needs
 * the same password again.
 */
package com.zebra.account.teenager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.valvatec.social.setting.SettingActivity;
import com.zebra.login.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apptest.AppTest;
import core.PreferenceStore;

/** Teenager mode from the settings screen: tip, setting the password twice, the blocking screen, closing it. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest extends AppTest {

    /**
     * Walks the content view's children from last to first, so the topmost popup of the given
     * class is returned, or null when none is attached.
     */
    private static <T> T popup(SettingActivity screen, Class<T> type) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--)
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        return null;
    }

    /**
     * Reads the per-user flag and defaults to false when it was never written, so a fresh user
     * reads as off.
     */
    private boolean storedOpen() {
        return PreferenceStore.getInstance().getBoolean("teenager_mode_open_" + UserSession.getUserId(), false);
    }

    @Test
    public void turningTheModeOnNeedsTheSamePasswordTwiceAndOffNeedsItAgain() {
        signIn("13760000091");
        SettingActivity settings = open("/setting", null);
        click(settings.settingBinding.teenagerModeLayout);
        click(popup(settings, TeenagerModeTipDialog.class).mBinding.tvKnow);

        TeenagerModeSetPwdDialog set = popup(settings, TeenagerModeSetPwdDialog.class);
        // Four digits finish the first entry and move the popup to its confirm step, which the
        // title change shows.
        set.mBinding.etPwd.setText("1234");
        assertEquals("确认密码", set.mBinding.tvTitle.getText().toString());
        // A mismatched confirmation leaves the popup open rather than turning the mode on.
        set.mBinding.etPwd.setText("1243");
        assertTrue(set.isShow());
        set.mBinding.etPwd.setText("1234");
        // Waits until the signed-in user's record shows the mode on; the local preference is
        // checked right after.
        await(() -> me.teenager);
        assertTrue(storedOpen());

        TeenagerModeOpenedDialog blocking = popup(settings, TeenagerModeOpenedDialog.class);
        assertTrue(blocking.isShow());
        click(blocking.mBinding.tvClose);
        TeenagerModeSetPwdDialog verify = popup(settings, TeenagerModeSetPwdDialog.class);
        verify.mBinding.etPwd.setText("0000");
        // A wrong password shows the error tip and leaves the mode on.
        assertEquals(View.VISIBLE, verify.mBinding.tvErrorTip.getVisibility());
        verify.mBinding.etPwd.setText("1234");
        await(() -> !me.teenager);
        assertFalse(storedOpen());
        assertFalse(blocking.isShow());
    }
}
