package cn.rongcloud.calllib.api;

/** Where a started call belongs: the conversation it is started from, and the room id of an old-version call. */
public class RCStartCallConfig {
    private RCTargetInfo targetInfo;
    private String oldVersionRoomId;

    private RCStartCallConfig() {
    }

    public RCTargetInfo getTargetInfo() {
        return targetInfo;
    }

    public String getOldVersionRoomId() {
        return oldVersionRoomId;
    }

    public static class Builder {
        private final RCStartCallConfig config = new RCStartCallConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder setTargetInfo(RCTargetInfo targetInfo) {
            config.targetInfo = targetInfo;
            return this;
        }

        public Builder setOldVersionRoomId(String roomId) {
            config.oldVersionRoomId = roomId;
            return this;
        }

        public RCStartCallConfig build() {
            return config;
        }
    }
}
