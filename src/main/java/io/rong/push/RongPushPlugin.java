package io.rong.push;

import android.content.Context;

import io.rong.push.pushconfig.PushConfig;

/**
 * Runs every vendor push plugin over one PushConfig.Builder and hands the result to RongPushClient. A
 * plugin whose configuration is missing throws, and is left out.
 */
public class RongPushPlugin {
    public static void init(Context context) {
        PushConfig.Builder builder = new PushConfig.Builder();
        IPushPlugin[] plugins = {new HWPushPlugin(), new HonorPushPlugin(), new OppoPushPlugin(), new VivoPushPlugin(), new XiaoMiPushPlugin()};
        for (IPushPlugin plugin : plugins) {
            try {
                plugin.initConfig(context, builder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        RongPushClient.setPushConfig(builder.build());
    }
}
