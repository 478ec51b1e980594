package cn.rongcloud.callplus.api;

/**
 * 屏幕共享采集设备音频源
 */
public enum RCCallPlusScreenShareAudioUsage {

    /**
     * 媒体
     */
    MEDIA(1),

    /**
     * 游戏
     */
    GAME(14),

    /**
     * 未知
     */
    UNKNOWN(0),
    ;

    public int value;

    /**
     * @param value 值
     */
    RCCallPlusScreenShareAudioUsage(int value) {
        this.value = value;
    }

    /**
     * 获取音频采集类型
     * @param type 类型
     * @return 音频采集类型
     */
    public static RCCallPlusScreenShareAudioUsage getAudioUsage(int type) {
        // Lookup by exact value. Any unmatched type, such as 2, returns UNKNOWN (0), never null.
        for (RCCallPlusScreenShareAudioUsage usage : RCCallPlusScreenShareAudioUsage.values()) {
            if (type == usage.value) {
                return usage;
            }
        }

        return UNKNOWN;
    }

    /**
     * 获取值
     * @return 值
     */
    public int getValue() {
        return value;
    }
}
