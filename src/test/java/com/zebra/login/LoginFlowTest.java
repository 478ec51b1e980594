/*
 * Runs the login screens against the in-process API server. SMS code login and one-click login of
 * a new user must reach the profile wizard with a saved auth token. The current profile wizard and
 * the old one must each register the user, setting status 1, and open the main screen. SMS codes
 * are read back from the store's smsCodes map, and one-click logins use a token the store issues,
 * planted in the verification SDK. Started screens are watched as queued intents, and
 * nextStarted(Class) discards any that do not match.
 */
package com.zebra.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import com.contrarywind.view.WheelView;
import com.valvatec.social.MainActivity;
import com.zebra.login.info_complete.OldCompleteInfoActivity;

import com.zebra.login.complete.CompleteInfoActivity;
import com.zebra.login.sms_login.PhoneLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import apiserver.Store;
import app.common.PicturePicker;
import apptest.AppTest;
import cn.jiguang.verifysdk.api.JVerificationInterface;

/** The login screens against the API server: SMS code login, one-click login of a new user, the profile wizard and the old one. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest extends AppTest {

    /** The first started screen of the given class; screens started by replies of earlier tests are passed over. */
    private static Intent nextStarted(Class<?> page) {
        // A one-slot holder written inside the lambda. Each poll takes the next queued intent, so
        // intents of other classes are consumed and dropped until one matches.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null
                && page.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    @Test
    public void smsLoginOfANewUserReachesTheProfileWizard() {
        String phone = "13800000001";
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        screen.binding.agreeCheck.setChecked(true);
        screen.binding.phoneField.setText(phone);
        screen.binding.sendCode.performClick();
        // The state changes only after the server has answered, and that answer is what puts the
        // code into smsCodes.
        await(() -> screen.state == PhoneLoginActivity.STATE_CODE_SENT);
        String code = ApiServer.getStore().smsCodes.get(phone);
        assertNotNull(code);

        // Entering the code is enough to log in: no separate submit is tapped.
        screen.binding.codeClearField.setText(code);

        Intent next = nextStarted(CompleteInfoActivity.class);
        assertNotNull(next);
        assertEquals(CompleteInfoActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserSession.getSavedAuthToken().isEmpty());
        // Status is 0 before the wizard and 1 after it.
        assertEquals(0, UserSession.getUserInfo().status);
    }

    @Test
    public void oneClickLoginOfANewUserReachesTheProfileWizard() {
        // The store issues a login token for the number, and the SDK hands it to the one-click
        // login.
        JVerificationInterface.setDeviceLoginToken(ApiServer.getStore().issueLoginToken("13800000002"));
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        screen.binding.userAgreementCheckBox.setChecked(true);
        screen.binding.quickLogin.performClick();

        Intent next = nextStarted(CompleteInfoActivity.class);
        assertNotNull(next);
        assertEquals(CompleteInfoActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserSession.getSavedAuthToken().isEmpty());
    }

    @Test
    public void theProfileWizardRegistersANewUser() throws InterruptedException {
        smsLogin("13800000003");
        long uid = UserSession.getUid();

        CompleteInfoActivity screen = Robolectric.buildActivity(CompleteInfoActivity.class).setup().get();
        // Waits for the wizard's data to load, since the taps below depend on it.
        await(() -> screen.getViewModel().getCompleteInfo() != null);
        screen.mBinding.ivMan.performClick();
        screen.mBinding.llStep.performClick();
        // Choosing a gender and stepping forward must move the wizard to stage 2.
        assertEquals(2, screen.getViewModel().getStage());
        Calendar birth = Calendar.getInstance();
        birth.set(1995, Calendar.MAY, 20);
        screen.getViewModel().setBirthDate(birth.getTime());
        Thread.sleep(600);
        screen.mBinding.llStep.performClick();
        assertEquals(3, screen.getViewModel().getStage());
        // By stage 3 the wizard has filled in a nickname.
        String nick = screen.mBinding.tvNick.getText().toString();
        assertFalse(nick.isEmpty());
        screen.mBinding.tvJump.performClick();

        // Waits for the server record first and then the local session, because the session is
        // updated from the server's answer.
        await(() -> ApiServer.getStore().users.get(uid).status == 1);
        await(() -> UserSession.getUserInfo().status == 1);
        nextStarted(MainActivity.class);
    }

    @Test
    public void theOldProfileWizardUploadsTheAvatarAndRegisters() throws Exception {
        smsLogin("13762000001");
        Store.User user = ApiServer.getStore().users.get(UserSession.getUid());
        ActivityController<OldCompleteInfoActivity> page = Robolectric.buildActivity(OldCompleteInfoActivity.class).setup();
        OldCompleteInfoActivity screen = page.get();
        screen.binding.maleRadio.performClick();
        click(screen.binding.birthdayBg);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Item 2 of the first wheel found in the picker is expected to give the current year minus
        // 58.
        find(picker.getWindow().getDecorView(), WheelView.class).setCurrentItem(2);
        click(picker.findViewById(common.R.id.btnSubmit));
        int year = Calendar.getInstance().get(Calendar.YEAR) - 58;
        // The birthday text starts with the four-digit year.
        assertEquals(String.valueOf(year), screen.binding.birthday.getText().toString().substring(0, 4));
        screen.binding.nickInput.setText("Old8");
        screen.binding.invitationInput.setText("ABC123");

        click(screen.binding.header);
        PicturePicker avatarPicker = screen.imagePicker;
        // An 8 by 8 PNG is written to the cache so that the upload has a real file to send.
        File file = new File(screen.getCacheDir(), "old8.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Calling the picker's callback directly stands in for the user choosing a picture.
        avatarPicker.callback.onComplete(Uri.fromFile(file));
        // The avatar view is enabled again once the upload has finished.
        await(() -> screen.avatarView.isEnabled());
        String avatarUrl = screen.userInfo.portrait;
        // The uploaded avatar's URL points at the API server.
        assertTrue(avatarUrl.startsWith(ApiServer.getBaseUrl()));

        assertTrue(screen.binding.commitButton.isEnabled());
        click(screen.binding.commitButton);
        nextStarted(MainActivity.class);
        // user is the store's own record, so these checks read what the commit sent to the server.
        assertEquals(1, user.status);
        assertEquals("Old8", user.nick());
        assertEquals(1, user.info.get("gender").getAsInt());
        assertTrue(user.info.get("birthday").getAsString().startsWith(year + "-"));
        assertEquals("ABC123", user.info.get("invitedBy").getAsString());
        assertEquals(avatarUrl, user.info.get("portrait").getAsString());
        page.pause().stop().destroy();
    }
}
