// Stands in for RongCloud RTC's cn.rongcloud.rtc.api.callback.IRCRTCResultCallback: an RTC operation's result.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCResultCallback {
    public abstract void onSuccess();

    public abstract void onFailed(RTCErrorCode errorCode);
}
