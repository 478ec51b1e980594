package cn.rongcloud.calllib.utils.lifecy;

import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import java.util.List;

/** Told when a remote user published streams; true when the listener took care of them. */
public interface ICallRemoteUserPublishCompletedListener {
    boolean onRemoteUserPublishCompleted(String userId, List<RCRTCInputStream> streams, String callSourceMethod);
}
