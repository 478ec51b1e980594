/*
 * Writes call-event statistics records through FwLog. Each upload helper packs its event's
 * '|'-separated keys and matching values, addCommonParams appends four shared fields at the end,
 * and write passes the record to FwLog with the fixed LEVEL and TYPE. The Context stored by
 * setContext is what addCommonParams reads for the carrier and network fields, so it is shared by
 * every upload.
 */
package cn.rongcloud.calllib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import cn.rongcloud.calllib.im.IMManager;
import cn.rongcloud.rtc.utils.NetUtils;

import io.rong.common.fwlog.FwLog;

import java.util.Arrays;

public class CallStatisticsUtils {
    private static Context context;

    /**
     * Every upload helper writes with this level and type; only write lets a caller pick others.
     */
    private static final int LEVEL = -2;
    private static final int TYPE = 1;

    /**
     * Event names for call milestones, passed by callers as the event argument of the upload
     * helpers.
     */
    public final static String START = "Call-start-S";
    public final static String ACCEPT = "Call-accept-S";
    public final static String RECEIVE = "Call-recv-S";
    public final static String HANGUP = "Call-hangup-S";
    public final static String INTERRUPT = "Call-interrupt-S";
    public final static String CALLER_FIRST_FRAME = "Call-callerFirstFrame-S";
    public final static String CALLEE_FIRST_FRAME = "Call-calleeFirstFrame-S";

    public static void write(int level, int type, String event, String keys, Object... value) {
        FwLog.write(level, type, event, keys, value);
    }

    // Appends time, carrier, network state and user id to the given keys and values
    public static Pair<String, Object[]> addCommonParams(String keys, Object... value) {
        // Next free value slot. It stays 0 when value is null, so the four common fields fill a
        // fresh array from index 0.
        int length = 0;
        StringBuilder keysSb = new StringBuilder();
        if (TextUtils.isEmpty(keys)) {
            keysSb.append("time|cr|net|uid");
        } else {
            keysSb.append(keys);
            // Keeps the '|' separator exactly once: "cod|cid" becomes "cod|cid|time|cr|net|uid",
            // while "cod|" becomes "cod|time|cr|net|uid".
            if (!keys.endsWith("|")) {
                keysSb.append("|time|cr|net|uid");
            } else {
                keysSb.append("time|cr|net|uid");
            }
        }
        Object[] values;
        if (value == null) {
            values = new Object[4];
        } else {
            length = value.length;
            // The copy is padded with four empty slots: with 5 values the array has 9 slots, and
            // the common fields go into slots 5 to 8, matching the positions of the four appended
            // keys.
            values = Arrays.copyOf(value, value.length + 4);
        }

        values[length++] = System.currentTimeMillis();
        values[length++] = NetUtils.getOperatorNames(context);
        values[length++] = NetUtils.getNetworkStrState(context);
        values[length++] = IMManager.getInstance().getCurrentUserId();
        return Pair.create(keysSb.toString(), values);
    }

    public static void upload_commonParams(String event, String keys, Object... value) {
        Pair<String, Object[]> pair = addCommonParams(keys, value);
        write(LEVEL, TYPE, event, pair.first, pair.second);
    }

    public static void upload_duration(String event, int code, long dur, int mtp, int ctp, String cid, String ccid) {
        // A null ccid is replaced with an empty string, so the ccid key is still paired with a
        // non-null value.
        if (ccid == null) {
            ccid = "";
        }
        upload_commonParams(event, "cod|dur|mtp|ctp|cid|ccid", code, dur, mtp, ctp, cid, ccid);
    }

    public static void upload_point(String event, int code, int mtp, int ctp, String cid, String ccid) {
        if (ccid == null) {
            ccid = "";
        }
        upload_commonParams(event, "cod|mtp|ctp|cid|ccid", code, mtp, ctp, cid, ccid);
    }

    /**
     * Takes the same path as upload_commonParams: the common fields are added, then the record is
     * written with LEVEL and TYPE.
     */
    public static void uploadCommonParamsReceive(String event, String keys, Object... value) {
        Pair<String, Object[]> pair = addCommonParams(keys, value);
        write(LEVEL, TYPE, event, pair.first, pair.second);
    }

    /**
     * Unlike upload_point, there is no ccid key or value here.
     */
    public static void uploadPointInterrupt(String event, int code, int mtp, int ctp, String cid) {
        upload_commonParams(event, "cod|mtp|ctp|cid", code, mtp, ctp, cid);
    }

    public static void uploadDurationFirstFrame(String event, int code, long dur, int mtp, int ctp, String cid) {
        upload_commonParams(event, "cod|dur|mtp|ctp|cid", code, dur, mtp, ctp, cid);
    }

    public static void uploadDurationAcceptCall(String event, int code, long dur, int mtp, int ctp, String cid) {
        upload_commonParams(event, "cod|dur|mtp|ctp|cid", code, dur, mtp, ctp, cid);
    }

    public static void uploadDurationStart(String event, int code, long dur, int mtp, int ctp, String cid, String ccid) {
        if (ccid == null) {
            ccid = "";
        }
        upload_commonParams(event, "cod|dur|mtp|ctp|cid|ccid", code, dur, mtp, ctp, cid, ccid);
    }

    /**
     * Held statically, so each later addCommonParams call uses it for carrier and network state.
     */
    public static void setContext(Context context) {
        CallStatisticsUtils.context = context;
    }
}
