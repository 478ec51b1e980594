package util;

import android.content.Context;

import core.PreferenceStore;

public class AppUtil {

    /** Device data may be collected only once the user has accepted the agreement. */
    public static boolean shouldDisableCollection(Context context) {
        return !PreferenceStore.getInstance().getBoolean("accept_agreement", false);
    }
}
