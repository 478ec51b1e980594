// Stand-in for the face-liveness SDK's device description.
package util;

import android.content.Context;
import android.os.Build;

public class DeviceInfoProvider {
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.SDK_INT;
    }
}
