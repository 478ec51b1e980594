// Stand-in for Tencent Mars xlog's Log (com.tencent.mars:mars-xlog, not served by the registry): the log goes
// straight to android.util.Log, so there is no file appender to buffer or close.
package com.tencent.mars.xlog;

public class Log {
    private static final String TAG = "Xlog";

    private static boolean appenderOpen = true;

    /** Closes the appender: from here on nothing is pending, android.util.Log has already written everything. */
    public static synchronized void appenderClose() {
        if (appenderOpen) {
            appenderOpen = false;
            android.util.Log.i(TAG, "appender closed");
        }
    }
}
