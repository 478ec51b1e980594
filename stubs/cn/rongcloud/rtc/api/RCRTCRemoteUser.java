// Stands in for RongCloud RTC's cn.rongcloud.rtc.api.RCRTCRemoteUser: another user in the room, with the
// streams they publish.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.stream.RCRTCInputStream;

import java.util.ArrayList;
import java.util.List;

public class RCRTCRemoteUser extends RCRTCUser {
    private final List<RCRTCInputStream> streams = new ArrayList<>();

    public RCRTCRemoteUser(String userId) {
        super(userId);
    }

    public List<RCRTCInputStream> getStreams() {
        return streams;
    }
}
