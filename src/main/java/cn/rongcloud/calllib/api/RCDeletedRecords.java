package cn.rongcloud.calllib.api;

/** A call log entry deleted since the last sync. */
public abstract class RCDeletedRecords {
    public abstract String getCallId();

    public abstract String getUserId();
}
