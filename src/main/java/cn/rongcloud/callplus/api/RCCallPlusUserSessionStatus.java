package cn.rongcloud.callplus.api;

/**
 * State of one user in a call, numbered as the call engine numbers it.
 */
public enum RCCallPlusUserSessionStatus {
    NONE(-1),
    IDLE(0),
    CALLING(100),
    INVITED(101),
    RINGING(102),
    BUSY_LINE_RINGING(103),
    BUSY_LINE_WAIT(104),
    CONNECTING(200),
    ON_CALL(300),
    ENDED(1000),
    NO_ANSWER(1001),
    MISSED(1002),
    CANCELED(1003),
    DECLINED(1004),
    ERROR(1005);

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
