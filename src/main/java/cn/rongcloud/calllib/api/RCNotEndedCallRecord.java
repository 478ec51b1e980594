package cn.rongcloud.calllib.api;

import org.json.JSONObject;

/** A call of the current user that has not ended yet. */
public abstract class RCNotEndedCallRecord extends RCBaseCallRecord {
    protected RCNotEndedCallRecord(JSONObject o) {
        super(o);
    }

    public abstract RCCallUserSessionStatus getCurrentUserSessionStatus();
}
