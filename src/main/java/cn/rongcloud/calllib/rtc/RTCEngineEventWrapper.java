/*
 * Adapts RTC engine callbacks into integer-coded messages for the call engine. Each overridden
 * event becomes a code plus arguments and goes through one private helper to
 * AbstractCallEngineImpl.sendMessage; the helper logs an error and drops the event when no engine
 * was given. Kick events do the most work. The three-argument onKicked first tries to read a
 * custom reason from the JSON extra data. Only if that gives NONE does it map the SDK kick reason
 * to a fixed code and call reason. The two-argument onKicked enters the same path with empty extra
 * data.
 */
package cn.rongcloud.calllib.rtc;

import android.text.TextUtils;

import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.states.AbstractCallEngineImpl;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.rtc.api.callback.IRCRTCEngineEventListener;
import cn.rongcloud.rtc.base.RCRTCAudioEventCode;
import cn.rongcloud.rtc.base.RCRTCConnectionState;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RCRTCVideoEventCode;
import cn.rongcloud.rtc.base.RTCErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

public class RTCEngineEventWrapper extends IRCRTCEngineEventListener {
    /**
     * Receiver of every forwarded event. It is set once in the constructor and may be null, which
     * sendMessage checks on each call.
     */
    private final AbstractCallEngineImpl mCallClient;

    public RTCEngineEventWrapper(AbstractCallEngineImpl callClient) {
        mCallClient = callClient;
    }

    /**
     * Single path for all events: the varargs go on as one array, so the receiver gets the
     * arguments in the order each callback lists them here.
     */
    private void sendMessage(int what, Object... obj) {
        if (mCallClient == null) {
            CallReportUtil.libError("IRCRTCEngineEventListener", "desc", "mCallClient is empty");
            return;
        }
        mCallClient.sendMessage(what, obj);
    }

    @Override
    public void onConnectionStateChanged(RCRTCConnectionState state) {
        super.onConnectionStateChanged(state);
        sendMessage(20021, state);
    }

    @Override
    public void onError(RTCErrorCode errorCode) {
        super.onError(errorCode);
        // A null error code is sent as 0 rather than dereferenced, so the message always carries
        // an int.
        sendMessage(20022, errorCode == null ? 0 : errorCode.getValue());
    }

    @Override
    public void onKicked(String roomId, RCRTCParamsType.RCRTCKickedReason kickedReason) {
        // Passes empty extra data, so TextUtils.isEmpty skips JSON parsing and the outcome rests
        // on kickedReason alone.
        onKicked(roomId, kickedReason, "");
    }

    @Override
    public void onLocalAudioEventNotify(RCRTCAudioEventCode event) {
        sendMessage(20016, event);
    }

    @Override
    public void onLocalVideoEventNotify(RCRTCVideoEventCode event) {
        sendMessage(20017, event);
    }

    @Override
    public void onKicked(String roomId, RCRTCParamsType.RCRTCKickedReason kickedReason, String kickExtra) {
        super.onKicked(roomId, kickedReason, kickExtra);
        CallReportUtil.libStatus("CallProcessLog", "kickedReason|roomId|kickExtra", kickedReason.name(), roomId, kickExtra);

        RCCallReason reason = RCCallReason.NONE;
        if (!TextUtils.isEmpty(kickExtra)) {
            try {
                JSONObject jsonObject = new JSONObject(kickExtra);
                // A missing kickReasonCode key gives -1. For example, extra {"kickReasonCode":5}
                // yields 5, which RCCallReason.valueOf turns into a call reason.
                int kickReasonCode = jsonObject.optInt("kickReasonCode", -1);
                reason = RCCallReason.valueOf(kickReasonCode);
            } catch (JSONException e) {
                e.printStackTrace();
                CallReportUtil.libError("CallProcessLog", "desc", "RTConKickedException : " + e.getMessage());
            }
        }

        // A custom reason takes precedence over the SDK reason and is always sent under the single
        // code 20003.
        if (reason != RCCallReason.NONE) {
            sendMessage(20003, reason);
            return;
        }

        // 如果没有自定义编码
        int kickedWhat = -1;
        // IM_LOGOUT and IM_DISCONNECTED share code 20004 and differ only in the reason sent. Any
        // kick reason not listed leaves kickedWhat at -1, and the check below then sends nothing.
        switch (kickedReason) {
            case SERVER:
                kickedWhat = 20000;
                reason = RCCallReason.KICKED_BY_SERVER;
                break;
            case OTHER_CLIENT_LOGIN:
                kickedWhat = 20001;
                reason = RCCallReason.OTHER_CLIENT_LOGIN;
                break;
            case IM_LOGOUT:
                // 主动注销
                kickedWhat = 20004;
                reason = RCCallReason.LOGOUT;
                break;
            case IM_DISCONNECTED:
                kickedWhat = 20004;
                reason = RCCallReason.CONNECTION_ERROR;
                break;
            case OTHER_JOINED_ROOM:
                kickedWhat = 20002;
                reason = RCCallReason.OTHER_JOINED_RTC;
                break;
        }
        if (kickedWhat != -1) {
            sendMessage(kickedWhat, reason);
        }
    }
}
