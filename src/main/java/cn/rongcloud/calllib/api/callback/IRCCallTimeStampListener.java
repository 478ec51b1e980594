package cn.rongcloud.calllib.api.callback;

/** Call start and first-frame times as the signal server has them. */
public interface IRCCallTimeStampListener {
    void onCallStartTimeFromServer(long callStartTime);

    void onCallFirstFrameTimeFromServer(long callFirstFrameTime);
}
