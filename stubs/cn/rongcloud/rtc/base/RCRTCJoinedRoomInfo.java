// Stands in for RongCloud RTC's cn.rongcloud.rtc.base.RCRTCJoinedRoomInfo: a room this user is in.
package cn.rongcloud.rtc.base;

public class RCRTCJoinedRoomInfo {
    private final String roomId;

    public RCRTCJoinedRoomInfo(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
