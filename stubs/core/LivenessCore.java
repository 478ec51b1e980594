// Stand-in for the face-liveness SDK's core (one shared session): pre-detection, detection and their callbacks.
// There is no camera or model here: a started detection finishes as passed and hands back the session's result data.
// Pre-detection gets the session's license through app.liveness.LicenseClient, from the license service that refuses.
package core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.File;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;

import app.liveness.LicenseClient;
import app.liveness.LivenessConfig;
import callback.ConfigCallback;
import callback.DetectionCallback;
import callback.DetectorListener;
import callback.ErrorCallback;
import callback.StartDetectionCallback;
import util.ErrorCode;
import util.EventTracker;
import util.PrefsStore;

public class LivenessCore {
    public static final int SUCCESS = 1000;

    private static final LivenessCore INSTANCE = new LivenessCore();

    public static boolean inProgress;
    public static boolean configured;

    public String host;
    public String host2;
    public int mode;
    public String configData;
    public ConfigCallback configCallback;
    public Context context;
    public LivenessConfig livenessConfig;
    public String advancedOption = "";
    public String extra = "";
    public HashMap<String, String> soPaths = new HashMap<>();
    public List<String> fieldList;
    public String extraParam;
    public String licensePath;
    public boolean hasLicenseFile;
    public String bizToken = "";
    public String language = "";
    public String country = "";
    public ErrorCallback errorCallback;
    public DetectionCallback detectionCallback;
    public StartDetectionCallback startCallback;
    public DetectorListener detectorListener;
    public long startTime;

    private int detectionMode;
    private boolean detecting;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static LivenessCore getInstance() {
        return INSTANCE;
    }

    public static String getVersion() {
        return "MegLiveStill 3.0.0A";
    }

    public static String getBuildInfo() {
        return "stand-in";
    }

    public static byte[] getKey(String bizToken) throws Exception {
        return MessageDigest.getInstance("MD5").digest(bizToken.getBytes("UTF-8"));
    }

    public static void setLicense(Context context, String license) {
        PrefsStore.put(context, "license", license);
        context.getSharedPreferences("megvii_liveness", Context.MODE_PRIVATE).edit()
                .putLong("license_time", System.currentTimeMillis()).apply();
    }

    public String getLicenseKey() {
        return context == null ? "" : context.getSharedPreferences("megvii_liveness", Context.MODE_PRIVATE).getString("license", "");
    }

    public void initWithConfig(Context context, String authToken, String apiSecret, String hostOrKey, String keyOrFields,
                               HashMap<String, Object> digestMap, ConfigCallback configCallback) {
        initWithResourcePath(context, authToken, apiSecret, hostOrKey, null, configCallback);
    }

    /** Pre-detection: takes the session token and, when given, the model file, then the license from the host. */
    public void initWithResourcePath(Context context, String authToken, String apiSecret, String licenseKey,
                                     String resourcePath, ConfigCallback configCallback) {
        this.configCallback = configCallback;
        if (context == null) {
            notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "context"));
            return;
        }
        this.context = context.getApplicationContext();
        if (TextUtils.isEmpty(authToken)) {
            notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "token"));
            return;
        }
        if (!TextUtils.isEmpty(resourcePath) && !new File(resourcePath).exists()) {
            notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "modelPath"));
            return;
        }
        bizToken = authToken;
        LicenseClient.getInstance(context).requestWithConfig(authToken, licenseKey, soPaths, fieldList, advancedOption, null);
    }

    /** The license and config are in place: the session is ready for detection. */
    public void notifyPreVerifySuccess() {
        configured = true;
        final ConfigCallback cb = configCallback;
        final String token = bizToken;
        main.post(() -> {
            if (cb != null) cb.onPreVerifyResult(token, SUCCESS, "SUCCESS");
        });
    }

    public void setDetectionMode(int mode) {
        detectionMode = mode;
    }

    public void prepareCamera(String traceId) {
        PrefsStore.put(context, "camera_trace_id", traceId);
    }

    public boolean hasPendingDetection() {
        return detecting;
    }

    /** Runs the check: it passes, and the callbacks get the result data that the caller uploads. */
    public void startDetect() {
        detecting = true;
        final String token = bizToken;
        String data;
        try {
            data = new JSONObject().put("biz_token", token).put("trace_id", EventTracker.getTraceId())
                    .put("detection_mode", detectionMode).put("result", "PASS")
                    .put("start_time", startTime).put("finish_time", System.currentTimeMillis()).toString();
        } catch (Exception e) {
            data = token;
        }
        final String imgData = data;
        main.post(() -> {
            detecting = false;
            deliverDetection(token, SUCCESS, "SUCCESS", imgData);
        });
    }

    private void deliverDetection(String token, int code, String msg, String data) {
        if (startCallback != null) startCallback.onDetectionResult(token, code, msg, data);
        if (detectorListener != null) detectorListener.onDetectionResult(token, code, msg, data);
    }

    public void notifyErrorCode(ErrorCode errorCode) {
        notifyError(errorCode.code, errorCode.message);
    }

    /** An error before detection: told to the error callback and as the pre-detection result. */
    public void notifyError(final int code, final String msg) {
        final ConfigCallback cb = configCallback;
        final ErrorCallback ec = errorCallback;
        final String token = bizToken;
        main.post(() -> {
            if (ec != null) ec.onError(code, msg);
            if (cb != null) cb.onPreVerifyResult(token, code, msg);
        });
    }

    /** An error during detection: told to the error callback and as the detection result. */
    public void notifyErrorWithExtra(final int code, final String msg, final String extra) {
        final ErrorCallback ec = errorCallback;
        final String token = bizToken;
        main.post(() -> {
            if (ec != null) ec.onError(code, msg);
            deliverDetection(token, code, msg, extra);
        });
    }

    public void notifyFailure(ErrorCode errorCode, String msg, String extra) {
        notifyErrorWithExtra(errorCode.code, msg == null ? errorCode.message : msg, extra);
    }
}
