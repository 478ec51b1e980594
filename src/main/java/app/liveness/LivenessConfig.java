/*
 * Read-only settings for one liveness session. Every field has a getter, and only licensePath can
 * also be set.
 */
package app.liveness;

import java.util.List;

/**
 * Settings of one liveness session, read by FaceLivenessManager.startLiveness.
 */
public class LivenessConfig {
    private String host;
    private String host2;
    private String configData;
    private String advancedOption;
    private String extra;
    private int cameraMode;
    private int faceMode;
    private int logLevel;
    private int retry;
    private String apiPath;
    private String soPath1;
    private String soPath2;
    private List<String> fieldList;
    private String extraParam;
    private String licensePath;
    /**
     * The only field that starts with a non-default value; the rest begin as null, 0 or false.
     */
    private int timeout = 30;
    private String bizToken;
    private int mode;
    private String modelPath;
    private String language;
    private String country;
    private String resourcePath;
    private boolean debug;

    public String getHost() { return host; }
    public String getHost2() { return host2; }
    public String getConfigData() { return configData; }
    public String getAdvancedOption() { return advancedOption; }
    public String getExtra() { return extra; }
    public int getCameraMode() { return cameraMode; }
    public int getFaceMode() { return faceMode; }
    public int getLogLevel() { return logLevel; }
    public int getRetry() { return retry; }
    public String getApiPath() { return apiPath; }
    public String getSoPath1() { return soPath1; }
    public String getSoPath2() { return soPath2; }
    /**
     * Returns the stored list itself, so changes made through it show up in this config.
     */
    public List<String> getFieldList() { return fieldList; }
    public String getExtraParam() { return extraParam; }
    public String getLicensePath() { return licensePath; }
    /**
     * LicenseClient.requestWithConfig checks a non-empty license path against the session's
     * bizToken, and a failed check ends the session with LICENSE_ERROR. An empty path skips the
     * check.
     */
    public void setLicensePath(String licensePath) { this.licensePath = licensePath; }
    public int getTimeout() { return timeout; }
    public String getBizToken() { return bizToken; }
    public int getMode() { return mode; }
    public String getModelPath() { return modelPath; }
    public String getLanguage() { return language; }
    public String getCountry() { return country; }
    public String getResourcePath() { return resourcePath; }
    public boolean isDebug() { return debug; }
}
