/*
 * Wraps a single private SharedPreferences file named CallLib2SP behind a lazily created singleton
 * with typed getters and setters. init must be called with a Context before any read or write
 * works. Until then, every accessor logs an error and returns a fixed fallback without touching
 * storage. Writes use apply, which updates the in-memory values at once and queues the disk write.
 */
package cn.rongcloud.calllib.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

    private final static String CALL_LIB_2_SP_NAME = "CallLib2SP";
    /**
     * Stays null until init; every accessor checks it first.
     */
    private SharedPreferences sharedPreferences;

    public static SharedPreferencesUtils getInstance() {
        return Holder.instance;
    }

    public boolean getBool(String key, boolean defaultValue) {
        if (sharedPreferences == null) {
            CallReportUtil.libError("SharedPreferencesUtils", "key|defaultValue|desc", key, defaultValue, "getBool");
            // Before init this returns false even when defaultValue is true.
            return false;
        }

        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public Boolean getBoolean(String key) {
        if (sharedPreferences == null) {
            CallReportUtil.libError("SharedPreferencesUtils", "key|desc", key, "getBoolean");
            return false;
        }
        return sharedPreferences.getBoolean(key, false);
    }

    public float getFloat(String key, float defaultValue) {
        if (sharedPreferences == null) {
            CallReportUtil.libError("SharedPreferencesUtils", "key|defaultValue|desc", key, defaultValue, "getFloat");
            // Before init the fallback is 0 whatever defaultValue was passed; getInt below uses -1
            // the same way.
            return 0;
        }
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        if (sharedPreferences == null) {
            CallReportUtil.libError("SharedPreferencesUtils", "key|defaultValue|desc", key, defaultValue, "getInt");
            return -1;
        }
        return sharedPreferences.getInt(key, defaultValue);
    }

    /**
     * A missing key reads as 0L, and so does the uninitialised case, so callers cannot tell them
     * apart here.
     */
    public Long getLong(String key) {
        if (sharedPreferences == null) {
            CallReportUtil.libError("SharedPreferencesUtils", "key|desc", key, "getLong");
            return 0L;
        }
        return sharedPreferences.getLong(key, 0L);
    }

    public String getString(String key) {
        if (sharedPreferences == null) {
            CallReportUtil.libError("SharedPreferencesUtils", "key|desc", key, "getString");
            return "";
        }
        return sharedPreferences.getString(key, "");
    }

    /**
     * synchronized so that concurrent first calls create the handle once. Later calls, even with a
     * different Context, keep the first handle.
     */
    public synchronized void init(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(CALL_LIB_2_SP_NAME, Context.MODE_PRIVATE);
        }
    }

    /**
     * Returns the value written, or "" before init.
     */
    public String put(String key, String value) {
        if (sharedPreferences == null) {
            CallReportUtil.libError("SharedPreferencesUtils", "key|value|desc", key, value, "put");
            return "";
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        edit.apply();
        return value;
    }

    public void putBool(String key, boolean value) {
        if (sharedPreferences == null) {
            CallReportUtil.libError("SharedPreferencesUtils", "key|value|desc", key, value, "putBool");
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public void putFloat(String key, float value) {
        if (sharedPreferences == null) {
            CallReportUtil.libError("SharedPreferencesUtils", "key|value|desc", key, value, "putFloat");
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat(key, value);
        edit.apply();
    }

    public void putInt(String key, int value) {
        if (sharedPreferences == null) {
            CallReportUtil.libError("SharedPreferencesUtils", "key|value|desc", key, value, "putInt");
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public void putString(String key, String value) {
        if (sharedPreferences == null) {
            CallReportUtil.libError("SharedPreferencesUtils", "key|value|desc", key, value, "putString");
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public void remove(String key) {
        if (sharedPreferences == null) {
            CallReportUtil.libError("SharedPreferencesUtils", "key|desc", key, "remove");
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(key);
        edit.apply();
    }

    /**
     * Unboxes value for putLong, so a null Long throws. Returns the written value, or -1 before
     * init. RCCallTimer stores its round-trip time and clock offset through this overload.
     */
    public long put(String key, Long value) {
        if (sharedPreferences == null) {
            CallReportUtil.libError("SharedPreferencesUtils", "key|value|desc", key, value, "put");
            return -1;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong(key, value);
        edit.apply();
        return value;
    }

    public static class Holder {
        public static SharedPreferencesUtils instance = new SharedPreferencesUtils();

        private Holder() {
        }
    }

    /**
     * A missing key yields the caller's default, unlike getString(key), but before init the result
     * is still "" rather than that default.
     */
    public String getString(String key, String defaultValue) {
        if (sharedPreferences == null) {
            CallReportUtil.libError("SharedPreferencesUtils", "key|defaultValue|desc", key, defaultValue, "getString");
            return "";
        }
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * Same pattern for Boolean: a null value throws on unboxing, and false is returned before
     * init.
     */
    public boolean put(String key, Boolean value) {
        if (sharedPreferences == null) {
            CallReportUtil.libError("SharedPreferencesUtils", "key|value|desc", key, value, "put");
            return false;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
        return value;
    }
}
