// Stand-in for JVerification (JiGuang one-click login SDK), cn.jiguang.verifysdk.api: written from the app's calls.
package cn.jiguang.verifysdk.api;

import android.content.Context;

import org.json.JSONObject;

/**
 * The one-click login SDK as this device answers it: initialisation succeeds (8000); one-click
 * login is unavailable (no carrier number) unless setDeviceLoginToken gave the device a token,
 * which pre-login (7000) and loginAuth (6000) then hand out. A failed loginAuth answers 6001.
 */
public class JVerificationInterface {

    private static boolean initSuccess;
    private static String deviceToken;
    private static JVerifyUIConfig uiConfig;

    /** The token the carrier would issue for this device's number; null: no one-click login. */
    public static void setDeviceLoginToken(String token) {
        deviceToken = token;
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, int timeout, JVerificationConfig config, RequestCallback<String> callback) {
        initSuccess = true;
        callback.onResult(8000, "init success");
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static boolean checkVerifyEnable(Context context) {
        return initSuccess && deviceToken != null;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (checkVerifyEnable(context)) {
            listener.onResult(7000, "preLogin success", new JSONObject());
        } else {
            listener.onResult(7001, "preLogin failed", new JSONObject());
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (checkVerifyEnable(context)) {
            String token = deviceToken;
            deviceToken = null;
            listener.onResult(6000, token, "CM", new JSONObject());
        } else {
            listener.onResult(6001, "fetch loginToken failed", "", new JSONObject());
        }
    }

    public static void dismissLoginAuthActivity() {
    }

    public static void getSmsCode(Context context, String phone, String signId, String tempId, RequestCallback<String> callback) {
        callback.onResult(3002, "sms code is sent by the app server");
    }
}
