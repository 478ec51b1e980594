package cn.rongcloud.calllib.retry.api;

/** What one run of a work returned: whether to run it again, and its result object. */
public class RetryResults {
    private boolean needRetry;
    private Object object;

    public boolean isNeedRetry() {
        return needRetry;
    }

    public void setNeedRetry(boolean needRetry) {
        this.needRetry = needRetry;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
