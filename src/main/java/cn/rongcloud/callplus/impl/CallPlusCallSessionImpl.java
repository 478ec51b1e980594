/*
 * Adapts a call-library session into the call-plus session API by reading each value through the
 * single wrapped session field. Every overridden getter, and each extra timing and status
 * accessor, first checks that field for null and returns a fixed default when it is null: an empty
 * string, zero, PRIVATE, AUDIO, NONE, false, or an unencrypted encryption value. An object built
 * with the no-argument constructor therefore reports only defaults. Enum results are converted by
 * passing the underlying enum's integer value to the matching call-plus enum factory. The extra,
 * state and string accessors cast the session to CallSessionImpl to reach members that are not
 * used through the RCRTCRongCallSession type.
 */
package cn.rongcloud.callplus.impl;

import android.text.TextUtils;

import cn.rongcloud.calllib.api.RCCallUser;
import cn.rongcloud.calllib.api.RCInviteUser;
import cn.rongcloud.calllib.api.RCRTCRongCallSession;
import cn.rongcloud.calllib.api.RCSecretChat;
import cn.rongcloud.calllib.impl.CallSessionImpl;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.callplus.api.RCCallPlusEncryption;
import cn.rongcloud.callplus.api.RCCallPlusMediaType;
import cn.rongcloud.callplus.api.RCCallPlusSession;
import cn.rongcloud.callplus.api.RCCallPlusSessionStatus;
import cn.rongcloud.callplus.api.RCCallPlusType;
import cn.rongcloud.callplus.api.RCCallPlusUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 音视频会话信息的实现。
 */
public final class CallPlusCallSessionImpl extends RCCallPlusSession {
    /**
     * Wrapped session that every accessor reads; it is assigned only by the one-argument
     * constructor and stays null otherwise.
     */
    private RCRTCRongCallSession mCallSession;


    public CallPlusCallSessionImpl() {
    }

    public CallPlusCallSessionImpl(RCRTCRongCallSession session) {
        mCallSession = session;
    }


    /**
     * Linear scan using TextUtils.equals, so two null ids count as a match; when a duplicate is
     * found it is reported through the library error log before returning true.
     */
    private boolean repetition(String id, List<RCCallPlusUser> list) {
        for (RCCallPlusUser user : list) {
            if (TextUtils.equals(user.getUserId(), id)) {
                CallReportUtil.libError("CallProcessLog", "userId|desc", id, "CallPlusCallSessionImpl#getRemoteUserList()->repetition");
                return true;
            }
        }
        return false;
    }

    public long getActiveCallLocalTime() {
        return null == mCallSession ? 0 : mCallSession.getActiveCallLocalTime();
    }

    public long getCallFirstFrameTime() {
        return null == mCallSession ? 0 : mCallSession.getCallFirstFrameTime();
    }

    @Override
    public String getCallId() {
        if (null == mCallSession) return "";
        return mCallSession.getCallId();
    }

    public long getCallStartTime() {
        return null == mCallSession ? 0 : mCallSession.getCallStartTime();
    }

    @Override
    public RCCallPlusType getCallType() {
        // PRIVATE is returned when there is no session or the session has no call type; otherwise
        // the underlying type's integer value is mapped.
        RCCallPlusType callType = RCCallPlusType.PRIVATE;
        if (mCallSession != null && mCallSession.getCallType() != null) {
            callType = RCCallPlusType.setValue(mCallSession.getCallType().getValue());
        }
        return callType;
    }

    @Override
    public String getCallerUserId() {
        if (null == mCallSession) return "";
        return mCallSession.getCallingUserId();
    }

    public long getEnCallLocalTime() {
        return null == mCallSession ? 0L : mCallSession.getEnCallLocalTime();
    }

    @Override
    public RCCallPlusEncryption getEncryption() {
        // Fallback value used when either the session or its secret-chat info is missing: not
        // secret, with an empty key.
        RCCallPlusEncryption encryption = new RCCallPlusEncryption(false, "");
        if (null == mCallSession) return encryption;
        RCSecretChat secretChat = mCallSession.getSecretChat();
        if (null == secretChat) return encryption;
        return new RCCallPlusEncryption(secretChat.isSecretChat(), secretChat.getSecretChatKey());
    }

    public String getExtra() {
        // Relies on the wrapped session being a CallSessionImpl, because extra is read through
        // that class.
        return null == mCallSession ? "" : ((CallSessionImpl) mCallSession).getExtra();
    }

    @Override
    public String getInvitorUserId() {
        // An empty string covers both a missing session and a session with no inviting user.
        if (null == mCallSession) return "";
        RCInviteUser inviteUser = mCallSession.getInviteUser();
        if (null == inviteUser) return "";
        return inviteUser.getInviteUserId();
    }

    @Override
    public RCCallPlusMediaType getMediaType() {
        // AUDIO is the default when the session or its media type is absent; otherwise the integer
        // value goes through RCCallPlusMediaType.getMediaType.
        RCCallPlusMediaType mediaType = RCCallPlusMediaType.AUDIO;
        if (mCallSession != null && mCallSession.getMediaType() != null) {
            mediaType = RCCallPlusMediaType.getMediaType(mCallSession.getMediaType().getValue());
        }
        return mediaType;
    }

    @Override
    public List<RCCallPlusUser> getRemoteUserList() {
        // A new list is built on every call, so callers may modify it. Only the first user with a
        // given id is kept: for call users A, B, A the result wraps A and B, and the second A is
        // logged as a duplicate.
        List<RCCallPlusUser> list = new ArrayList<>();
        if (mCallSession == null) return list;
        List<RCCallUser> callUserList = mCallSession.getCallUsers();
        for (RCCallUser user : callUserList) {
            if (!repetition(user.getUserId(), list)) list.add(new CallPlusUserImpl(user));
        }
        return list;
    }

    public long getStartCallLocalTime() {
        return null == mCallSession ? 0L : mCallSession.getStartCallLocalTime();
    }

    @Override
    public RCCallPlusSessionStatus getState() {

        RCCallPlusSessionStatus sessionStatus = RCCallPlusSessionStatus.NONE;
        // The status is read through the CallSessionImpl cast, and NONE stands in when there is no
        // session or no status.
        if (mCallSession != null && ((CallSessionImpl) mCallSession).getCallSessionStatus() != null) {
            sessionStatus = RCCallPlusSessionStatus.getCallSessionStatus(((CallSessionImpl) mCallSession).getCallSessionStatus().getValue());
        }
        return sessionStatus;
    }

    @Override
    public String getSyncData() {
        if (mCallSession == null) return "";
        return mCallSession.getSyncData();
    }

    public boolean isSelfHangup() {
        // False when there is no session.
        return null != mCallSession && mCallSession.isSelfHangup();
    }

    @Override
    public String toString() {
        // The literal text "null" is returned instead of a null reference when nothing is wrapped.
        return null == mCallSession ? "null" : ((CallSessionImpl) mCallSession).toString();
    }
}
