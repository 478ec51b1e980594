package cn.rongcloud.callplus.api;

/**
 * State of the current call session.
 */
public enum RCCallPlusSessionStatus {
    NONE(0),
    CALLING(1),
    INCOMING(2),
    CONNECTING(3),
    ON_CALL(4),
    ENDED(5);

    private final int value;

    RCCallPlusSessionStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this value, or the first one when none has it. */
    public static RCCallPlusSessionStatus getCallSessionStatus(int value) {
        for (RCCallPlusSessionStatus t : values()) {
            if (t.value == value) return t;
        }
        return values()[0];
    }
}
