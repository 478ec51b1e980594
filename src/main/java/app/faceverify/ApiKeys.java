package app.faceverify;

/**
 * 请填写服务的 key 和 secret
 */
public class ApiKeys {

    /**
     * Compile-time constants; callers inline them and must be recompiled after edits.
     */
    public static final String KEY_PRIMARY = "YOUR_API_KEY";
    public static final String KEY_SECONDARY = "YOUR_API_SECRET";
}
