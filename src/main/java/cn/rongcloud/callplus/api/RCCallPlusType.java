package cn.rongcloud.callplus.api;

/**
 * Kind of a call: one to one, or a group.
 */
public enum RCCallPlusType {
    PRIVATE(0),
    GROUP(1);

    private final int value;

    RCCallPlusType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this value, or the first one when none has it. */
    public static RCCallPlusType setValue(int value) {
        for (RCCallPlusType t : values()) {
            if (t.value == value) return t;
        }
        return values()[0];
    }
}
