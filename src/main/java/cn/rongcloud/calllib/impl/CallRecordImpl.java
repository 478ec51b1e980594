package cn.rongcloud.calllib.impl;

import cn.rongcloud.calllib.api.RCCallRecord;
import cn.rongcloud.calllib.api.RCDeletedRecords;
import cn.rongcloud.calllib.api.RCRecord;

import java.util.List;

/**
 * One page of the call log. The sync time for the next page is the newest time of this page when
 * paging forward (order 0) and the oldest when paging back.
 */
public class CallRecordImpl extends RCCallRecord {
    private final List<RCRecord> records;
    private final List<RCDeletedRecords> deletedRecords;
    private final boolean hasMore;
    private final long maxTime;
    private final String lastReadedCallId;
    private final long minTime;
    private final int order;

    public CallRecordImpl(List<RCRecord> records, List<RCDeletedRecords> deletedRecords, boolean hasMore, long maxTime,
                          String lastReadedCallId, long minTime, int order) {
        this.records = records;
        this.deletedRecords = deletedRecords;
        this.hasMore = hasMore;
        this.maxTime = maxTime;
        this.lastReadedCallId = lastReadedCallId;
        this.minTime = minTime;
        this.order = order;
    }

    @Override
    public List<RCRecord> getRecordArrayList() {
        return records;
    }

    @Override
    public boolean isHasMore() {
        return hasMore;
    }

    @Override
    public long getSyncTime() {
        return order == 0 ? maxTime : minTime;
    }
}
