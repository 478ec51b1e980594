package cn.rongcloud.calllib.api;

/**
 * 排序规则.
 */

public enum RCCallPlusOrder {
    /**
     * 升序
     */
    ASCENDING(0),
    /**
     * 降序
     */
    DESCENDING(1);

    private final int value;

    RCCallPlusOrder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Unrecognised values fall back to ASCENDING instead of failing, so 2 or -1 reads as
     * ascending.
     */
    public static RCCallPlusOrder valueOf(int value) {
        for (RCCallPlusOrder order : RCCallPlusOrder.values()) {
            if (order.getValue() == value) {
                return order;
            }
        }
        return ASCENDING;
    }
}
