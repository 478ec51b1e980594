package info;

/**
 * Build information service looked up through the router; its base URL, when given, overrides
 * the config host.
 */
public interface AppInfo {
    String getBaseUrl();
}
