package cn.rongcloud.calllib.api;

/** How long the current call has run by the server's clock, in seconds, and whether to ask again. */
public class RCCallTimeInfo {
    private final long duration;
    private final boolean needToRequestAgain;

    public RCCallTimeInfo(long duration, boolean needToRequestAgain) {
        this.duration = duration;
        this.needToRequestAgain = needToRequestAgain;
    }

    public long getDuration() {
        return duration;
    }

    public boolean getNeedToRequestAgain() {
        return needToRequestAgain;
    }
}
