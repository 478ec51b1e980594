// Stands in for RongCloud RTC's RTCErrorCode (cn.rongcloud.rtc.base, not served by the registry): an error the
// RTC engine reports, with its number and text.
package cn.rongcloud.rtc.base;

public class RTCErrorCode {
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
}
