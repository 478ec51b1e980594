package app.common;

import android.os.SystemClock;

/**
 * Guards against repeated taps: isThrottled tells whether the previous unthrottled call was less
 * than the given time ago.
 */
public class ThrottleUtil {

    private static long lastTime;

    public static synchronized boolean isThrottled(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (lastTime != 0 && now - lastTime < intervalMs) {
            return true;
        }
        lastTime = now;
        return false;
    }
}
