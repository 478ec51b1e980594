package app.liveness;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONObject;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import common.Constants;
import core.Decryptor;
import core.LivenessCore;
import core.Signer;
import net.LicenseService;
import util.ErrorCode;
import util.LicenseFileReader;
import util.SignConfigProvider;

/**
 * Gets the license and config of a liveness session, then reports the session ready (or the error)
 * through LivenessCore.
 */
public class LicenseClient {
    private static LicenseClient instance;

    public Context context;
    public SignConfigProvider signConfig;
    public Signer signer;
    public Decryptor decryptor;
    public Timer timer;

    public static synchronized LicenseClient getInstance(Context context) {
        if (instance == null) instance = new LicenseClient();
        instance.context = context.getApplicationContext();
        return instance;
    }

    /** Config-data mode: the config came with the session; the license comes from the host. */
    public void requestWithData(String bizToken, String host, String host2, Map<String, String> soPaths, String advancedOption, String encryptVideoKey) {
        if (TextUtils.isEmpty(bizToken) || TextUtils.isEmpty(host)) {
            notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "host"));
            return;
        }
        requestLicense(bizToken, host);
    }

    /** Host mode: a local license file, when given, must be valid; then the license and config come from the host. */
    public void requestWithConfig(String bizToken, String host, Map<String, String> soPaths, List<String> fieldList, String advancedOption, String licensePath) {
        if (!TextUtils.isEmpty(licensePath)) {
            if (LicenseFileReader.read(new File(licensePath), bizToken).code != LivenessCore.SUCCESS) {
                notifyErrorCode(ErrorCode.LICENSE_ERROR);
                return;
            }
            LivenessCore.setLicense(context, licensePath);
        }
        requestLicense(bizToken, host);
    }

    /** Asks the host's license service for the session's license: the session is ready only with one. */
    private void requestLicense(String bizToken, String host) {
        String license = LicenseService.request(host + Constants.apiPath, bizToken);
        if (TextUtils.isEmpty(license)) {
            notifyErrorCode(ErrorCode.LICENSE_ERROR);
            return;
        }
        LivenessCore.setLicense(context, license);
        LivenessCore.getInstance().notifyPreVerifySuccess();
    }

    /** The request the host app sends for the config in callback mode (Base64 JSON). */
    public String buildRequestData(int firstTime, String sign, String bizToken, String extra, String licensePath) {
        try {
            JSONObject o = new JSONObject().put("first", firstTime).put("sign", sign).put("biz_token", bizToken)
                    .put("extra", extra).put("license_path", licensePath);
            return Base64.encodeToString(o.toString().getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static void notifyErrorCode(ErrorCode errorCode) {
        LivenessCore.getInstance().notifyErrorCode(errorCode);
    }

    public static void notifyError(int code, String message) {
        LivenessCore.getInstance().notifyError(code, message);
    }

    /** The host app did not hand back a config in time. */
    public static class TimeoutTask extends TimerTask {
        private final LicenseClient client;

        public TimeoutTask(LicenseClient client) {
            this.client = client;
        }

        @Override
        public void run() {
            client.timer.cancel();
            notifyErrorCode(ErrorCode.NETWORK_ERROR);
        }
    }

    /** Receives the config the host app fetched (callback mode). */
    public static class ConfigResultHandler {
        private final LicenseClient client;
        private final LivenessConfig config;

        public ConfigResultHandler(LicenseClient client, LivenessConfig config) {
            this.client = client;
            this.config = config;
        }

        public void onConfig(String configData) {
            if (client.timer != null) client.timer.cancel();
            if (TextUtils.isEmpty(configData)) {
                notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "configData"));
                return;
            }
            LivenessCore.setLicense(client.context, configData);
            LivenessCore.getInstance().notifyPreVerifySuccess();
        }
    }
}
