/*
 * Audio quality presets, each tied to a bitrate number; getAudioQuality maps a number back to its
 * preset.
 */
package cn.rongcloud.callplus.api;

public enum RCCallPlusAudioQuality {
    /* 游戏音 */
    GAMING(18),
    /* 普通音质 */
    SPEECH(32),
    /* 高音质 */
    MUSIC(64),
    /* 纯音乐音质 */
    MUSIC_HIGH(128);
    public int bitrate;

    RCCallPlusAudioQuality(int bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * Matches exactly against the current bitrates. Any other number, such as 48, falls back to
     * SPEECH (32) instead of failing.
     */
    public static RCCallPlusAudioQuality getAudioQuality(int value) {
        for (RCCallPlusAudioQuality item : RCCallPlusAudioQuality.values()) {
            if (item.getBitrate() == value) {
                return item;
            }
        }

        return RCCallPlusAudioQuality.SPEECH;
    }

    public int getBitrate() {
        return bitrate;
    }
}
