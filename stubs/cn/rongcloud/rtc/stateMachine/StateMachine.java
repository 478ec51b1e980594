// Stands in for RongCloud RTC's cn.rongcloud.rtc.stateMachine.StateMachine: a hierarchical state
// machine on its own looper thread. A message goes to the current state, then up its parents until
// one handles it; a transition requested while handling runs after it (exit up to the common
// parent, enter down to the target), and deferred messages are then queued again ahead of the rest.
package cn.rongcloud.rtc.stateMachine;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StateMachine {
    private final Handler mHandler;
    private final Map<State, State> mParents = new HashMap<>();
    private final List<Message> mDeferred = new ArrayList<>();
    private IUnhandledMessageListener mUnhandledListener;
    private State mInitialState;
    private volatile State mCurrentState;
    private State mDestState;

    public StateMachine(String threadName) {
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        mHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                processMessage(msg);
            }
        };
    }

    public void setUnhandledMessageListener(IUnhandledMessageListener listener) {
        mUnhandledListener = listener;
    }

    public void addState(State state) {
        addState(state, null);
    }

    public void addState(State state, State parent) {
        mParents.put(state, parent);
    }

    public void setInitialState(State state) {
        mInitialState = state;
        if (mCurrentState == null) mCurrentState = state;
    }

    public void start() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                List<State> chain = chainOf(mInitialState);
                for (int i = chain.size() - 1; i >= 0; i--) chain.get(i).enter();
                mCurrentState = mInitialState;
                performTransitions();
            }
        });
    }

    public State getCurrentState() {
        return mCurrentState;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public Message obtainMessage() {
        return Message.obtain(mHandler);
    }

    /**
     * Called off the machine's thread, this posts the transition to run at once; the library only
     * records the target and carries it out after the next handled message.
     */
    public void transitionTo(State destState) {
        mDestState = destState;
        if (Looper.myLooper() != mHandler.getLooper()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    performTransitions();
                }
            });
        }
    }

    public void deferMessage(Message msg) {
        Message copy = Message.obtain(mHandler);
        copy.copyFrom(msg);
        mDeferred.add(copy);
    }

    public void clearDeferredMessage() {
        mDeferred.clear();
    }

    public void sendMessage(Message msg) {
        msg.setTarget(mHandler);
        mHandler.sendMessage(msg);
    }

    public void sendMessage(int what, Object obj) {
        mHandler.sendMessage(mHandler.obtainMessage(what, obj));
    }

    public void sendMessage(int what, Object... obj) {
        mHandler.sendMessage(mHandler.obtainMessage(what, obj));
    }

    /** The message object is a map of the "|"-separated keys to the values in order. */
    public void sendMessage(int what, String key, Object... values) {
        Map<String, Object> map = new HashMap<>();
        String[] keys = key == null ? new String[0] : key.split("\\|");
        for (int i = 0; i < keys.length && values != null && i < values.length; i++) map.put(keys[i], values[i]);
        mHandler.sendMessage(mHandler.obtainMessage(what, map));
    }

    private void processMessage(Message msg) {
        State state = mCurrentState;
        boolean handled = false;
        while (state != null && !handled) {
            handled = state.processMessage(msg);
            if (!handled) state = mParents.get(state);
        }
        if (!handled && mUnhandledListener != null) mUnhandledListener.unhandledMessage(msg);
        performTransitions();
    }

    private void performTransitions() {
        while (mDestState != null) {
            State dest = mDestState;
            mDestState = null;
            List<State> destChain = chainOf(dest);
            State state = mCurrentState;
            while (state != null && !destChain.contains(state)) {
                state.exit();
                state = mParents.get(state);
            }
            int common = state == null ? destChain.size() : destChain.indexOf(state);
            mCurrentState = dest;
            for (int i = common - 1; i >= 0; i--) destChain.get(i).enter();
            for (int i = mDeferred.size() - 1; i >= 0; i--) mHandler.sendMessageAtFrontOfQueue(mDeferred.get(i));
            mDeferred.clear();
        }
    }

    private List<State> chainOf(State state) {
        List<State> chain = new ArrayList<>();
        for (State s = state; s != null; s = mParents.get(s)) chain.add(s);
        return chain;
    }
}
