package cn.rongcloud.callplus.api;

/**
 * State of one user in a call.
 */
public enum RCCallPlusUserSessionStatus {
    NONE(0),
    IDLE(1),
    CALLING(2),
    INVITED(3),
    INVITE(4),
    CONNECTING(5),
    ON_CALL(6),
    ENDED(7),
    NO_ANSWER(8),
    MISSED(9);

    private final int value;

    RCCallPlusUserSessionStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this value, or the first one when none has it. */
    public static RCCallPlusUserSessionStatus getCallUserSessionStatus(int value) {
        for (RCCallPlusUserSessionStatus t : values()) {
            if (t.value == value) return t;
        }
        return values()[0];
    }
}
