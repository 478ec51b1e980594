/* Stands in for RongCloud IMLib's io.rong.common.fwlog.FwLog: statistics lines (keys and values by position) go to android.util.Log. */
package io.rong.common.fwlog;

import android.util.Log;

import java.util.Arrays;

public class FwLog {
    public static void write(int level, int type, String event, String keys, Object... values) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), "FwLog", event + " " + keys + " " + Arrays.toString(values));
    }
}
