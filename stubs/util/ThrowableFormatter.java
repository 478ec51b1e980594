// Stand-in for the face-liveness SDK's exception formatter.
package util;

import android.util.Log;

public class ThrowableFormatter {
    public static String format(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
