/*
 * Video stream size choice between the normal (large) stream, coded 1, and the tiny (small)
 * stream, coded 2.
 */
package cn.rongcloud.callplus.api;

/**
 * 流类型
 */
public enum RCCallPlusStreamType  {
    /***********************************************************
     * 小流
     ***********************************************************/
    TINY(2),
    /***********************************************************
     * 大流
     ***********************************************************/
    NORMAL(1);

    private RCCallPlusStreamType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Switches on the code: 1 gives NORMAL and 2 gives TINY. Any other number, including 0, falls
     * through to TINY, so the method never returns null.
     */
    public static RCCallPlusStreamType valueOf(int value){
        switch (value) {
            case 1:
                return NORMAL;
            case 2:
                return TINY;
        }

        return TINY;
    }

    /***********************************************************
     * 类型值
     ***********************************************************/
    private int value;
}
