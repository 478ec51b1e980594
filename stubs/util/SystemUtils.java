// Stand-in for the face-liveness SDK's system checks (files, model, device, camera permission, license time).
package util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

public class SystemUtils {
    public static String resolveFile(String path) {
        if (path == null) return null;
        File f = new File(path);
        return f.isFile() ? f.getAbsolutePath() : null;
    }

    /** A model is usable when its file or its bytes are present and not empty. */
    public static boolean checkModel(Context context, String path, byte[] buffer) {
        if (path != null) return new File(path).length() > 0;
        return buffer != null && buffer.length > 0;
    }

    /** The stand-in detects without a camera, so every device is supported. */
    public static boolean isDeviceSupported(Context context) {
        return true;
    }

    public static boolean hasCameraPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static long getLicenseTimestamp(Context context) {
        return PrefsStore.prefs(context).getLong("license_time", 0L);
    }
}
