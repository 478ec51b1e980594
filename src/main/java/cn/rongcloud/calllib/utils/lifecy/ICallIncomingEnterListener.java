package cn.rongcloud.calllib.utils.lifecy;

/** Told when the call engine enters the incoming state. */
public interface ICallIncomingEnterListener {
    void onIncomingStateEnter();
}
