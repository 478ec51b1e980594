/* Stands in for RongCloud IMLib's io.rong.imlib.common.NetUtils: messages travel inside this process, so the network is always there. */
package io.rong.imlib.common;

import android.content.Context;

public class NetUtils {
    public static boolean isNetWorkAvailable(Context context) {
        return true;
    }
}
