/*
 * Enables Oppo push by reading the app key and secret from manifest meta-data through the shared
 * string helper and passing both to the builder.
 */
package io.rong.push;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.rong.push.pushconfig.PushConfig;

public class OppoPushPlugin implements IPushPlugin {
    private static final String TAG = "OppoPushPlugin";
    private static final String OPPO_APP_KEY = "RONG_OPPO_PUSH_APP_KEY";
    private static final String OPPO_APP_SECRET = "RONG_OPPO_PUSH_APP_SECRET";

    @Override
    public void initConfig(@NonNull Context context, @NonNull PushConfig.Builder builder) throws Exception {
        String oppoAppKey = IPushPlugin.getStringValue(context, OPPO_APP_KEY);
        String oppoAppSecret = IPushPlugin.getStringValue(context, OPPO_APP_SECRET);
        // The helper defaults to an empty string, so a missing entry and an empty value both throw
        // here, and the builder is not touched.
        if (TextUtils.isEmpty(oppoAppSecret) || TextUtils.isEmpty(oppoAppKey)){
            throw new RuntimeException("oppoAppId or oppoAppKey is null");
        }
        builder.enableOppoPush(oppoAppKey, oppoAppSecret);
    }
}
