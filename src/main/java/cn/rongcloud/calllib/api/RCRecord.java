package cn.rongcloud.calllib.api;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import java.util.List;

/** One call in the current user's call log. */
public abstract class RCRecord {
    public abstract String getCallId();

    public abstract String getUserId();

    public abstract RCCallType getCallType();

    public abstract RCRTCMediaType getMediaType();

    public abstract RCSecretChat getSecretChat();

    public abstract String getCallingUserId();

    public abstract long getStartTime();

    public abstract long getEndTime();

    public abstract long getDuration();

    public abstract long getSyncTime();

    public abstract List<String> getCallUserIds();

    public abstract RCCallSessionStatus getCallSessionStatus();

    public abstract RCCallUserSessionStatus getCallUserSessionStatus();

    public abstract RCCallDirection getCallDir();

    public abstract long getSessionCreationTime();

    public abstract RCCallReason getEndCallReason();

    public abstract long getFirstFrameTime();

    public abstract String getSyncData();
}
