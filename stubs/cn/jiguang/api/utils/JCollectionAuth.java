// Stand-in for JCore's JCollectionAuth (cn.jiguang.api.utils): written from the app's calls.
package cn.jiguang.api.utils;

import android.content.Context;

/** Whether the push/verification core may collect device data. */
public class JCollectionAuth {

    private static boolean auth = true;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }
}
