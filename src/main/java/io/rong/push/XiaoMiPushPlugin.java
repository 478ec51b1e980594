/*
 * Reads the Mi app id and key from manifest meta-data through the shared helper and registers both
 * with the builder, throwing when either is absent.
 */
package io.rong.push;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.rong.push.pushconfig.PushConfig;

public class XiaoMiPushPlugin implements IPushPlugin {
    private static final String TAG = "XiaoMiPushPlugin";
    private static final String XIAO_MI_APP_ID = "RONG_MI_PUSH_APP_ID";
    private static final String XIAO_MI_APP_KEY = "RONG_MI_PUSH_APP_KEY";

    @Override
    public void initConfig(@NonNull Context context, @NonNull PushConfig.Builder builder) throws Exception {
        String xiaomiAppId = IPushPlugin.getStringValue(context, XIAO_MI_APP_ID);
        String xiaomiAppKey = IPushPlugin.getStringValue(context, XIAO_MI_APP_KEY);
        // The helper has already stripped surrounding quotes, so an entry written as "\"123\""
        // reaches enableMiPush as 123.
        if (TextUtils.isEmpty(xiaomiAppId) || TextUtils.isEmpty(xiaomiAppKey)) {
            throw new RuntimeException("xiaomiAppId or xiaomiAppKey is null");
        }
        builder.enableMiPush(xiaomiAppId, xiaomiAppKey);
    }


}
