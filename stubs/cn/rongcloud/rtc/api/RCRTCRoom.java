// Stands in for RongCloud RTC's cn.rongcloud.rtc.api.RCRTCRoom: the joined room, its remote users and attributes.
package cn.rongcloud.rtc.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RCRTCRoom {
    private final String roomId;
    private final List<RCRTCRemoteUser> remoteUsers = new ArrayList<>();
    private final Map<String, String> attributes = new HashMap<>();

    public RCRTCRoom(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public List<RCRTCRemoteUser> getRemoteUsers() {
        return remoteUsers;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }
}
