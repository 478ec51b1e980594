/*
 * Keeps the best-known offset between the local and server clocks and uses it to report the first
 * rendered frame once per session. setGlobalTimeDifference accepts a new offset only when its
 * round-trip time beats the stored one, and it persists both values. reportFirstFrame stamps a
 * ReportFirstFrameWork with server-adjusted time and enqueues it on RetryClient under a
 * time-interval strategy. While mReportFirstFrameWork is non-null, new reports are refused, so
 * releaseFirstFrame must run before the next one.
 */
package cn.rongcloud.calllib.utils;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.retry.api.RetryClient;
import cn.rongcloud.calllib.retry.api.TimeIntervalStrategy;
import cn.rongcloud.calllib.retry.impl.TimeIntervalStrategyImpl;
import cn.rongcloud.calllib.retry.work.ReportFirstFrameWork;

public final class RCCallTimer {

    private long mGlobalTimeDifference = 0;
    /**
     * -1 means nothing has been measured yet, so the next round-trip time is always accepted.
     */
    private long mRoundTripTime = -1;
    private TimeIntervalStrategy mReportFirstFrameStrategy; // first frame
    private ReportFirstFrameWork mReportFirstFrameWork; // first frame

    public long getGlobalTimeDifference() {
        return mGlobalTimeDifference;
    }

    public long getRoundTripTime() {
        return mRoundTripTime;
    }

    /**
     * 上次任务必须调用该方法;
     *
     * @Note; 很重要，不然无法触发下一次的任务
     */
    public void releaseFirstFrame() {
        // Detaches the retry listener before dropping both references. The cast relies on the
        // builder having produced a TimeIntervalStrategyImpl.
        if (mReportFirstFrameStrategy != null) {
            ((TimeIntervalStrategyImpl) mReportFirstFrameStrategy).setRetryListener(null);
        }
        mReportFirstFrameStrategy = null;
        mReportFirstFrameWork = null;
    }

    /**
     * 上报首次渲染信息
     */
    public void reportFirstFrame(String callId, boolean isPrivateChat, final IRCCallResultCallback callback) {
        long currentTime = System.currentTimeMillis();
        CallReportUtil.libTask("ReportFirstFrameWork", "callId|currentTime|globalTimeDifference|roundTripTime", callId, currentTime, getGlobalTimeDifference(), getRoundTripTime());
        // A non-null work object marks a report already in progress or done until
        // releaseFirstFrame clears it.
        if (mReportFirstFrameWork != null) {
            CallReportUtil.libError("ReportFirstFrameWork", "desc", "no need to report");
            // no need to report
            return;
        }
        if (!isPrivateChat) {
            CallReportUtil.libError("ReportFirstFrameWork", "callId|desc", callId, "Group Call");
            // do not support
            return;
        }
        // A zero offset is read as "never measured", so no report is sent; an offset measured as
        // exactly 0 blocks reporting too.
        if (getGlobalTimeDifference() == 0) {
            CallReportUtil.libError("ReportFirstFrameWork", "globalTimeDifference", 0);
            // do not work;
            return;
        }
        // Shifts local time into server time; for example, currentTime 1000 with an offset of 250
        // gives 1250.
        mReportFirstFrameWork = new ReportFirstFrameWork(callId, currentTime + getGlobalTimeDifference(), new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                CallReportUtil.libError("ReportFirstFrameWork", "code", errorCode.getValue());
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(String data) {
                CallReportUtil.libRes("ReportFirstFrameWork", "", "");
                callback.onSuccess();
            }
        });
        mReportFirstFrameStrategy = TimeIntervalStrategy.Builder.create(mReportFirstFrameWork)
                .setTag("ReportFirstFrameWork")
                .setTimeInterval(CallUtils.retryTimeInterval()).build();
        RetryClient.getInstance().enqueue(mReportFirstFrameStrategy);
    }

    public void setGlobalTimeDifference(long timeDifference, long roundTripTime) {
        CallReportUtil.libStatus("CallProcessLog", "desc|currentRoundTripTime|roundTripTime|globalTimeDifference|timeDifference", "setGlobalTimeDifference", mRoundTripTime, roundTripTime, mGlobalTimeDifference, timeDifference);
        // Keeps the sample with the lowest round-trip time. For example, with 80 ms stored, a 120
        // ms sample is ignored and a 50 ms sample replaces it.
        if (mRoundTripTime == -1 || roundTripTime < mRoundTripTime) {
            mRoundTripTime = roundTripTime;
            mGlobalTimeDifference = timeDifference;
            SharedPreferencesUtils.getInstance().put("roundTripTimeKey", Long.valueOf(mRoundTripTime));
            SharedPreferencesUtils.getInstance().put("globalTimeDifferenceKey", Long.valueOf(mGlobalTimeDifference));
        }
    }
}
