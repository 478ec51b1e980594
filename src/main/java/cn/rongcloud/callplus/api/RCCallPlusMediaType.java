package cn.rongcloud.callplus.api;

/**
 * Media of a call: audio only, or audio and video.
 */
public enum RCCallPlusMediaType {
    AUDIO(0),
    VIDEO(1);

    private final int value;

    RCCallPlusMediaType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this value, or the first one when none has it. */
    public static RCCallPlusMediaType getMediaType(int value) {
        for (RCCallPlusMediaType t : values()) {
            if (t.value == value) return t;
        }
        return values()[0];
    }
}
