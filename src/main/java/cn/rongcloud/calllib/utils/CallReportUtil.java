/*
 * Writes call-flow lines to the Android log, all under one log tag, with the caller's tag placed
 * inside the message after an app or lib prefix. Each public method only picks the level (error,
 * warn or info), the prefix and whether the keys are split; format then builds the text.
 */
package cn.rongcloud.calllib.utils;

import android.util.Log;

/**
 * Call-flow log. Each line is the tag, then the "|"-separated keys paired with the values in order;
 * the NotSplit forms log the keys and the values as given.
 */
public final class CallReportUtil {
    private static final String TAG = "CallPlus";

    private CallReportUtil() {
    }

    public static void appTask(String tag, String keys, Object... values) {
        Log.i(TAG, format("app", tag, keys, true, values));
    }

    public static void appTaskNotSplit(String tag, String keys, Object... values) {
        Log.i(TAG, format("app", tag, keys, false, values));
    }

    public static void appRes(String tag, String keys, Object... values) {
        Log.i(TAG, format("app", tag, keys, true, values));
    }

    public static void appError(String tag, String keys, Object... values) {
        Log.e(TAG, format("app", tag, keys, true, values));
    }

    public static void appStatus(String tag, String keys, Object... values) {
        Log.i(TAG, format("app", tag, keys, true, values));
    }

    public static void appOperate(String tag, String keys, Object... values) {
        Log.i(TAG, format("app", tag, keys, true, values));
    }

    public static void libTask(String tag, String keys, Object... values) {
        Log.i(TAG, format("lib", tag, keys, true, values));
    }

    public static void libRes(String tag, String keys, Object... values) {
        Log.i(TAG, format("lib", tag, keys, true, values));
    }

    public static void libResNotSplit(String tag, String keys, Object... values) {
        Log.i(TAG, format("lib", tag, keys, false, values));
    }

    public static void libError(String tag, String keys, Object... values) {
        Log.e(TAG, format("lib", tag, keys, true, values));
    }

    public static void libErrorNotSplit(String tag, String keys, Object... values) {
        Log.e(TAG, format("lib", tag, keys, false, values));
    }

    public static void libStatus(String tag, String keys, Object... values) {
        Log.i(TAG, format("lib", tag, keys, true, values));
    }

    public static void libStatusNotSplit(String tag, String keys, Object... values) {
        Log.i(TAG, format("lib", tag, keys, false, values));
    }

    public static void libStatusPrint(String tag, String keys, Object... values) {
        Log.i(TAG, format("lib", tag, keys, true, values));
    }

    public static void libWarn(String tag, String keys, Object... values) {
        Log.w(TAG, format("lib", tag, keys, true, values));
    }

    /**
     * For example, libStatus("CallProcessLog", "state|event", "ConnectedState", "X") yields
     * "lib|CallProcessLog state=ConnectedState event=X".
     */
    private static String format(String side, String tag, String keys, boolean split, Object... values) {
        StringBuilder sb = new StringBuilder(side).append('|').append(tag);
        // Keys that are unsplit, or null, become a single key. So in the NotSplit forms, "a|b"
        // with two values gives "a|b=v1 ?=v2".
        String[] keyArray = split && keys != null ? keys.split("\\|") : new String[]{keys};
        // Pairs run to the length of the longer list: a key without a value prints null, and a
        // value without a key prints under "?".
        int count = Math.max(keyArray.length, values == null ? 0 : values.length);
        for (int i = 0; i < count; i++) {
            String key = i < keyArray.length ? keyArray[i] : "?";
            Object value = values != null && i < values.length ? values[i] : null;
            // A throwable is logged as its full stack trace text rather than its toString.
            if (value instanceof Throwable) value = Log.getStackTraceString((Throwable) value);
            sb.append(' ').append(key).append('=').append(value);
        }
        return sb.toString();
    }
}
