/*
 * Checks the call-permission flow through a dialog and the result hand-off to a pending request.
 * Setup grants microphone and camera to the Robolectric application, builds a FragmentActivity and
 * starts PermissionRequester on it, collecting every value its callback passes into the list
 * granted. The first two tests find the DialogFragment this shows and tap its confirm or cancel
 * view. The third test builds a plain Activity with camera denied, makes a PermissionRequest and
 * feeds the grant result to PermissionUtils itself.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import apptest.AppTest;
import permission.PermissionCallback;
import permission.PermissionRequest;
import permission.PermissionUtils;

/**
 * Before a call the app explains why it needs the microphone (and the camera for video), then asks; the call
 * goes on once they are granted, and not at all when the explanation is turned down.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest extends AppTest {

    private FragmentActivity host;
    /**
     * Each callback value is appended here, so a repeated callback shows up as a second entry.
     */
    private final List<Integer> granted = new ArrayList<>();

    @Before
    public void aScreenWithMicAndCameraAllowed() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The request starts here, in setup, so each test only has to answer the dialog it raised.
        new PermissionRequester<>().requestCallPermissions(host, true, granted::add);
    }

    private Dialog explanation() {
        // The fragment can be added before its dialog is created, so both are polled for, idling
        // the main looper for up to eight seconds.
        await(() -> explanationFragment() != null && explanationFragment().getDialog() != null);
        Dialog dialog = explanationFragment().getDialog();
        assertNotNull(dialog);
        return dialog;
    }

    /**
     * Looks only at the activity's top-level fragments and returns the first DialogFragment found,
     * or null when there is none yet.
     */
    private DialogFragment explanationFragment() {
        for (Fragment f : host.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment) return (DialogFragment) f;
        return null;
    }

    @Test
    public void confirmingTheExplanationGoesOnWithTheCall() {
        click(explanation().findViewById(ResourceIds.ViewIds.dialogConfirm));
        // Exactly one callback, carrying 1: a second callback would fail this.
        assertEquals(List.of(1), granted);
    }

    @Test
    public void turningTheExplanationDownStopsTheCall() {
        click(explanation().findViewById(ResourceIds.ViewIds.dialogCancel));
        // Cancelling must keep the callback from ever running.
        assertTrue(granted.isEmpty());
    }

    @Test
    public void aPlainActivityHandsItsResultOnToThePendingRequest() {
        // Overrides the grant made in setup, for camera only.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // A plain Activity instead of a FragmentActivity, so the test delivers the permission
        // result itself.
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> cameraGranted = new ArrayList<>();
        PermissionRequest.create().with(plain).permissions(Manifest.permission.CAMERA).callback(new PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                cameraGranted.add(requestCode);
            }
        }).request();
        // The grant result goes in under request code 0, and the callback is expected to report
        // that same code.
        PermissionUtils.getInstance().onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED}, plain);
        assertEquals(List.of(0), cameraGranted);
    }
}
