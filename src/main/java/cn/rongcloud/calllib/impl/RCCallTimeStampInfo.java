package cn.rongcloud.calllib.impl;

/**
 * The server's times of the current call (start and first frame) with the difference between the
 * server clock and this device's, and whether to ask again because they are not known yet.
 */
public class RCCallTimeStampInfo {
    private final long startTime;
    private final long firstFrameTime;
    private final long timeDifference;
    private final boolean needToRequestAgain;

    public RCCallTimeStampInfo(long startTime, long firstFrameTime, long timeDifference, boolean needToRequestAgain) {
        this.startTime = startTime;
        this.firstFrameTime = firstFrameTime;
        this.timeDifference = timeDifference;
        this.needToRequestAgain = needToRequestAgain;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getFirstFrameTime() {
        return firstFrameTime;
    }

    public long getTimeDifference() {
        return timeDifference;
    }

    public boolean getNeedToRequestAgain() {
        return needToRequestAgain;
    }
}
