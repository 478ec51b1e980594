/*
 * Only a FragmentActivity is handled; the result goes to the fragments its support manager holds,
 * whatever the request code, so each fragment must pick out its own code.
 */
package permission;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Hands an activity's permission results on to its fragments, which asked through the activity.
 */
public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        if (!(activity instanceof FragmentActivity)) return;
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Fragments not yet added or already removed are skipped.
            if (fragment.isAdded()) fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
