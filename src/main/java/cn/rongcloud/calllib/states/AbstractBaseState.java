/*
 * Gives each call state a base that hands every action to the shared call client: sending or
 * re-sending messages, switching states, and running result or failure callbacks. The machine
 * calls the final processMessage(Message), which wraps msg.obj in a MsgObjectWraper and passes
 * both to the subclass's two-argument processMessage. Subclasses write only that handler and reach
 * the engine's handler, message queue and current state through the one client they were built
 * with.
 */
package cn.rongcloud.calllib.states;

import android.os.Handler;
import android.os.Message;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallUser;
import cn.rongcloud.calllib.api.RCRTCRongCallSession;
import cn.rongcloud.calllib.api.RCUserVersionSupportInfo;
import cn.rongcloud.calllib.api.callback.IRCCallFailedCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.api.callback.IRCInviteCallResultDataCallback;
import cn.rongcloud.calllib.api.callback.IRCStartCallResultDataCallback;
import cn.rongcloud.calllib.impl.RCCallClientImpl;
import cn.rongcloud.rtc.engine.MsgObjectWraper;
import cn.rongcloud.rtc.stateMachine.State;

import java.util.List;

/**
 * AbstractBaseState for subclass accessing.
 */
public abstract class AbstractBaseState extends State {
    /**
     * The client every state delegates to; several states built with the same client share its
     * queue, handler and current-state tracking.
     */
    public RCCallClientImpl mCallClientImpl;

    public AbstractBaseState(RCCallClientImpl rongCallClientImpl) {
        this.mCallClientImpl = rongCallClientImpl;
    }

    /**
     * Builds a new message from the client and copies msg into it, so the message still being
     * handled is not queued a second time.
     */
    public final void copyAndSendMessage(Message msg) {
        Message message = mCallClientImpl.obtainMessage();
        message.copyFrom(msg);
        mCallClientImpl.sendMessage(message);
    }

    public AbstractBaseState getCurrentState() {
        return mCallClientImpl.getCurrentState();
    }

    /**
     * Compares by identity, so this is true only when the client's current state is this same
     * instance.
     */
    public boolean isCurrentState() {
        return mCallClientImpl.getCurrentState() == this;
    }

    /**
     * Final so that every message passes through the wrapping step; subclasses must put their
     * logic in the two-argument overload instead.
     */
    @Override
    public final boolean processMessage(Message msg) {
        return this.processMessage(msg, new MsgObjectWraper(msg.obj));
    }

    public void onFailedCallback(final CallErrorCode code,
                                    final IRCCallFailedCallback callback) {
        mCallClientImpl.onFailedCallback(code, callback);
    }

    public void onSuccessCallback(final Object data, final IRCCallResultDataCallback callback) {
        mCallClientImpl.onSuccessCallback(data, callback);
    }

    public void onSuccessCallback(final IRCCallResultCallback callback) {
        mCallClientImpl.onSuccessCallback(callback);
    }

    /**
     * Takes the call id from the session itself, so the client receives both the id and the
     * session it came from.
     */
    public void onSuccessCallback(final RCRTCRongCallSession rongCallSession,
                                     List<RCCallUser> inviteFailedList, List<RCUserVersionSupportInfo> unsupportedList, final IRCStartCallResultDataCallback callback) {
        mCallClientImpl.onSuccessCallback(rongCallSession.getCallId(), rongCallSession, inviteFailedList, unsupportedList, callback);
    }

    public void onSuccessCallback(String callId, List<RCCallUser> inviteFailedList, List<RCUserVersionSupportInfo> unsupportedList, final IRCInviteCallResultDataCallback callback) {
        mCallClientImpl.onSuccessCallback(callId, inviteFailedList, unsupportedList, callback);
    }

    public void postCallback(final Runnable callbackRunnable) {
        mCallClientImpl.postCallback(callbackRunnable);
    }

    /**
     * Posts the runnable to the client's handler, so it runs later on that handler's thread rather
     * than on the caller's thread.
     */
    public void postEngineThread(final Runnable engineRunnable) {
        Handler handler = mCallClientImpl.getHandler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                engineRunnable.run();
            }
        });
    }

    /**
     * Handles one message for this state; msgObjectWraper wraps msg.obj.
     */
    public abstract boolean processMessage(Message msg, MsgObjectWraper msgObjectWraper);

    public void sendMessage(Message msg) {
        mCallClientImpl.sendMessage(msg);
    }

    /**
     * With one argument, Java picks this overload over the varargs form, so a single obj is passed
     * to the client as is.
     */
    public final void sendMessage(int what, Object obj) {
        mCallClientImpl.sendMessage(what, obj);
    }

    public final void sendMessage(int what, Object... obj) {
        mCallClientImpl.sendMessage(what, obj);
    }

    /**
     * Passes key and values on to the client's sendMessageForMap unchanged.
     */
    public final void sendMessageForMap(int what, String key, Object... values) {
        mCallClientImpl.sendMessageForMap(what, key, values);
    }

    public void transitionTo(AbstractBaseState destState) {
        mCallClientImpl.transitionTo(destState);
    }
}
