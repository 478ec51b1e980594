/* Stands in for RongCloud IMKit's io.rong.imkit.config.RongConfigCenter: the kit's setting holders. */
package io.rong.imkit.config;

public class RongConfigCenter {
    private static final FeatureConfig FEATURE = new FeatureConfig();
    private static final ConversationListConfig LIST = new ConversationListConfig();
    private static final ConversationConfig CONVERSATION = new ConversationConfig();

    public static FeatureConfig featureConfig() {
        return FEATURE;
    }

    public static ConversationListConfig conversationListConfig() {
        return LIST;
    }

    public static ConversationConfig conversationConfig() {
        return CONVERSATION;
    }
}
