// Stand-in for the face-liveness SDK's preference store.
package util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("megvii_liveness", Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
