/*
 * Possible outcomes of a media type change request, each with an integer code; valueOf(int) maps a
 * code back to its outcome.
 */
package cn.rongcloud.callplus.api;

/**
 * 变更媒体类型的结果
 */
public enum RCCallPlusMediaTypeChangeResult {
    /**
     * 无效状态
     */
    NONE(-1),

    /**
     * 取消了媒体类型变更请求
     */
    CANCEL_CHANGE_MEDIA_TYPE(0),

    /**
     * 媒体类型变更请求被拒绝
     */
    REFUSE_CHANGE_MEDIA_TYPE(1),

    /**
     * 服务端允许变更媒体类型
     */
    SERVER_ALLOW_MEDIA_TYPE(2),

    /**
     * 媒体类型变更请求超时
     */
    REQUEST_CHANGE_MEDIA_TYPE_TIMEOUT(3);

    /**
     * Final, so a constant's code cannot change after the enum is loaded.
     */
    private final int value;

    RCCallPlusMediaTypeChangeResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Codes 0 to 3 map to their outcomes. The code -1 and any other number, such as 7, return
     * NONE, so an unknown code never yields null.
     */
    public static RCCallPlusMediaTypeChangeResult valueOf(int value) {
        for (RCCallPlusMediaTypeChangeResult type : RCCallPlusMediaTypeChangeResult.values()) {
            if (value == type.value) {
                return type;
            }
        }

        return NONE;
    }
}
