package app.info;

/**
 * The running build's version.
 */
public interface BuildInfo {
    String getVersionName();
}
