package cn.rongcloud.callplus.api;

/**
 * Direction of a call record, seen from the current user.
 */
public enum RCCallPlusDirection {
    CALL_OUT(0),
    CALL_IN(1),
    GROUP(2);

    private final int value;

    RCCallPlusDirection(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this value, or the first one when none has it. */
    public static RCCallPlusDirection getCallDirection(int value) {
        for (RCCallPlusDirection t : values()) {
            if (t.value == value) return t;
        }
        return values()[0];
    }
}
