// Stands in for RongCloud RTC's cn.rongcloud.rtc.stateMachine.IUnhandledMessageListener:
// told of a message no state in the current chain handled.
package cn.rongcloud.rtc.stateMachine;

import android.os.Message;

public interface IUnhandledMessageListener {
    void unhandledMessage(Message msg);
}
