/*
 * Enables Honor push on the PushConfig builder when the app's meta-data holds a non-empty app id,
 * and throws otherwise; the id is only checked and is never passed to the builder.
 */
package io.rong.push;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.rong.push.pushconfig.PushConfig;

public class HonorPushPlugin implements IPushPlugin {
    private static final String TAG = "HonorPushPlugin";
    private static final String HONOR_APP_ID = "com.hihonor.push.app_id";

    @Override
    public void initConfig(@NonNull Context context, @NonNull PushConfig.Builder builder) throws Exception {
        Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        Object honor_app_id = metaData.get(HONOR_APP_ID);
        // Joining the value to an empty string accepts any value type. A numeric id such as 10086
        // becomes "10086" and passes; a missing key or an empty string fails.
        if (honor_app_id == null || TextUtils.isEmpty("" + honor_app_id)){
            throw new RuntimeException("HONOR_APP_ID is empty");
        }
        builder.enableHonorPush(true);
    }
}
