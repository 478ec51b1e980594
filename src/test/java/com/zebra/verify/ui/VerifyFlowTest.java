/*
 * Robolectric tests for the verification flow. They cover the verify centre's status, the
 * change-avatar dialog for a user without a portrait and the `VerifyChecker` gate. They also cover
 * the guide fragment obtained from `Router`. The helpers wait for dialogs by fragment tag and tap
 * views by id. Each path that leads onward is checked by the intent for `VerifyCenterActivity`
 * that it starts.
 */
package com.zebra.verify.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zebra.common.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import apptest.AppTest;
import app.common.ResourceIds;
import app.common.VerifyChecker;
import router.Router;

/**
 * Verification: the verify centre's status, the 30030 change-avatar answer, the "verify first" gate and the
 * verify-guide sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyFlowTest extends AppTest {

    /**
     * Waits until a fragment with `tag` is attached, then returns it as a `DialogFragment`. The
     * cast fails if that tag holds another kind of fragment.
     */
    private static DialogFragment dialog(FragmentActivity screen, String tag) {
        await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Looks the view up in the dialog's own view, so `id` must belong to the dialog's layout.
     */
    private static void tap(DialogFragment dialog, int id) {
        click(dialog.requireView().findViewById(id));
    }

    /**
     * `verified` and `withPortrait` are written to the store before the centre opens. The centre
     * is returned only after its status has loaded.
     */
    private VerifyCenterActivity openCentre(String phone, boolean withPortrait, boolean verified) {
        signIn(phone);
        me.humanVerify = verified;
        if (withPortrait) me.info.addProperty("portrait", "http://127.0.0.1/p" + me.uid + ".jpg");
        VerifyCenterActivity centre = open("/verify_center", null);
        await(() -> centre.verifyStatus != null);
        return centre;
    }

    @Test
    public void theCentreShowsAVerifiedUserAsPassed() {
        VerifyCenterActivity centre = openCentre("13600000001", true, true);
        assertTrue(centre.verifyStatus.verified);
        assertEquals("真人认证", centre.mBinding.titleTv.getText().toString());
        // Finishing a centre that shows a verified user records `RESULT_OK` on the activity's
        // shadow.
        centre.finish();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(centre).getResultCode());
    }

    @Test
    public void aUserWithoutAPortraitIsAskedToChangeTheAvatar() {
        VerifyCenterActivity centre = openCentre("13600000003", false, false);
        click(centre.mBinding.submitButton);
        DialogFragment change = dialog(centre, "need_modify_avatar");
        // No activity is started before the user answers the change-avatar dialog.
        assertNull(Shadows.shadowOf(centre).getNextStartedActivityForResult());
        tap(change, ResourceIds.ViewIds.dialogConfirm);
        // Confirming the dialog leaves the centre holding an image chooser for picking a new
        // avatar.
        assertTrue(centre.imageChooser != null);
    }

    @Test
    public void anUnverifiedWomanIsStoppedAndSentToTheCentreWhileAManPasses() {
        UserInfo user = signIn("13600000004");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The freshly signed-in user passes the check and no "verify_dialog" is added.
        assertTrue(VerifyChecker.checkVerified(host.getSupportFragmentManager()));
        assertNull(host.getSupportFragmentManager().findFragmentByTag("verify_dialog"));

        // Changes the client's `UserInfo`, not the store. Gender 0 without verification makes the
        // check fail and show the dialog.
        user.gender = 0;
        assertFalse(VerifyChecker.checkVerified(host.getSupportFragmentManager()));
        tap(dialog(host, "verify_dialog"), ResourceIds.ViewIds.dialogSingleConfirm);
        Intent next = awaitStarted();
        assertEquals(VerifyCenterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theGuideSheetMarksWhatIsVerifiedAndOpensTheCentre() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The guide fragment is created through `Router` under the name "verifyGuide".
        Fragment guide = Router.getService(Fragment.class, "verifyGuide");
        Bundle args = new Bundle();
        args.putBoolean("nameVerified", true);
        guide.setArguments(args);
        // `commitNow` attaches the fragment at once, so `requireView` works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, guide).commitNow();
        android.widget.TextView name = guide.requireView().findViewById(verifyres.R.id.namedVerify);
        android.widget.TextView human = guide.requireView().findViewById(verifyres.R.id.humanVerify);
        // Index 0 of the relative drawables is the start drawable. Only the verified line gets
        // one.
        assertTrue(name.getCompoundDrawablesRelative()[0] != null);
        assertNull(human.getCompoundDrawablesRelative()[0]);

        click(guide.requireView().findViewById(verifyres.R.id.verifyBtn));
        Intent next = awaitStarted();
        assertEquals(VerifyCenterActivity.class.getName(), next.getComponent().getClassName());
    }
}
