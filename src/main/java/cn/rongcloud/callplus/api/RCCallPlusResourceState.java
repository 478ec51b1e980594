/*
 * Resource availability, either disabled or normal, with integer codes 0 and 1.
 */
package cn.rongcloud.callplus.api;

/**
 * 资源状态
 */
public enum RCCallPlusResourceState  {
    /***********************************************************
     * 无资源
     ***********************************************************/
    DISABLED(0),
    /***********************************************************
     * 有资源
     ***********************************************************/
    NORMAL(1);

    private RCCallPlusResourceState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Maps 0 to DISABLED and 1 to NORMAL. Any other number, such as -1, falls back to NORMAL, so
     * an unknown code reads as available.
     */
    public static RCCallPlusResourceState valueOf(int value){
        for (RCCallPlusResourceState resourceState: values()) {
            if (value == resourceState.value) {
                return resourceState;
            }
        }

        return NORMAL;
    }

    /***********************************************************
     * 状态值
     ***********************************************************/
    public int value;;
}
