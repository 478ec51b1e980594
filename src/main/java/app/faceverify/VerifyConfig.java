/*
 * Build-time flags: debug output off, a release build type and a package name string.
 */
package app.faceverify;

public final class VerifyConfig {
    public static final boolean DEBUG_ENABLED = false;

    public static final String PACKAGE_NAME = "com.zebra.verify";
    public static final String BUILD_TYPE = "release";
}
