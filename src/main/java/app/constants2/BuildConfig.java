package app.constants2;

/**
 * Build configuration constants.
 */
public final class BuildConfig {
    /**
     * Whether this is a debug build.
     * <pre>
     * {@code false}
     * </pre>
     */
    public static final boolean DEBUG = false;

    /**
     * The application id.
     * <pre>
     * {@code "com.valvatec.base_utils"}
     * </pre>
     */
    public static final String APPLICATION_ID = "com.valvatec.base_utils";
    /**
     * The build type.
     * <pre>
     * {@code "release"}
     * </pre>
     */
    public static final String BUILD_TYPE = "release";

}
