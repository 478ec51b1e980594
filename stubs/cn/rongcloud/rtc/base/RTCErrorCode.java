// Stands in for RongCloud RTC's RTCErrorCode (cn.rongcloud.rtc.base, not served by the registry): an error the
// RTC engine reports, with its number and text.
package cn.rongcloud.rtc.base;

public class RTCErrorCode {
    public static final RTCErrorCode NOT_IN_ROOM = new RTCErrorCode(50010, "NOT_IN_ROOM");

    private final int value;
    private final String reason;

    public RTCErrorCode(int value, String reason) {
        this.value = value;
        this.reason = reason;
    }

    public int getValue() {
        return value;
    }

    public String getReason() {
        return reason;
    }

    public String name() {
        return reason;
    }
}
