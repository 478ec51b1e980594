package cn.rongcloud.callplus;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.rongcloud.callplus";
  public static final String BUILD_TYPE = "release";
  public static final String GIT_COMMIT_ID = "41cdd45cffd6062b59c8ee3a129fb24bc0e60942";
  public static final String VERSION_NAME = "2.1.5";
}
