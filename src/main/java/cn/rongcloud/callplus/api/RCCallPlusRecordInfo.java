package cn.rongcloud.callplus.api;

import java.util.List;

/**
 * A page of call records from the server, and the sync time to ask for the next page with.
 */
public class RCCallPlusRecordInfo {
    private final List<RCCallPlusCallRecord> recordList;
    private final long syncTime;

    public RCCallPlusRecordInfo(List<RCCallPlusCallRecord> recordList, long syncTime) {
        this.recordList = recordList;
        this.syncTime = syncTime;
    }

    public List<RCCallPlusCallRecord> getRecordList() {
        return recordList;
    }

    public long getSyncTime() {
        return syncTime;
    }
}
