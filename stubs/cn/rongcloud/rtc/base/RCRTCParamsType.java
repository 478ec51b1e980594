// Stands in for RongCloud RTC's RCRTCParamsType (cn.rongcloud.rtc.base, not served by the registry): the value
// types of the RTC settings the call library passes on.
package cn.rongcloud.rtc.base;

public class RCRTCParamsType {
    /** Why the engine was put out of a room. */
    public enum RCRTCKickedReason {
        SERVER,
        OTHER_CLIENT_LOGIN,
        IM_LOGOUT,
        IM_DISCONNECTED,
        OTHER_JOINED_ROOM
    }

    /** What joining does when this user is already in the room on another device. */
    public enum RCRTCJoinType {
        KICK,
        REFUSE
    }

    public enum AudioQuality {
        SPEECH,
        MUSIC,
        MUSIC_HIGH
    }

    public enum AudioScenario {
        DEFAULT,
        MUSIC_CLASSROOM,
        MUSIC_CHATROOM
    }

    public enum AudioCodecType {
        PCMU,
        OPUS
    }

    public enum VideoBitrateMode {
        CQ(0),
        VBR(1),
        CBR(2);

        private final int value;

        VideoBitrateMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static VideoBitrateMode valueOf(int value) {
            for (VideoBitrateMode m : values()) if (m.value == value) return m;
            return CBR;
        }
    }

    /** A capture size, width x height. */
    public static final class RCRTCVideoResolution {
        private final int width;
        private final int height;

        private RCRTCVideoResolution(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public static RCRTCVideoResolution parseVideoResolution(int width, int height) {
            return new RCRTCVideoResolution(width, height);
        }
    }
}
