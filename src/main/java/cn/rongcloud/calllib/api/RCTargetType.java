/** Kind of target a call user was invited from. */
package cn.rongcloud.calllib.api;

public enum RCTargetType {
    PERSONAL(0),
    GROUP(1);

    private final int value;

    RCTargetType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this value, or the first one when none has it. */
    public static RCTargetType setValue(int value) {
        for (RCTargetType t : values()) {
            if (t.value == value) return t;
        }
        return values()[0];
    }
}
