/*
 * Holds the extras that travel with a call signal. The push and app extras are fixed at
 * construction. The sync data, custom id and option come only from the longer constructor and stay
 * null otherwise. The client and server call ids are filled in later, together.
 */
package cn.rongcloud.calllib.utils;

import cn.rongcloud.callplus.api.RCCallPlusOption;

/**
 * What a call signal carries besides the call itself: the push extra, the app's extra, data kept
 * in sync with the call, a custom call id and the CallPlus options.
 */
public class CallExtension {
    private final String pushExtra;
    private final String extra;
    private String syncData;
    private String customCallId;
    private RCCallPlusOption callPlusOption;
    private String clientCallId;
    private String callId;

    public CallExtension(String pushExtra, String extra) {
        this.pushExtra = pushExtra;
        this.extra = extra;
    }

    public CallExtension(String pushExtra, String extra, String syncData, String customCallId, RCCallPlusOption callPlusOption) {
        this(pushExtra, extra);
        this.syncData = syncData;
        this.customCallId = customCallId;
        this.callPlusOption = callPlusOption;
    }

    public String getPushExtra() {
        return pushExtra;
    }

    public String getExtra() {
        return extra;
    }

    public String getSyncData() {
        return syncData;
    }

    public String getCustomCallId() {
        return customCallId;
    }

    public RCCallPlusOption getCallPlusOption() {
        return callPlusOption;
    }

    /**
     * Both ids are set in one call, so each later call replaces both of them.
     */
    public void setClientCallId(String clientCallId, String callId) {
        this.clientCallId = clientCallId;
        this.callId = callId;
    }

    @Override
    public String toString() {
        // Every field except the CallPlus option is printed; a null field shows as null.
        return "CallExtension{pushExtra='" + pushExtra + "', extra='" + extra + "', syncData='" + syncData
                + "', customCallId='" + customCallId + "', clientCallId='" + clientCallId + "', callId='" + callId + "'}";
    }
}
