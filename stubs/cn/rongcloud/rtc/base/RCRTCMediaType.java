/* Stands in for RongCloud RTC's cn.rongcloud.rtc.base.RCRTCMediaType: audio or audio+video. */
package cn.rongcloud.rtc.base;

public enum RCRTCMediaType {
    AUDIO(0),
    VIDEO(1);

    private final int value;

    RCRTCMediaType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this value, or the first one when none has it. */
    public static RCRTCMediaType getMediaType(int value) {
        for (RCRTCMediaType t : values()) {
            if (t.value == value) return t;
        }
        return values()[0];
    }
}
