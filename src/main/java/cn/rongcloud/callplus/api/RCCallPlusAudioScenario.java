/*
 * Audio scenario settings, each carrying an integer code; valueOf(int) turns a code back into its
 * constant.
 */
package cn.rongcloud.callplus.api;

/**
 * 音频场景设置
 */
public enum RCCallPlusAudioScenario {

    /**
     * 默认
     */
    DEFAULT(0),

    /**
     * 音乐聊天室模式
     */
    MUSIC_CHATROOM(1),

    /**
     * 音乐教室模式
     */
    MUSIC_CLASSROOM(2),

    /**
     * 游戏聊天室模式
     */
    GAMING_CHATROOM(3);

    ;

    /**
     * Lookup by this number is separate from the name-based valueOf(String) that every enum
     * already has.
     */
    private int value;

    /**
     * @param value 类型
     */
    RCCallPlusAudioScenario(int value) {
        this.value = value;
    }

    /**
     * @return 音频场景类型
     */
    public int getValue() {
        return this.value;
    }

    /**
     * @param value 类型
     * @return 音频场景类型
     */
    public static RCCallPlusAudioScenario valueOf(int value) {
        // Linear search over the four constants. A code outside 0 to 3 returns null, so callers
        // must check the result before using it.
        for (RCCallPlusAudioScenario step : RCCallPlusAudioScenario.values()) {
            if (step.value == value) {
                return step;
            }
        }

        return null;
    }
}
