package cn.rongcloud.calllib.signal;

/** Kinds of client events reported to the signal server by eventUpCall. */
public enum EventUpCallType {
    REPORT_FIRST_FRAME(1);

    private final int value;

    EventUpCallType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
