/*
 * Abstract call-log entry. The base class takes the parsed JSON object, and subclasses such as
 * RCRecordImpl read this entry's per-user fields from that same object.
 */
package cn.rongcloud.calllib.api;

import org.json.JSONObject;

/** One call in the current user's call log. */
public abstract class RCRecord extends RCBaseCallRecord {
    protected RCRecord(JSONObject o) {
        super(o);
    }

    public abstract String getUserId();

    public abstract RCSecretChat getSecretChat();

    public abstract long getEndTime();

    public abstract RCCallUserSessionStatus getCallUserSessionStatus();

    public abstract RCCallDirection getCallDir();

    public abstract RCCallReason getEndCallReason();
}
