package cn.rongcloud.calllib.api;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import java.util.List;

/** A call of the current user that has not ended yet. */
public abstract class RCNotEndedCallRecord {
    public abstract String getCallId();

    public abstract RCCallType getCallType();

    public abstract RCRTCMediaType getMediaType();

    public abstract String getCallingUserId();

    public abstract long getStartTime();

    public abstract long getDuration();

    public abstract long getSyncTime();

    public abstract List<String> getCallUserIds();

    public abstract RCCallSessionStatus getCallSessionStatus();

    public abstract RCCallUserSessionStatus getCurrentUserSessionStatus();

    public abstract long getSessionCreationTime();

    public abstract long getFirstFrameTime();

    public abstract String getSyncData();
}
