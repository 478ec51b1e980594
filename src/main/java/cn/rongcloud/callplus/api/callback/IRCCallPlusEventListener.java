/*
 * Callback interface the app implements to hear call events. Every method is a default no-op, so
 * an implementation overrides only what it needs. CallPlusManager forwards engine events here only
 * while a listener is set. It wraps engine sessions and records in CallPlus types, and maps user
 * status and reason codes by their numeric values.
 */
package cn.rongcloud.callplus.api.callback;

import java.util.ArrayList;
import java.util.HashMap;

import cn.rongcloud.callplus.api.RCCallPlusCallRecord;
import cn.rongcloud.callplus.api.RCCallPlusMediaType;
import cn.rongcloud.callplus.api.RCCallPlusMediaTypeChangeResult;
import cn.rongcloud.callplus.api.RCCallPlusReason;
import cn.rongcloud.callplus.api.RCCallPlusSession;
import cn.rongcloud.callplus.api.RCCallPlusType;
import cn.rongcloud.callplus.api.RCCallPlusUserSessionStatus;
import io.rong.imlib.model.Message;

/**
 * What happens in calls, told to the app; every method does nothing unless overridden.
 */
public interface IRCCallPlusEventListener {
    default void onReceivedCall(RCCallPlusSession session, String extra) {
    }

    default void onCallConnected(RCCallPlusSession session) {
    }

    default void onCallEnded(RCCallPlusSession session, RCCallPlusReason reason) {
    }

    default void onCallFirstFrameTimeFromServer(long firstFrameTime) {
    }

    default void onCallStartTimeFromServer(long startTime) {
    }

    default void onCallTypeChanged(String callId, RCCallPlusType callType) {
    }

    default void onFirstLocalVideoFrame(int width, int height) {
    }

    default void onFirstRemoteAudioFrame(String userId) {
    }

    default void onFirstRemoteVideoFrame(String userId, int width, int height) {
    }

    default void onReceivedCallPlusSummaryMessage(Message message) {
    }

    default void onReceivedCallRecord(RCCallPlusCallRecord record) {
    }

    default void onReceivedChangeMediaTypeRequest(String transactionId, String userId, RCCallPlusMediaType mediaType) {
    }

    default void onReceivedChangeMediaTypeResult(String transactionId, String userId, RCCallPlusMediaType mediaType,
                                                 RCCallPlusMediaTypeChangeResult result) {
    }

    /**
     * disabled carries the engine's mute flag for the remote video. callId is the manager's
     * current session id at delivery time, or empty when there is no session.
     */
    default void onRemoteCameraStateChanged(String callId, String userId, boolean disabled) {
    }

    default void onRemoteMicrophoneStateChanged(String callId, String userId, boolean disabled) {
    }

    /**
     * inviteeUserList is a new list of the engine's invited users' ids, in the engine's order.
     */
    default void onRemoteUserInvited(String callId, ArrayList<String> inviteeUserList, String inviterUserId) {
    }

    /**
     * status is matched by numeric value and falls back to NONE when the engine's value has no
     * matching constant.
     */
    default void onRemoteUserStateChanged(String callId, String userId, RCCallPlusUserSessionStatus status,
                                          RCCallPlusReason reason) {
    }

    default void onUserAudioLevelChanged(HashMap<String, Integer> audioLevels) {
    }
}
