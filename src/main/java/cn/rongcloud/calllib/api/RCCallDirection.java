/** Direction of a call record for the current user. */
package cn.rongcloud.calllib.api;

public enum RCCallDirection {
    CALL_OUT(0),
    CALL_IN(1),
    GROUP(2);

    private final int value;

    RCCallDirection(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this value, or the first one when none has it. */
    public static RCCallDirection getCallDirection(int value) {
        for (RCCallDirection t : values()) {
            if (t.value == value) return t;
        }
        return values()[0];
    }
}
