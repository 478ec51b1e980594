package cn.rongcloud.calllib.api;

/** Whether the current user has a call going on, as the signal server's hasCallStage says. */
public enum RCHasCallStatus {
    NO_EXISTING_CALL(0),
    EXISTING_CALL(1);

    private final int value;

    RCHasCallStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static RCHasCallStatus getHasCallStatus(int value) {
        for (RCHasCallStatus s : values()) {
            if (s.value == value) return s;
        }
        return NO_EXISTING_CALL;
    }
}
