/*
 * Checks that the Vivo app id and API key are present in manifest meta-data, then enables Vivo
 * push on the builder with a flag only; the values themselves are not passed on.
 */
package io.rong.push;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.rong.push.pushconfig.PushConfig;

public class VivoPushPlugin implements IPushPlugin {
    private static final String TAG = "VivoPushPlugin";
    private static final String VIVO_APP_ID = "com.vivo.push.app_id";
    private static final String VIVO_APP_KEY = "com.vivo.push.api_key";

    @Override
    public void initConfig(@NonNull Context context, @NonNull PushConfig.Builder builder) throws Exception {
        String vivoAPPID = IPushPlugin.getStringValue(context, VIVO_APP_ID);
        String vivoAppKey = IPushPlugin.getStringValue(context, VIVO_APP_KEY);
        // The helper returns missing or empty entries as empty strings, and either one makes this
        // check throw.
        if (TextUtils.isEmpty(vivoAPPID) || TextUtils.isEmpty(vivoAppKey))
            throw new RuntimeException("vivoAppId or vivoAppKey is null");
        builder.enableVivoPush(true);
    }
}
