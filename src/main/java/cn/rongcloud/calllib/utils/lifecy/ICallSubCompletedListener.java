package cn.rongcloud.calllib.utils.lifecy;

import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import java.util.List;

/** Told when a subscribe finished: the result code, the streams and the method that asked. */
public interface ICallSubCompletedListener {
    void onSubCompleted(int code, List<RCRTCInputStream> list, String callSourceMethod);
}
