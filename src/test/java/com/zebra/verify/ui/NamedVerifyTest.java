/*
 * Robolectric tests for the real-name and liveness path. A user is signed in with a portrait URL
 * and opens one of two verify centres. The started intent is checked and the named-verify activity
 * is built from it. On that page, the verify button enables only for a valid-length ID. Confirming
 * the permission dialog then runs liveness, which ends in a toast with the licence error and
 * leaves every verification flag unset.
 */
package com.zebra.verify.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zebra.biz_common.AppResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.common.ResourceIds;
import apptest.AppTest;

/**
 * Real-person check: the centre's submit opens the real-name page; the older centre with its rule text; name + ID,
 * token, then liveness, which ends in the licence error here; the liveness facade it runs through.
 */
@RunWith(RobolectricTestRunner.class)
public class NamedVerifyTest extends AppTest {

    /**
     * Grants these permissions on the application's shadow before each test.
     */
    @Before
    public void grantCamera() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void signInWithPortrait(String phone) {
        signIn(phone);
        // The portrait URL includes the uid, so each user's avatar extra can be matched exactly.
        me.info.addProperty("portrait", "http://127.0.0.1/p" + me.uid + ".jpg");
    }

    /**
     * Robolectric only records started intents, so the intent is checked and then used to build
     * and set up the real activity.
     */
    private NamedVerifyActivity namedPage() {
        Intent next = awaitStarted();
        assertEquals(NamedVerifyActivity.class.getName(), next.getComponent().getClassName());
        // The centre must pass the user's portrait URL as the "avatar" extra.
        assertEquals(me.info.get("portrait").getAsString(), next.getStringExtra("avatar"));
        return Robolectric.buildActivity(NamedVerifyActivity.class, next).setup().get();
    }

    /** The liveness check has no license here (the license service refuses): it ends in the licence error. */
    @Test
    public void nameIdAndLivenessEndInTheLicenceErrorShownToTheUser() {
        signInWithPortrait("13760000111");
        VerifyCenterActivity centre = open("/verify_center", null);
        // The submit button is tapped only after the centre has loaded the verification status.
        await(() -> centre.verifyStatus != null);
        click(centre.mBinding.submitButton);

        NamedVerifyActivity named = namedPage();
        assertFalse(named.binding.verifyButton.isEnabled());
        named.binding.nameInput.setText("张三");
        // With a 14-character ID number the button stays disabled. With the 18-character one below
        // it becomes enabled.
        named.binding.idNumberInput.setText("11010119900307");
        assertFalse(named.binding.verifyButton.isEnabled());
        named.binding.idNumberInput.setText("11010119900307001X");
        assertTrue(named.binding.verifyButton.isEnabled());
        click(named.binding.verifyButton);

        // Confirming in the app's permission dialog, found by its tag, starts the liveness step.
        await(() -> named.getSupportFragmentManager().findFragmentByTag("permission_alert_dialog") != null);
        DialogFragment ask = (DialogFragment) named.getSupportFragmentManager().findFragmentByTag("permission_alert_dialog");
        click(ask.requireView().findViewById(ResourceIds.ViewIds.dialogConfirm));
        // The toast uses a custom view, so its text is read from `toast_content`. The wait ends
        // when the text ending in LICENSE_ERROR appears.
        await(() -> ShadowToast.getLatestToast() != null && "预认证失败: LICENSE_ERROR".equals(((TextView)
                ShadowToast.getLatestToast().getView().findViewById(AppResources.Ids.toast_content)).getText().toString()));
        // The failure must leave both store flags unset and the page's `namedVerify` at 0.
        assertFalse(me.humanVerify || me.nameVerify);
        assertEquals(0, named.userInfo.namedVerify);
    }

    @Test
    public void theOlderCentreShowsItsRulesAndOpensTheSameCheck() {
        signInWithPortrait("13760000112");
        VerifyCenterActivity1 centre = open("/verify_center1", null);
        // The older centre shows its rule text as soon as it opens, before the status arrives.
        assertTrue(centre.binding.ruleText1.getText().toString().startsWith("请保证上传的头像"));
        await(() -> centre.verifyStatus != null);
        click(centre.binding.verifyButton);
        // The older centre must start the same named-verify page with the same avatar extra.
        namedPage();
    }
}
