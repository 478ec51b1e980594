// Stand-in for the face-liveness SDK's session settings (camera/face mode, log level, retry, debug ...), kept in its preferences.
package util;

import android.content.Context;

public class SettingsStore {
    private static void putInt(Context context, String key, int value) {
        PrefsStore.prefs(context).edit().putInt(key, value).apply();
    }

    public static void setCameraMode(Context context, int mode) {
        putInt(context, "camera_mode", mode);
    }

    public static void setFaceMode(Context context, int mode) {
        putInt(context, "face_mode", mode);
    }

    public static void setLogLevel(Context context, int level) {
        putInt(context, "log_level", level);
    }

    public static void setRetry(Context context, int retry) {
        putInt(context, "retry", retry);
    }

    public static void setOptionCode(Context context, int code) {
        putInt(context, "option_code", code);
    }

    public static void setLogUnencrypt(Context context, int value) {
        putInt(context, "log_unencrypt", value);
    }

    public static void setAgreementType(Context context, int type) {
        putInt(context, "agreement_type", type);
    }

    public static void setDebug(Context context, boolean debug) {
        PrefsStore.prefs(context).edit().putBoolean("debug", debug).apply();
    }

    /** A camera mode other than the default one needs the camera prepared before detection. */
    public static boolean needsCameraSetup(Context context) {
        return PrefsStore.prefs(context).getInt("camera_mode", 0) != 0;
    }
}
