/*
 * Tests the guards on the login screens. Phone login with the agreement unchecked is held back
 * until the reconfirm dialog is accepted. A banned account gets the forbidden dialog on both
 * one-click and SMS login, and on SMS login that dialog leads to the customer service web chat.
 * Further tests cover the online number ticker once the config arrives and the two links in the
 * agreement dialog. Dialogs are found by fragment tag, and web pages are read from the started
 * intent's URL extra.
 */
package com.zebra.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zebra.common.system.SystemConfigManager;
import com.zebra.common.webview.WebViewActivity;
import com.zebra.login.sms_login.PhoneLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import apiserver.ApiServer;
import apptest.AppTest;
import app.common.ResourceIds;
import cn.jiguang.verifysdk.api.JVerificationInterface;

/**
 * Login screen guards: agreement reconfirmation, the online-number ticker once the config is in; a banned account's
 * answer on both login screens, leading to the customer-service web chat; the agreement dialog's links.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginGuardsTest extends AppTest {

    /**
     * Waits until a fragment with that tag is attached, then casts it.
     */
    private static DialogFragment dialog(FragmentActivity screen, String tag) {
        await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Checks that the intent targets WebViewActivity and returns the URL it carries.
     */
    private static String pageUrl(Intent intent) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(WebViewActivity.EXTRA_NOTIFICATION);
    }

    @Test
    public void phoneLoginWithoutTheAgreementAsksForItFirstAndGoesOnOnceAccepted() {
        LoginActivity screen = open("/login", null);
        screen.binding.userAgreementCheckBox.setChecked(false);
        // Clears one pending start, so the null check below reflects only the tap.
        nextStarted();
        click(screen.binding.loginByPhone);
        // With the agreement unchecked, the tap must start nothing.
        assertNull(nextStarted());

        DialogFragment reconfirm = dialog(screen, "user_agreement_reconfirm");
        // Accepting in the reconfirm dialog must carry on into phone login.
        click(reconfirm.requireView().findViewById(R.id.user_agreement_accept));
        Intent next = awaitStarted();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aBannedAccountOnOneClickLoginGetsTheBlockingDialog() {
        // The account is added and banned in the store before any login token is issued for it.
        ApiServer.getStore().addUser("13700000002", "banned", 1, 30).banned = true;
        JVerificationInterface.setDeviceLoginToken(ApiServer.getStore().issueLoginToken("13700000002"));
        LoginActivity screen = open("/login", null);
        screen.binding.userAgreementCheckBox.setChecked(true);
        click(screen.binding.quickLogin);

        DialogFragment forbidden = dialog(screen, "forbidden_dialog");
        assertTrue(forbidden.getDialog().isShowing());
    }

    @Test
    public void aBannedAccountOnSmsLoginIsSentToTheCustomerServiceChat() {
        String phone = "13700000003";
        ApiServer.getStore().addUser(phone, "banned", 1, 30).banned = true;
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        screen.binding.agreeCheck.setChecked(true);
        screen.binding.phoneField.setText(phone);
        click(screen.binding.sendCode);
        await(() -> screen.state == PhoneLoginActivity.STATE_CODE_SENT);
        screen.binding.codeClearField.setText(ApiServer.getStore().smsCodes.get(phone));

        DialogFragment forbidden = dialog(screen, "forbidden_dialog");
        // The banned answer must leave no session user.
        assertNull(UserSession.getUserInfo());
        // The dialog's cancel button opens the customer service chat page.
        click(forbidden.requireView().findViewById(ResourceIds.ViewIds.dialogCancel));
        String url = pageUrl(awaitStarted());
        assertTrue(url, url.startsWith("https://ykf-webchat.7moor.com/wapchat.html?accessId="));
        // The clientId parameter carries the fixed banned-account text shown in the code.
        assertTrue(url, url.contains("&clientId=账号已被封禁"));
    }

    @Test
    public void theOnlineNumberTickerGoesOnOverTheConfigsShorterList() {
        LoginActivity screen = open("/login", null);
        // Waits for the config, whose online number list replaces the built-in one.
        await(() -> SystemConfigManager.getInstance().config != null);
        // the ticker had moved on over the built-in list of five when the config's shorter list came
        screen.numberIndex = 4;
        // Advances main-looper time by 6 seconds so the ticker moves on from index 4 over the
        // shorter list. The check is that the screen is not finishing afterwards.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theAgreementDialogLinksOpenTheAgreementAndPrivacyPages() {
        LoginActivity screen = open("/login", null);
        UserAgreementDialog agreement = new UserAgreementDialog();
        agreement.show(screen.getSupportFragmentManager(), "agreement");
        dialog(screen, "agreement");
        TextView links = agreement.requireView().findViewById(R.id.user_agreement_link);
        // The link text must hold exactly two URL spans, one for the agreement and one for
        // privacy.
        UrlClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), UrlClickableSpan.class);
        assertEquals(2, spans.length);
        // Clears one pending start so the two reads below return the links' own starts.
        nextStarted();
        spans[0].onClick(links);
        String first = pageUrl(nextStarted());
        spans[1].onClick(links);
        String second = pageUrl(nextStarted());
        assertNotNull(first);
        // The two links must open different pages.
        assertTrue(first + " " + second, !first.equals(second));
    }
}
