/* Stands in for RongCloud IMLib's io.rong.imlib.common.NetUtils: messages travel inside this process, so the network is always there. */
package io.rong.imlib.common;

import android.content.Context;
import android.telephony.TelephonyManager;

public class NetUtils {
    public static boolean isNetWorkAvailable(Context context) {
        return true;
    }

    public static String getOperatorNames(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    public static String getNetworkStrState(Context context) {
        return "local";
    }
}
