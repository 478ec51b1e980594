package app.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.zebra.common";
  public static final String BUILD_TYPE = "release";
}
