/*
 * Stands in for RongCloud IMLib's io.rong.imlib.RongCoreClientImpl, the runtime class of
 * RongCoreClient.getInstance(), with the two call-signal methods the call SDK reaches by reflection.
 * No call signalling server runs in this process, so a signal is answered with RC_NET_UNAVAILABLE.
 */
package io.rong.imlib;

public class RongCoreClientImpl extends RongCoreClient {
    private GroupCallListener.GroupCallSignalListener groupCallSignalListener;

    void setGroupCallSignalListener(GroupCallListener.GroupCallSignalListener listener) {
        groupCallSignalListener = listener;
    }

    void sendGroupCallSignalInfo(String callId, String signalName, String signalInfo, GroupCallListener.GroupCallSignalCallBack callback) {
        if (callback != null) callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE);
    }
}
