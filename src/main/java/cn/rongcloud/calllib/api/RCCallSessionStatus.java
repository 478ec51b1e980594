/** State of a call session, as the signal server numbers it. */
package cn.rongcloud.calllib.api;

public enum RCCallSessionStatus {
    NONE(0),
    CALLING(1),
    INCOMING(2),
    CONNECTING(3),
    ON_CALL(4),
    ENDED(5);

    private final int value;

    RCCallSessionStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this value, or the first one when none has it. */
    public static RCCallSessionStatus getCallSessionStatus(int value) {
        for (RCCallSessionStatus t : values()) {
            if (t.value == value) return t;
        }
        return values()[0];
    }
}
