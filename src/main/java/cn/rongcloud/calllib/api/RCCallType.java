/** Kind of call: one peer or a group. */
package cn.rongcloud.calllib.api;

public enum RCCallType {
    PRIVATE(0),
    GROUP(1);

    private final int value;

    RCCallType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this value, or the first one when none has it. */
    public static RCCallType setValue(int value) {
        for (RCCallType t : values()) {
            if (t.value == value) return t;
        }
        return values()[0];
    }
}
