package cn.rongcloud.callplus.api;

/**
 * What the push notification of a call says when the callee is offline; empty fields use the defaults.
 */
public class RCCallPlusPushConfig {
    private String pushTitle;
    private String pushContent;

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public static class Builder {
        private final RCCallPlusPushConfig config = new RCCallPlusPushConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder setPushTitle(String title) {
            config.pushTitle = title;
            return this;
        }

        public Builder setPushContent(String content) {
            config.pushContent = content;
            return this;
        }

        public RCCallPlusPushConfig build() {
            return config;
        }
    }
}
