// Stands in for RongCloud RTC's cn.rongcloud.rtc.api.RCRTCUser: a user in an RTC room.
package cn.rongcloud.rtc.api;

public class RCRTCUser {
    private final String userId;

    public RCRTCUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
