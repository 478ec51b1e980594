package cn.rongcloud.callplus.api;

/**
 * Where call audio is played.
 */
public enum RCCallPlusAudioRouteType {
    UNKNOWN(-1),
    SPEAKER(0),
    EARPIECE(1),
    HEADSET(2),
    BLUETOOTH(3);

    private final int value;

    RCCallPlusAudioRouteType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this value, or the first one when none has it. */
    public static RCCallPlusAudioRouteType getAudioRouteType(int value) {
        for (RCCallPlusAudioRouteType t : values()) {
            if (t.value == value) return t;
        }
        return values()[0];
    }
}
