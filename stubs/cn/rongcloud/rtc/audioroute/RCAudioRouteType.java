// Stands in for RongCloud RTC's cn.rongcloud.rtc.audioroute.RCAudioRouteType: where call audio plays.
package cn.rongcloud.rtc.audioroute;

public enum RCAudioRouteType {
    SPEAKER(0),
    EARPIECE(1),
    HEADSET(2),
    BLUETOOTH(3);

    private final int value;

    RCAudioRouteType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
