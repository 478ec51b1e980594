/** State of one user in a call, numbered like RCCallReason, as the signal server sends it. */
package cn.rongcloud.calllib.api;

public enum RCCallUserSessionStatus {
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

    RCCallUserSessionStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this value, or NONE when none has it. */
    public static RCCallUserSessionStatus getCallUserSessionStatus(int value) {
        for (RCCallUserSessionStatus t : values()) {
            if (t.value == value) return t;
        }
        return NONE;
    }
}
