// Stands in for RongCloud RTC's cn.rongcloud.rtc.stateMachine.State: one state of a StateMachine.
package cn.rongcloud.rtc.stateMachine;

import android.os.Message;

public abstract class State {
    public void enter() {
    }

    public void exit() {
    }

    /** True when the message was handled; false passes it to the parent state. */
    public boolean processMessage(Message msg) {
        return false;
    }

    public String getName() {
        return getClass().getSimpleName();
    }
}
