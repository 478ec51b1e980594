package router;

/**
 * Values a web page is opened with: the session, its signature, channels and the client's address.
 */
public interface InfoConfig {
    String getAuthInfo();

    String getSign();

    String getAppChannel();

    String getChannel();

    String getClientIp();
}
