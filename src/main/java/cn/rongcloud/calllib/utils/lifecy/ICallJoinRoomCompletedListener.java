package cn.rongcloud.calllib.utils.lifecy;

/** Told when the call's RTC room was joined. */
public interface ICallJoinRoomCompletedListener {
    void onJoinRoomCompleted(String callId);
}
