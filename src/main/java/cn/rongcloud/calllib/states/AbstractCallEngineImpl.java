/*
 * Runs the call engine on one StateMachine named "CallEngineThread" and exposes it only through
 * these methods. States and the initial state are registered here, then start runs the machine.
 * Each send and each transition first reports the event or target name together with the current
 * state's name, then hands off to the machine. The class registers itself as the unhandled-message
 * listener, and its handler is empty.
 */
package cn.rongcloud.calllib.states;

import android.os.Handler;
import android.os.Message;

import cn.rongcloud.calllib.api.RCRTCCallClient;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.rtc.stateMachine.IUnhandledMessageListener;
import cn.rongcloud.rtc.stateMachine.StateMachine;

public abstract class AbstractCallEngineImpl extends RCRTCCallClient implements IUnhandledMessageListener {

    /**
     * Built when the field is initialised, so it exists before the constructor body registers the
     * listener.
     */
    private final StateMachine mStateMachine = new StateMachine("CallEngineThread");

    public AbstractCallEngineImpl(){
        mStateMachine.setUnhandledMessageListener(this);
    }

    public final void addState(AbstractBaseState state) {
        mStateMachine.addState(state);
    }

    public void clearDeferredMessage(){
        mStateMachine.clearDeferredMessage();
    }

    public final void deferMessage(Message message) {
        mStateMachine.deferMessage(message);
    }

    public AbstractBaseState getCurrentState() {
        // The cast holds for states added here, because both addState overloads accept only
        // AbstractBaseState.
        return (AbstractBaseState) mStateMachine.getCurrentState();
    }

    public final Handler getHandler(){
        return mStateMachine.getHandler();
    }

    @Override
    public void unhandledMessage(Message msg) {
    }

    public final Message obtainMessage() {
        return mStateMachine.obtainMessage();
    }

    public final void sendMessage(Message message) {
        // Logs the current state's name at send time, which may differ from the state that later
        // handles the message.
        CallReportUtil.libStatus("sendMessage", "event|currentState", CallEvent.eventToString(message.what), getCurrentState().getName());
        mStateMachine.sendMessage(message);
    }

    public final void sendMessageForMap(int what, String key, Object... values) {
        CallReportUtil.libStatus("sendMessage", "event|currentState", CallEvent.eventToString(what), getCurrentState().getName());
        mStateMachine.sendMessage(what, key, values);
    }

    public final void setInitialState(AbstractBaseState state) {
        mStateMachine.setInitialState(state);
    }

    public final void start() {
        mStateMachine.start();
    }

    public void transitionTo(AbstractBaseState destState) {
        // Logs the source and target state names before the machine is asked to change state.
        CallReportUtil.libStatus("CallProcessLog", "currentState|destState", getCurrentState().getName(), destState.getName());
        mStateMachine.transitionTo(destState);
    }

    /**
     * Registers state as a child of parent in the machine's state tree.
     */
    public final void addState(AbstractBaseState state, AbstractBaseState parent) {
        mStateMachine.addState(state, parent);
    }

    public final void sendMessage(int what, Object obj) {
        CallReportUtil.libStatus("sendMessage", "event|currentState", CallEvent.eventToString(what), getCurrentState().getName());
        mStateMachine.sendMessage(what, obj);
    }

    public final void sendMessage(int what, Object... obj) {
        CallReportUtil.libStatus("sendMessage", "event|currentState", CallEvent.eventToString(what), getCurrentState().getName());
        mStateMachine.sendMessage(what, obj);
    }
}
