/*
 * Abstract read-only view of one call record. It gives the call's identity, direction, kind and
 * media, the participants, the session and current-user states and the end reason, along with time
 * values and sync data as the server keeps them.
 */
package cn.rongcloud.callplus.api;

import java.util.List;

/**
 * One call as the server keeps it for a user.
 */
public abstract class RCCallPlusCallRecord {
    public abstract RCCallPlusDirection getCallDirection();

    public abstract String getCallId();

    public abstract RCCallPlusSessionStatus getCallSessionStatus();

    public abstract RCCallPlusType getCallType();

    public abstract List<String> getCallUserIds();

    public abstract String getCallerUserId();

    public abstract RCCallPlusUserSessionStatus getCurrentUserSessionStatus();

    public abstract long getDuration();

    public abstract RCCallPlusReason getEndCallReason();

    public abstract long getEndTime();

    public abstract long getFirstFrameTime();

    public abstract RCCallPlusMediaType getMediaType();

    public abstract long getSessionCreationTime();

    public abstract long getStartTime();

    public abstract String getSyncData();

    public abstract long getSyncTime();

    public abstract String getUserId();
}
