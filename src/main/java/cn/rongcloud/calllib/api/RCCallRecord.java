package cn.rongcloud.calllib.api;

import java.util.List;

/** One page of the call log. */
public abstract class RCCallRecord {
    public abstract List<RCRecord> getRecordArrayList();

    public abstract boolean isHasMore();

    public abstract long getSyncTime();
}
