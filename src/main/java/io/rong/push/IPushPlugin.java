/*
 * Defines the contract for vendor push plugins: each fills a PushConfig.Builder from the context.
 * Shared static helpers read a manifest meta-data entry as text for the plugins.
 */
package io.rong.push;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import io.rong.push.pushconfig.PushConfig;

public interface IPushPlugin {
    /**
     * The implementations here throw when their vendor settings are absent, and otherwise enable
     * their channel on the builder.
     */
    void initConfig(@NonNull Context context,@NonNull PushConfig.Builder builder) throws Exception;


    static String getStringValue(Context context, String key) throws Exception {
        return getStringValue(context, key, "");
    }

    static String getStringValue(Context context, String key, String defStr) throws Exception {
        Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        // A missing meta-data bundle or a missing key returns the default instead of raising an
        // error.
        if (metaData == null) return defStr;
        Object obj = metaData.get(key);
        if (obj == null) return defStr;
        // Strip surrounding quotes from string meta-data values
        if (obj instanceof String) {
            String str = ((String) obj);
            // At most one quote comes off each end, so "\"abc\"" becomes abc. A non-string value
            // such as Integer 12345 skips this block and comes back as "12345".
            if (str.startsWith("\"")) str = str.substring(1);
            if (str.endsWith("\"")) str = str.substring(0, str.length() - 1);
            obj = str;
        }
        return String.valueOf(obj);
    }
}
