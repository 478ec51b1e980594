package cn.rongcloud.callplus.manager;

import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.callplus.impl.IRCCallUserExceptionStateListener;

import java.util.HashMap;
import java.util.Map;

/** Group-call state kept by the CallPlus client: the user-exception listener and each user's tiny-stream choice. */
public final class GroupCallEventManager {
    private static final GroupCallEventManager INSTANCE = new GroupCallEventManager();
    private IRCCallUserExceptionStateListener mUserExceptionStateListener;
    private final Map<String, Boolean> mTinyStreamUsers = new HashMap<>();

    public static GroupCallEventManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserExceptionStateListener(IRCCallUserExceptionStateListener listener) {
        mUserExceptionStateListener = listener;
    }

    /** Which stream (small or full) of a user's video to receive; only remembered, no media runs. */
    public synchronized void enableTinyStream(String userId, boolean enable) {
        CallReportUtil.libStatus("enableTinyStream", "userId|enable", userId, enable);
        mTinyStreamUsers.put(userId, enable);
    }
}
