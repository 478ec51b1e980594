/* Stands in for RongCloud IMLib's io.rong.imlib.IMLibRTCClient: the RTC settings the IM navigation hands out: the
 * in-process RTC engine stand-in is always on. */
package io.rong.imlib;

public class IMLibRTCClient {
    private static final IMLibRTCClient INSTANCE = new IMLibRTCClient();

    public static IMLibRTCClient getInstance() {
        return INSTANCE;
    }

    public String getVoIPInfo() {
        return "{\"strategy\":1,\"callEngine\":[{\"engineType\":4}]}";
    }
}
