/*
 * Facade over one shared LivenessCore instance: it checks the host's input, stores it on that core
 * and in preferences, and then starts either license and config retrieval or face detection.
 * Callers first use an init method or startLiveness. startLiveness validates the LivenessConfig,
 * resets tracing, and checks the model and the device. Then, depending on the mode, it decrypts
 * inline config data, asks LicenseClient to fetch the config from a host, or hands a signed
 * request to the host's GetConfigCallback. startDetection and startDetectionWithListener come
 * later and depend on the context and bizToken that startLiveness left on the core, while reset
 * clears the busy flag and session fields so another start can run.
 */
package app.liveness;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;

import core.LivenessCore;

import org.json.JSONObject;

import util.ConfigRegistry;
import util.DeviceInfoProvider;
import util.EventTracker;
import util.AssetReader;
import util.PrefsStore;
import util.ThrowableFormatter;
import util.SystemUtils;
import util.SettingsStore;
import util.StatsReporter;
import util.ErrorCode;
import util.LicenseFileReader;
import logging.Logger;
import util.ParamsBuilder;
import util.SignConfigProvider;

import callback.DetectionCallback;
import callback.ConfigCallback;
import callback.DetectorListener;
import callback.ErrorCallback;
import callback.GetConfigCallback;
import callback.StartDetectionCallback;

import result.Result;

import text.StringUtils;
import common.Constants;
import common.Statistics;
import net.NetworkUtils;
import net.Timing;
import core.Signer;
import core.Decryptor;

public class FaceLivenessManager {
    /**
     * 模式：通过host请求license和配置
     */
    public final static int MODE_HOST = 0;
    /**
     * 模式：使用加密过的配置data
     */
    public final static int MODE_CONFIG_DATA = 1;
    /**
     * 模式:宿主app自行获取配置
     */
    public final static int MODE_CALLBACK = 2;

    public final static int STATE_HOST = 0;
    public final static int STATE_CONFIG = 1;
    public final static int STATE_CALLBACK = 2;


    /**
     * Eagerly created instance returned by getInstance; the field is public and not final, so
     * outside code can replace it.
     */
    public static FaceLivenessManager INSTANCE = new FaceLivenessManager();
    /**
     * Core object shared by every method here; configuration, callbacks, bizToken and mode are
     * written onto its fields, so all calls act on one session.
     */
    public static LivenessCore sdk = LivenessCore.getInstance();

    public static FaceLivenessManager getInstance() {
        return INSTANCE;
    }


    /**
     * SDK版本信息
     *
     * @return String
     */
    public String getVersion() {
        return LivenessCore.getVersion();
    }

    /**
     * @param licPath 许可证文件地址
     * @param name    许可证密码
     * @return 返回验证结果
     */
    public Result verifyLicenseFile(String licPath, String name) {
        // A blank path and a missing file both give code 2100, and a blank name gives 2000; the
        // path is checked first, so when both are blank the result is 2100.
        if (StringUtils.isBlank(licPath)) {
            return new Result(2100);
        }

        if (StringUtils.isBlank(name)) {
            return new Result(2000);
        }

        File licFile = new File(licPath);
        if (licFile.exists()) {
            // Reading and checking the license is left to LicenseFileReader, and its Result is
            // returned as is.
            return LicenseFileReader.read(licFile, name);
        } else {
            return new Result(2100);
        }
    }

    /**
     * 获取licenseKey
     *
     * @return 返回licenseKey
     */
    public String getLicenseKey() {
        return sdk.getLicenseKey();
    }

    /**
     * SDK编译信息
     *
     * @return String
     */
    public String getBuildInfo() {
        return LivenessCore.getBuildInfo();
    }

    /**
     * SDK rpc---初始化 和 authToken ，host
     *
     * @param context        Context
     * @param authToken             传token串
     * @param apiSecret      ApiSecret
     * @param host         请求host
     * @param host2        第二个请求host
     * @param configData     服务端获取到的加密过的配置的data
     * @param mode         模式
     * @param licenseKey     许可证key
     * @param digestMap    签名配置
     * @param configCallback 回调
     */
    public void initWithHost(final Context context, final String authToken, final String apiSecret, final String host, final String host2, String configData, int mode, String licenseKey, HashMap<String, Object> digestMap, final ConfigCallback configCallback) {
        // Each entry point resets the API path to this default; startLiveness may later replace it
        // with the config's own apiPath.
        Constants.apiPath = "/faceid/v3/sdk/internal/get_license_and_config";
        // host, host2, mode and configData are stored on the core here, but the core's
        // initWithConfig receives just the first host.
        sdk.host = host;
        sdk.host2 = host2;
        sdk.mode = mode;
        sdk.configData = configData;
        sdk.initWithConfig(context, authToken, apiSecret, host, licenseKey, digestMap, configCallback);
    }

    /**
     * SDK rpc---初始化 和 authToken
     *
     * @param context        Context
     * @param authToken             传token串
     * @param apiSecret      ApiSecret
     * @param licenseKey     许可证key
     * @param fieldList      字段列表
     * @param digestMap    签名配置
     * @param configCallback 回调
     */
    public void initWithConfig(final Context context, final String authToken, final String apiSecret, final String licenseKey, String fieldList, HashMap<String, Object> digestMap, ConfigCallback configCallback) {
        Constants.apiPath = "/faceid/v3/sdk/internal/get_license_and_config";
        sdk.initWithConfig(context, authToken, apiSecret, licenseKey, fieldList, digestMap, configCallback);
    }

    /**
     * SDK rpc---初始化 和 authToken
     *
     * @param context        Context
     * @param authToken             传token串
     * @param apiSecret      ApiSecret
     * @param licenseKey     许可证key
     * @param resourcePath   资源路径
     * @param configCallback 回调
     */
    public void initWithResourcePath(final Context context, final String authToken, final String apiSecret, final String licenseKey, String resourcePath, ConfigCallback configCallback) {
        Constants.apiPath = "/faceid/v3/sdk/internal/get_license_and_config";
        // The stored resource path is blanked before delegating, so a value written by an earlier
        // startLiveness does not carry over.
        PrefsStore.put(context, "resource_path", "");
        sdk.initWithResourcePath(context, authToken, apiSecret, licenseKey, resourcePath, configCallback);
    }

    /**
     * SDK rpc---初始化 和 authToken
     *
     * @param context        Context
     * @param authToken             传token串
     * @param apiSecret      ApiSecret
     * @param licenseKey     许可证key
     * @param configCallback 回调
     */
    public void initSimple(Context context, final String authToken, final String apiSecret, final String licenseKey, ConfigCallback configCallback) {
        Constants.apiPath = "/faceid/v3/sdk/internal/get_license_and_config";
        // Behaves like initWithResourcePath with a null resource path, except that the stored
        // resource_path preference is not cleared first.
        sdk.initWithResourcePath(context, authToken, apiSecret, licenseKey, null, configCallback);
    }

    /**
     * SDK 启动接口
     *
     * @param livenessConfig LivenessConfig  配置
     * @param getConfigCallback GetConfigCallback
     */
    public void startLiveness(Context context, final LivenessConfig livenessConfig, GetConfigCallback getConfigCallback, ConfigCallback configCallback) {
        Constants.apiPath = "/faceid/v3/sdk/internal/get_license_and_config";

        //2.配置检验
        sdk.configCallback = configCallback;
        try {
            // onStart fires before any validation, so the host sees a start even when the call
            // then fails on a null context.
            if (configCallback != null) {
                configCallback.onStart();
            }
            // A null context is rejected before the in-progress flag is taken, so this failure
            // leaves the flag as it was.
            if (context == null) {
                sdk.notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "context"));
                return;
            }

            sdk.context = context.getApplicationContext();

            // Check and set happen under the class lock, so two concurrent calls cannot both pass;
            // the second gets REQUEST_FREQUENTLY. Nothing later in this method clears the flag
            // again; reset() does.
            synchronized (LivenessCore.class) {
                if (LivenessCore.inProgress) {
                    sdk.notifyErrorCode(ErrorCode.REQUEST_FREQUENTLY);
                    return;
                }
                LivenessCore.inProgress = true;
            }

            // Marks the core as not configured for this run; reset() clears it as well.
            LivenessCore.configured = false;

            if (livenessConfig == null) {
                sdk.notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "MegliveLivenessConfig"));
                return;
            }
            sdk.livenessConfig = livenessConfig;
            Context ctx = sdk.context;


            // Hosts and configData are copied before the mode checks below, which read them from
            // the core.
            sdk.host = livenessConfig.getHost();
            sdk.host2 = livenessConfig.getHost2();
            sdk.configData = livenessConfig.getConfigData();

            // Optional strings overwrite the core's value only when non-empty; otherwise the value
            // from a previous run stays until reset() clears it.
            if (!TextUtils.isEmpty(livenessConfig.getAdvancedOption())) {
                sdk.advancedOption = livenessConfig.getAdvancedOption();
                PrefsStore.put(ctx, "advanced_option", sdk.advancedOption);
            }
            if (!TextUtils.isEmpty(livenessConfig.getExtra())) {
                sdk.extra = livenessConfig.getExtra();
            }
            // Camera mode, face mode, log level and retry are persisted unconditionally, so they
            // are saved even when a later check fails.
            SettingsStore.setCameraMode(ctx, livenessConfig.getCameraMode());
            SettingsStore.setFaceMode(ctx, livenessConfig.getFaceMode());
            SettingsStore.setLogLevel(ctx, livenessConfig.getLogLevel());
            SettingsStore.setRetry(ctx, livenessConfig.getRetry());
            // A non-empty apiPath overrides the default set at the top of this method.
            if (!TextUtils.isEmpty(livenessConfig.getApiPath())) {
                Constants.apiPath = livenessConfig.getApiPath();
            }

            if (!TextUtils.isEmpty(livenessConfig.getSoPath1())) {
                sdk.soPaths.put("so_path1", livenessConfig.getSoPath1());
            }

            if (!TextUtils.isEmpty(livenessConfig.getSoPath2())) {
                sdk.soPaths.put("so_path2", livenessConfig.getSoPath2());
            }

            // A null or empty field list keeps the core's previous list.
            if (livenessConfig.getFieldList() != null && livenessConfig.getFieldList().size() > 0) {
                sdk.fieldList = livenessConfig.getFieldList();
            }

            if (!TextUtils.isEmpty(livenessConfig.getExtraParam())) {
                sdk.extraParam = livenessConfig.getExtraParam();
            }
            // The given path is replaced by whatever SystemUtils.resolveFile returns.
            // hasLicenseFile records whether that result is non-null, and the config object is
            // updated with it, even when it is null.
            if (!TextUtils.isEmpty(livenessConfig.getLicensePath())) {
                sdk.licensePath = livenessConfig.getLicensePath();
                sdk.licensePath = SystemUtils.resolveFile(sdk.licensePath);
                sdk.hasLicenseFile = sdk.licensePath != null;
                livenessConfig.setLicensePath(sdk.licensePath);
            }
            //默认设置超时时间
            Timing.timeoutMillis = livenessConfig.getTimeout() * 1000;
            // The timeout set just above (the config value times 1000, e.g. 10 becomes 10000 ms)
            // takes effect even if this check fails. bizToken is required in every mode, and both
            // null and empty are rejected.
            if (sdk.livenessConfig.getBizToken() == null || "".equals(sdk.livenessConfig.getBizToken())) {
                sdk.notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "token"));
                return;
            }

            // extraParam is re-read here without a guard, so an empty value from the config now
            // replaces the core's value, unlike the guarded copy above.
            sdk.bizToken = sdk.livenessConfig.getBizToken();
            sdk.mode = sdk.livenessConfig.getMode();
            sdk.extraParam = sdk.livenessConfig.getExtraParam();

            //重置
            EventTracker.clear();
            // Trace and span ids are blanked after clearing the tracker, so EventTracker.init
            // below starts from empty ids.
            EventTracker.traceId = "";
            EventTracker.spanId = "";

            //3.设置好traceID
            EventTracker.init(sdk.context);

            // The event index is reset to 0 for this run, and the prefix event below then takes
            // index 1.
            Statistics.setTag("liveness-sdk");
            Statistics.setIndex(0);
            Statistics.setTag("liveness-sdk");
            EventTracker.record(Statistics.buildEvent("start_init", sdk.bizToken, 4));

            //模型传入路径
            if (!TextUtils.isEmpty(sdk.livenessConfig.getModelPath())) {
                // With an explicit modelPath, only that file is checked. Otherwise the model bytes
                // are read from the asset that ConfigRegistry names for faceidmodel and checked in
                // memory.
                if (!SystemUtils.checkModel(sdk.context, sdk.livenessConfig.getModelPath(), null)) {
                    sdk.notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "modelPath"));
                    return;
                }
            } else {
                String library = ConfigRegistry.getInstance(context).getAssetName("faceidmodel");
                byte[] modelBuffer = AssetReader.readBytes(sdk.context, library);
                if (!SystemUtils.checkModel(sdk.context, null, modelBuffer)) {
                    sdk.notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "faceidmodel"));
                    return;
                }
            }
            //手机设备是否支持
            if (!SystemUtils.isDeviceSupported(sdk.context)) {
                sdk.notifyErrorCode(ErrorCode.MOBILE_PHONE_NOT_SUPPORT);
                return;
            }


            // Language and country are persisted only when non-null, so an empty string is still
            // stored.
            if (sdk.livenessConfig.getLanguage() != null) {
                sdk.language = sdk.livenessConfig.getLanguage();
                PrefsStore.put(sdk.context, "megvii_liveness_language", sdk.language);
            }
            if (sdk.livenessConfig.getCountry() != null) {
                sdk.country = sdk.livenessConfig.getCountry();
                PrefsStore.put(sdk.context, "megvii_liveness_country", sdk.country);
            }

            // An empty or missing resource path is stored as an empty string, replacing any older
            // value.
            String resourcePath = sdk.livenessConfig.getResourcePath();
            if (TextUtils.isEmpty(resourcePath)) {
                resourcePath = "";
            }
            PrefsStore.put(sdk.context, "resource_path", resourcePath);

            // Config-data mode needs both hosts and configData, host mode needs host, and callback
            // mode needs getConfigCallback. Any other mode value passes here and matches no branch
            // below, so no request is started.
            if (sdk.mode == FaceLivenessManager.MODE_CONFIG_DATA) {
                if (TextUtils.isEmpty(sdk.host)) {
                    sdk.notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "host1"));
                    return;
                }
                if (TextUtils.isEmpty(sdk.host2)) {
                    sdk.notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "host2"));
                    return;
                }
                if (TextUtils.isEmpty(sdk.configData)) {
                    sdk.notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "configData"));
                    return;
                }
            } else if (sdk.mode == FaceLivenessManager.MODE_HOST) {
                if (TextUtils.isEmpty(sdk.host)) {
                    sdk.notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "host"));
                    return;
                }
            } else if (sdk.mode == FaceLivenessManager.MODE_CALLBACK) {
                if (getConfigCallback == null) {
                    sdk.notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "GetConfigCallback"));
                    return;
                }
            }


            // The host is stored in every mode, including callback mode, where it may be empty.
            PrefsStore.put(sdk.context, "megvii_liveness_host", sdk.host);

            //前缀埋点上报
            boolean debug = sdk.livenessConfig.isDebug();
            SettingsStore.setDebug(sdk.context, debug);
            // Builds a parameter map from the context and bizToken, then records it as the next
            // indexed event.
            ParamsBuilder builder = new ParamsBuilder(sdk.context);
            Map<String, Object> event = builder.build(sdk.bizToken);

            Statistics.setTag("liveness-sdk");
            // Example: the index was set to 0 above, so this event carries index 1 and the stored
            // index becomes 1.
            int index = Statistics.getIndex() + 1;
            event.put("index", index);
            Statistics.setTag("liveness-sdk");
            Statistics.setIndex(index);
            Statistics.setTag("liveness-sdk");

            EventTracker.record(Statistics.buildMap(event));

            // Stays empty unless the config-data branch finds a video key; it is then passed to
            // requestWithData.
            String encryptVideoKey = "";
            if (sdk.mode == FaceLivenessManager.MODE_CONFIG_DATA) {
                try {
                    // The mode switches to host before decoding starts, so the core reports host
                    // mode from here on, even if decoding fails.
                    sdk.mode = FaceLivenessManager.MODE_HOST;
                    // configData is Base64 text. The decoded bytes are decrypted with the key
                    // LivenessCore.getKey returns for bizToken and then parsed as JSON, and any
                    // failure in these steps lands in the catch below.
                    byte[] decodeBase64Data = Base64.decode(sdk.configData, Base64.DEFAULT);
                    Decryptor decryptor = new Decryptor();
                    byte[] decrypt = decryptor.decrypt(LivenessCore.getKey(sdk.bizToken), decodeBase64Data);
                    String dataStr = new String(decrypt);
                    JSONObject result = new JSONObject(dataStr);

                    // A missing option_code is stored as 0, which is also optInt's default.
                    if (result.has("option_code")) {
                        int optionCode = result.optInt("option_code", 0);
                        SettingsStore.setOptionCode(sdk.context, optionCode);
                    } else {
                        SettingsStore.setOptionCode(sdk.context, 0);
                    }

                    if (result.has("liveness_config")) {
                        JSONObject config = result.getJSONObject("liveness_config");
                        // device_risk_config is saved under its own key and then removed, so it is
                        // not stored a second time inside the liveness config.
                        if (config.has("device_risk_config")) {
                            JSONObject deviceRiskConfig = config.optJSONObject("device_risk_config");
                            PrefsStore.put(sdk.context, "megvii_risk_config", deviceRiskConfig.toString());
                            config.remove("device_risk_config");
                        }
                        // log_unencrypt defaults to 0. The video key is read and removed before
                        // the config is saved, so it is not persisted with it.
                        int logUnencrypt = config.optInt("log_unencrypt", 0);
                        SettingsStore.setLogUnencrypt(sdk.context, logUnencrypt);
                        encryptVideoKey = config.optString("encrypt_liveness_video_key", "");
                        config.remove("encrypt_liveness_video_key");
                        PrefsStore.put(sdk.context, "megvii_liveness_config", config.toString());

                    } else {
                        // Without liveness_config, the method returns before any request is made.
                        sdk.notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "missing_liveness_config"));
                        return;
                    }
                    // When sdk_agreement_url is present, agreement type 2 is set and sls_config
                    // becomes mandatory. Without the URL, the type is 1 and sls_config is not
                    // read.
                    if (result.has("sdk_agreement_url")) {
                        String agreeUrl = result.optString("sdk_agreement_url", "");
                        PrefsStore.put(sdk.context, "megvii_liveness_agreeUrl", agreeUrl);
                        SettingsStore.setAgreementType(sdk.context, 2);
                        if (result.has("sls_config")) {
                            JSONObject slsConfig = result.getJSONObject("sls_config");
                            Logger.debug("slsConfig", slsConfig.toString());
                            PrefsStore.put(sdk.context, "megvii_sls_config", slsConfig.toString());
                        } else {
                            sdk.notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "missing_sls_config"));
                            return;
                        }
                    } else {
                        SettingsStore.setAgreementType(sdk.context, 1);
                    }
                    // bizToken is persisted only after the decoded config has been stored in full.
                    PrefsStore.put(sdk.context, "megvii_liveness_bizToken", sdk.bizToken);

                } catch (Throwable e) {
                    // The catch reports the error but does not return, so the request below is
                    // still sent, with encryptVideoKey holding whatever was read before the
                    // failure.
                    sdk.notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "configData"));
                    e.printStackTrace();
                }
                Statistics.setTag("liveness-sdk");
                EventTracker.record(Statistics.buildEvent("start_get_license_and_config", sdk.bizToken, 4));
                // requestWithData receives both hosts and the extracted video key, and the flow
                // continues inside LicenseClient.
                LicenseClient.getInstance(sdk.context).requestWithData(sdk.bizToken, sdk.host, sdk.host2, sdk.soPaths, sdk.advancedOption, encryptVideoKey);
            } else if (sdk.mode == FaceLivenessManager.MODE_HOST) {
                Statistics.setTag("liveness-sdk");
                EventTracker.record(Statistics.buildEvent("start_get_license_and_config", sdk.bizToken, 4));
                // Host mode passes the field list and the resolved license path instead of decoded
                // config data.
                LicenseClient.getInstance(sdk.context).requestWithConfig(sdk.bizToken, sdk.host, sdk.soPaths, sdk.fieldList, sdk.advancedOption, sdk.licensePath);
            } else if (sdk.mode == FaceLivenessManager.MODE_CALLBACK) {
                //自行获取配置
                sdk.mode = FaceLivenessManager.MODE_HOST;
                Statistics.setTag("liveness-sdk");
                EventTracker.record(Statistics.buildEvent("start_get_license_and_config", sdk.bizToken, 4));
                // Callback mode builds the signed request here, after installing a sign config,
                // signer and decryptor on the shared client.
                LicenseClient client = LicenseClient.getInstance(sdk.context);
                LivenessConfig config = sdk.livenessConfig;
                client.signConfig = SignConfigProvider.getInstance();
                client.signer = new Signer();
                client.decryptor = new Decryptor();
                // The network check runs only below API level 30; on level 30 and above, the
                // request data is built without it.
                if (Build.VERSION.SDK_INT < 30 && !NetworkUtils.isNetworkAvailable(client.context)) {
                    LicenseClient.notifyErrorCode(ErrorCode.NETWORK_ERROR);
                    return;
                }
                // A false result from Signer.verify is reported as MOBILE_PHONE_NOT_SUPPORT and
                // ends the run.
                if (!Signer.verify(null, null)) {
                    LicenseClient.notifyErrorCode(ErrorCode.MOBILE_PHONE_NOT_SUPPORT);
                    return;
                }
                // The first argument is 0 when a license timestamp greater than 0 is stored, and 1
                // otherwise. The second is a signature over a random UUID, a fixed label and
                // device info, followed by bizToken and the license path.
                String requestData = client.buildRequestData(SystemUtils.getLicenseTimestamp(client.context) > 0L ? 0 : 1,
                        Signer.sign(UUID.randomUUID().toString(), "MegLiveStill 3.0.0A", DeviceInfoProvider.getDeviceInfo(client.context)), config.getBizToken(), null,
                        config.getLicensePath());
                if (requestData != null) {
                    // 等待宿主返回配置的超时任务
                    client.timer = new Timer();
                    // The 30000 ms (30 s) LicenseClient.TimeoutTask is scheduled before the host
                    // callback is called. The host answers through a ConfigResultHandler bound to
                    // this client and config.
                    LicenseClient.TimeoutTask timeoutTask = new LicenseClient.TimeoutTask(client);
                    client.timer.schedule(timeoutTask, 30000L);
                    getConfigCallback.onGetConfig(requestData, new LicenseClient.ConfigResultHandler(client, config));
                    return;
                }
                // Reached only when buildRequestData returned null.
                LicenseClient.notifyError(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "request_data_is_null"));
            }
        } catch (Throwable e) {
            // Any throwable from the steps above is reported as LIVENESS_UNKNOWN_ERROR with the
            // formatted throwable instead of being propagated.
            sdk.notifyError(ErrorCode.LIVENESS_UNKNOWN_ERROR.code, ThrowableFormatter.format(e));
        }

    }

    /**
     * Clears both flags, the per-run strings, the tracked events and the persisted bizToken, so a
     * new startLiveness passes the busy check and startDetection refuses until a token is set
     * again. host, mode, fieldList and soPaths are left as they are, and any throwable is printed
     * and not propagated.
     */
    public void reset() {
        try {
            LivenessCore.configured = false;
            LivenessCore.inProgress = false;
            sdk.language = "";
            sdk.country = "";
            sdk.advancedOption = "";
            sdk.extra = "";
            sdk.bizToken = "";
            EventTracker.clear();
            PrefsStore.put(sdk.context, "megvii_liveness_bizToken", "");
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * 设置错误回调
     *
     * @param errorCallback callback
     */
    public void setErrorCallback(ErrorCallback errorCallback) {
        sdk.errorCallback = errorCallback;
    }

    public void setLicense(Context context, String license) {
        LivenessCore.setLicense(context, license);
    }
    /**
     * 设置检测回调
     *
     * @param detectionCallback callback
     */
    public void setDetectionCallback(DetectionCallback detectionCallback) {
        sdk.detectionCallback = detectionCallback;
    }

    /**
     * 设置statis服务ip, port
     *
     * @param ip   ip
     * @param port port
     */
    public void setStatsInfo(String ip, String port) {
        StatsReporter.report(ip, port);
    }

    public void setDetectionMode(int livenessType) {
        sdk.setDetectionMode(livenessType);
    }

    /**
     * The start_detect event and launch time are logged before any check, so they appear even for
     * calls that fail.
     */
    public void startDetection(StartDetectionCallback startDetectionCallback) {
        try {
            Statistics.setTag("liveness-sdk");
            EventTracker.record(Statistics.buildEvent("start_detect", sdk.bizToken, 4));
            Logger.info("launch sdk start=" + System.currentTimeMillis());

            sdk.startCallback = startDetectionCallback;

            if (null == sdk.context) {
                sdk.notifyErrorWithExtra(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "context"), null);
                return;
            }

            // bizToken is empty before any startLiveness and after reset(), so detection is
            // refused in both cases.
            if (TextUtils.isEmpty(sdk.bizToken)) {
                sdk.notifyErrorWithExtra(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "token"), null);
                return;
            }

            // Camera preparation, when the settings call for it, runs before the permission check
            // and is tagged with the current trace id.
            if (SettingsStore.needsCameraSetup(sdk.context)) {
                sdk.prepareCamera(EventTracker.getTraceId());
            }

            if (!SystemUtils.hasCameraPermission(sdk.context)) {
                sdk.notifyFailure(ErrorCode.NO_CAMERA_PERMISSION, null, null);
                return;
            }

            // If a detection is already pending, the call returns without any notice from this
            // method.
            if (sdk.hasPendingDetection()) {
                return;
            }
            // startTime is taken right before startDetect, once all checks have passed.
            sdk.startTime = System.currentTimeMillis();

            sdk.startDetect();
        } catch (Throwable t) {
            // Unexpected throwables become LIVENESS_UNKNOWN_ERROR with an empty extra, while the
            // validation failures above pass null as extra.
            sdk.notifyErrorWithExtra(ErrorCode.LIVENESS_UNKNOWN_ERROR.code, ThrowableFormatter.format(t), "");
        }
    }

    /**
     * Runs the same checks in the same order as startDetection but stores a DetectorListener
     * instead of a StartDetectionCallback, so keep both paths in step when changing either.
     */
    public void startDetectionWithListener(DetectorListener listener) {
        try {
            Statistics.setTag("liveness-sdk");
            EventTracker.record(Statistics.buildEvent("start_detect", sdk.bizToken, 4));
            Logger.info("launch sdk start=" + System.currentTimeMillis());

            sdk.detectorListener = listener;

            if (null == sdk.context) {
                sdk.notifyErrorWithExtra(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "context"), null);
                return;
            }

            if (TextUtils.isEmpty(sdk.bizToken)) {
                sdk.notifyErrorWithExtra(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "token"), null);
                return;
            }

            if (SettingsStore.needsCameraSetup(sdk.context)) {
                sdk.prepareCamera(EventTracker.getTraceId());
            }

            if (!SystemUtils.hasCameraPermission(sdk.context)) {
                sdk.notifyFailure(ErrorCode.NO_CAMERA_PERMISSION, null, null);
                return;
            }

            // As in startDetection, a pending detection ends the call without a notice from here.
            if (sdk.hasPendingDetection()) {
                return;
            }
            sdk.startTime = System.currentTimeMillis();

            sdk.startDetect();
        } catch (Throwable t) {
            sdk.notifyErrorWithExtra(ErrorCode.LIVENESS_UNKNOWN_ERROR.code, ThrowableFormatter.format(t), "");
        }
    }

}
