/*
 * Turns on the HW push channel in the PushConfig builder only when the app's manifest meta-data
 * sets the enable flag to true; otherwise initConfig throws and the builder is left unchanged.
 */
package io.rong.push;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import io.rong.push.pushconfig.PushConfig;

public class HWPushPlugin implements IPushPlugin {
    private static final String TAG = "HWPushPlugin";
    private static final String HW_PUSH_ENABLE = "RONG_HW_PUSH_ENABLE";

    @Override
    public void initConfig(@NonNull Context context, @NonNull PushConfig.Builder builder) throws Exception {
        Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        // If the key is missing or holds a non-boolean value, the default false is used, which
        // leads to the exception below.
        boolean hwPushEnable = metaData.getBoolean(HW_PUSH_ENABLE, false);
        if (!hwPushEnable){
           throw new RuntimeException("hwPushEnable is false");
        }
        builder.enableHWPush(true);
    }
}
