/* Stands in for RongCloud IMLib's io.rong.imlib.GroupCallListener: the call-signal channel's callbacks. */
package io.rong.imlib;

import java.util.Map;

public interface GroupCallListener {
    interface GroupCallSignalCallBack {
        void onSuccess(String callId, String response);

        void onError(IRongCoreEnum.CoreErrorCode code);
    }

    interface GroupCallSignalListener {
        void onCallSignalReceived(Map<String, String> signal);
    }
}
