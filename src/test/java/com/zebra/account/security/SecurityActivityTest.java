/*
 * Covers inviter binding and account deletion on the security screen. The first test reads the
 * invite code shown to a newly created inviter, then binds it as a second user. Five characters
 * keep confirm disabled, an unknown code shows an error, and the lower-cased real code shows the
 * inviter. The second test runs deletion through the SMS check, where a wrong code keeps the check
 * open and the right one moves on. It then expects the user removed, the session cleared and the
 * splash activity started.
 */
package com.zebra.account.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zebra.account.R;
import com.zebra.login.UserSession;
import com.zebra.profile.invite.InviteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;

/** Account and security: the inviter binding (with the code the server gave the inviter), the SMS check, deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class SecurityActivityTest extends AppTest {

    /**
     * Returns the first dialog fragment held by the activity's fragment manager, or null; the
     * invite dialog is found this way.
     */
    private static DialogFragment shownDialog(SecurityActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment) return (DialogFragment) f;
        return null;
    }

    @Test
    public void bindingTheCodeTheInviterWasGivenShowsTheInviterAndWrongCodesAreRefused() {
        Store.User inviter = ApiServer.getStore().addUser("13760000031", "inviter", 0, 23);
        // The inviter must be logged in to open their invite page and read the code the server
        // gave them.
        smsLogin("13760000031");
        InviteActivity invite = open("/invite", null);
        await(() -> invite.getMBinding().tvInviteCode.length() > 0);
        String code = invite.getMBinding().tvInviteCode.getText().toString();
        signIn("13760000032");
        SecurityActivity security = open("/security_activity", null);
        // The loading view goes away once the binding status has loaded; before that the status
        // text is not final.
        await(() -> security.binding.viewLoading.getVisibility() == View.GONE);
        assertEquals("去绑定", security.binding.tvBindStatus.getText().toString());

        click(security.binding.itemBindInvite);
        assertTrue(shownDialog(security) != null);
        // The first five characters of the code leave confirm disabled, while the six-character
        // unknown code below enables it.
        security.invitationBinding.etInviteCode.setText(code.substring(0, 5));
        assertFalse(security.invitationBinding.btnConfirm.isEnabled());
        security.invitationBinding.etInviteCode.setText("XX9999");
        click(security.invitationBinding.btnConfirm);
        await(() -> security.invitationBinding.tvError.getVisibility() == View.VISIBLE);
        assertEquals("无效邀请码，请确认后重新输入", security.invitationBinding.tvError.getText().toString());

        // The lower-cased real code is accepted, so the code check must ignore case.
        security.invitationBinding.etInviteCode.setText(code.toLowerCase());
        click(security.invitationBinding.btnConfirm);
        await(() -> security.binding.tvBindStatus.isChecked());
        assertEquals("已加入", security.binding.tvBindStatus.getText().toString());
        assertEquals("inviter", security.binding.tvInviterNickname.getText().toString());
        assertEquals("ID: " + inviter.uid, security.binding.tvInviterId.getText().toString());
        // A successful bind drops the dialog reference.
        assertNull(security.invitationDialog);
    }

    @Test
    public void deletingTheAccountPassesTheSmsCheckThenClearsTheSession() {
        signIn("13760000033");
        SecurityActivity security = open("/security_activity", null);
        click(security.binding.itemDeleteAccount);
        Intent verify = awaitStarted();
        assertEquals(VerifyPhoneNumberActivity.class.getName(), verify.getComponent().getClassName());
        // The verify page carries the route to open once the SMS check passes.
        assertEquals("/delete_account", verify.getStringExtra("target_page_uri"));

        VerifyPhoneNumberActivity check = Robolectric.buildActivity(VerifyPhoneNumberActivity.class, verify).setup().get();
        assertEquals("13760000033", ((EditText) check.findViewById(R.id.phone_num_et)).getText().toString().replace(" ", ""));
        click(check.findViewById(R.id.smsSendBtn));
        await(() -> ApiServer.getStore().smsCodes.get("13760000033") != null);
        TextView code = check.findViewById(R.id.phone_login_sms_num);
        // The code is set to a six-digit value that differs from the real one, so the check must
        // reject it and the page must stay open.
        code.setText("000000".equals(ApiServer.getStore().smsCodes.get("13760000033")) ? "111111" : "000000");
        await(() -> code.getText().length() == 6);
        assertFalse(check.isFinishing());
        code.setText(ApiServer.getStore().smsCodes.get("13760000033"));
        // The correct code finishes the check page and starts the delete page it was given.
        await(check::isFinishing);
        Intent delete = awaitStarted();
        assertEquals(DeleteAccountActivity.class.getName(), delete.getComponent().getClassName());

        DeleteAccountActivity page = Robolectric.buildActivity(DeleteAccountActivity.class, delete).setup().get();
        assertEquals("ID：" + me.uid, ((TextView) page.findViewById(R.id.deleteIdTv)).getText().toString());
        click(page.findViewById(R.id.deleteConfirmBtn));
        // With the agreement unchecked, the confirm button shows no dialog.
        assertNull(page.confirmDialog);
        page.agreementCheckBox.setChecked(true);
        click(page.findViewById(R.id.deleteConfirmBtn));
        View sure = page.confirmDialog.requireView();
        assertTrue(((TextView) sure.findViewById(R.id.tv_desc)).getText().toString().startsWith("超过7日"));
        click(sure.findViewById(R.id.btn_confirm));
        await(page::isFinishing);
        // After confirming, the server holds no such user and the session uid is reset to 0.
        assertNull(ApiServer.getStore().users.get(me.uid));
        assertEquals(0, UserSession.getUid());
        assertEquals("com.valvatec.social.SplashActivity", awaitStarted().getComponent().getClassName());
    }
}
