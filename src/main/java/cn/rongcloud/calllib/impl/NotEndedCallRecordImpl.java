package cn.rongcloud.calllib.impl;

import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.RCNotEndedCallRecord;

import org.json.JSONObject;

/** An unfinished call of the current user, parsed from the signal server's JSON. */
public class NotEndedCallRecordImpl extends RCNotEndedCallRecord {
    private final RCCallUserSessionStatus currentUserSessionStatus;

    public NotEndedCallRecordImpl(JSONObject o) {
        super(o);
        currentUserSessionStatus = RCCallUserSessionStatus.getCallUserSessionStatus(o.optInt("sessionStatus", -1));
    }

    @Override
    public RCCallUserSessionStatus getCurrentUserSessionStatus() {
        return currentUserSessionStatus;
    }
}
