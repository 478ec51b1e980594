/*
 * Relays call-lifecycle events from the call library to whichever listener of the matching kind is
 * registered, with one slot per event kind. Callers reach a shared instance through getInstance
 * and register or replace listeners with the setters, and the library then invokes the event
 * methods on that instance. Each event method first logs a status record through CallReportUtil
 * and then forwards its arguments unchanged. When the slot is empty, the event is dropped and
 * nothing is logged. An exception thrown by the report or by the forwarded call is caught and
 * reported through CallReportUtil.libError instead of reaching the caller.
 */
package cn.rongcloud.calllib.utils.lifecy;

import cn.rongcloud.calllib.api.RCCallSessionStatus;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 呼叫库全流程关键事件生命周期管理类
 */
public final class CallEventLifecycleUtils implements ICallSubCompletedListener,
        ICallRemoteUserPublishCompletedListener,
        ICallJoinRoomCompletedListener,
        ICallIncomingEnterListener,
        ICallPullKvMsgEvery30sCompletedListener {

    /**
     * Each slot holds at most one listener. AtomicReference lets a setter on one thread and event
     * delivery on another see the latest assignment without locking. Slots start empty, so events
     * that arrive before registration are ignored.
     */
    private final AtomicReference<ICallSubCompletedListener> mSubCompletedListener = new AtomicReference<>(null);
    private final AtomicReference<ICallRemoteUserPublishCompletedListener> mRemoteUserPublishCompletedListener =
            new AtomicReference<>(null);
    private final AtomicReference<ICallJoinRoomCompletedListener> mJoinRoomCompletedListener =
            new AtomicReference<>(null);
    private final AtomicReference<ICallIncomingEnterListener> mIncomingEnterListener =
            new AtomicReference<>(null);
    private AtomicReference<ICallPullKvMsgEvery30sCompletedListener> mPullKvMsgEvery30sCompletedListener =
        new AtomicReference<>(null);

    /**
     * The instance is created during Holder's class initialization, which the JVM runs once, so no
     * explicit locking is needed to build it.
     */
    public static class Holder {
        public static CallEventLifecycleUtils utils = new CallEventLifecycleUtils();

        private Holder() {}
    }

    /**
     * Returns the instance held in Holder.utils. All listener slots live on that object, so a
     * listener set through one caller receives events delivered through any other.
     */
    public static CallEventLifecycleUtils getInstance() {
        return Holder.utils;
    }

    /**
     * Forwards the periodic key-value pull result. The status record logs only the two call ids;
     * the session status and the state-machine string are passed on but not logged.
     */
    @Override
    public void onData(String currentCallId, RCCallSessionStatus currentCallSessionStatus, String currentCallStateMachine, String targetCallId) {
        try {
            if (mPullKvMsgEvery30sCompletedListener.get() != null) {
                CallReportUtil.libStatus("(CallPlus)ICallPullKvMsgEvery30sCompletedListener",
                        "currentCallId|targetCallId",
                        currentCallId,
                        targetCallId);
                mPullKvMsgEvery30sCompletedListener.get().onData(currentCallId,
                        currentCallSessionStatus,
                        currentCallStateMachine,
                        targetCallId);
            }
        } catch (Exception e) {
            // Catches exceptions from both the report call and the listener, so a failing listener
            // does not propagate into the code that delivered the event.
            CallReportUtil.libError("(CallPlus)ICallPullKvMsgEvery30sCompletedListener",
                    "desc",
                    "Exception:" +e.getMessage());
        }
    }

    /**
     * This event has no arguments, so the status record carries empty key and value strings.
     */
    @Override
    public void onIncomingStateEnter() {
        try {
            if (mIncomingEnterListener.get() != null) {
                CallReportUtil.libStatus("(CallPlus)onIncomingStateEnter",
                        "",
                        "");
                mIncomingEnterListener.get().onIncomingStateEnter();
            }
        } catch (Exception e) {
            CallReportUtil.libError("(CallPlus)onIncomingStateEnter",
                    "desc",
                    "Exception:" + e.getMessage());
        }
    }

    @Override
    public void onJoinRoomCompleted(String callId) {
        try {
            if (mJoinRoomCompletedListener.get() != null) {
                CallReportUtil.libStatus("(CallPlus)onJoinRoomCompleted",
                        "callId",
                        callId);
                mJoinRoomCompletedListener.get().onJoinRoomCompleted(callId);
            }
        } catch (Exception e) {
            CallReportUtil.libError("(CallPlus)onJoinRoomCompleted",
                    "desc",
                    "Exception:" + e.getMessage());
        }
    }

    /**
     * The only event with a result. It returns what the registered listener returns, and false
     * when no listener is set or an exception was caught.
     */
    @Override
    public boolean onRemoteUserPublishCompleted(String userId, List<RCRTCInputStream> streams, String callSourceMethod) {
        try {
            if (mRemoteUserPublishCompletedListener.get() != null) {
                CallReportUtil.libStatus("(CallPlus)onRemoteUserPublishCompleted",
                        "userId|callSourceMethod",
                        userId,
                        callSourceMethod);
                return mRemoteUserPublishCompletedListener.get().onRemoteUserPublishCompleted(
                        userId,
                        streams,
                        callSourceMethod
                );
            }
        } catch (Exception e) {
            CallReportUtil.libError("(CallPlus)onRemoteUserPublishCompleted",
                    "desc",
                    "Exception:" + e.getMessage());
        }
        // Reached both when the slot is empty and after the catch block, so a caller cannot tell
        // those two cases apart from the return value.
        return false;
    }

    /**
     * Passes the result code and stream list through untouched. Only the code and callSourceMethod
     * go into the status record; the stream list is not logged.
     */
    @Override
    public void onSubCompleted(int code, List<RCRTCInputStream> list, String callSourceMethod) {
        try {
            if (mSubCompletedListener.get() != null) {
                CallReportUtil.libStatus("(CallPlus)onSubCompleted",
                        "code|callSourceMethod",
                        code,
                        callSourceMethod);
                mSubCompletedListener.get().onSubCompleted(code,
                        list,
                        callSourceMethod);
            }
        } catch (Exception e) {
            CallReportUtil.libError("(CallPlus)onSubCompleted",
                    "desc",
                    "Exception:" + e.getMessage());
        }
    }

    /**
     * Replaces any earlier listener in this slot; passing null clears it, so later events of this
     * kind are dropped. The listener object is logged as the value after the assignment. The other
     * setters follow the same pattern.
     */
    public void setIncomingEnterListener(ICallIncomingEnterListener l) {
        mIncomingEnterListener.set(l);
        CallReportUtil.libStatus("(CallPlus)setIncomingEnterListener",
                "desc",
                l);
    }

    public void setJoinRoomCompletedListener(ICallJoinRoomCompletedListener l) {
        mJoinRoomCompletedListener.set(l);
        CallReportUtil.libStatus("(CallPlus)setJoinRoomCompletedListener",
                "desc",
                l);
    }

    /**
     * Logs under the same tag the pull event itself uses, not under a set-prefixed tag like the
     * other setters.
     */
    public void setPullKvMsgEvery30sCompletedListener(ICallPullKvMsgEvery30sCompletedListener l) {
        mPullKvMsgEvery30sCompletedListener.set(l);
        CallReportUtil.libStatus("(CallPlus)ICallPullKvMsgEvery30sCompletedListener",
                "desc",
                l);
    }

    public void setRemoteUserPublishCompletedListener(ICallRemoteUserPublishCompletedListener l) {
        mRemoteUserPublishCompletedListener.set(l);
        CallReportUtil.libStatus("(CallPlus)setRemoteUserPublishCompletedListener",
                "desc",
                l);
    }

    public void setSubCompletedListener(ICallSubCompletedListener l) {
        mSubCompletedListener.set(l);
        CallReportUtil.libStatus("(CallPlus)setSubCompletedListener",
                "desc",
                l);
    }

    /**
     * Private, so the only instance is the one Holder creates.
     */
    private CallEventLifecycleUtils() {}
}
