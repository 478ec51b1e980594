/* Stands in for RongCloud push's io.rong.push.RongPushClient: keeps the push configuration it is given. */
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static PushConfig config;

    public static void setPushConfig(PushConfig pushConfig) {
        config = pushConfig;
    }

    public static PushConfig getPushConfig() {
        return config;
    }
}
