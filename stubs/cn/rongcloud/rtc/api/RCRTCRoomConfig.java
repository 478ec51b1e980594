// Stands in for RongCloud RTC's cn.rongcloud.rtc.api.RCRTCRoomConfig: how to join a room.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RCRTCRoomType;

public class RCRTCRoomConfig {
    private RCRTCRoomType roomType = RCRTCRoomType.MEETING;
    private RCRTCParamsType.RCRTCJoinType joinType = RCRTCParamsType.RCRTCJoinType.KICK;
    private boolean videoEncryption;
    private boolean audioEncryption;

    public RCRTCRoomType getRoomType() {
        return roomType;
    }

    public static class Builder {
        private final RCRTCRoomConfig config = new RCRTCRoomConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder setRoomType(RCRTCRoomType type) {
            config.roomType = type;
            return this;
        }

        public Builder setJoinType(RCRTCParamsType.RCRTCJoinType type) {
            config.joinType = type;
            return this;
        }

        public Builder enableVideoEncryption(boolean enable) {
            config.videoEncryption = enable;
            return this;
        }

        public Builder enableAudioEncryption(boolean enable) {
            config.audioEncryption = enable;
            return this;
        }

        public RCRTCRoomConfig build() {
            return config;
        }
    }
}
