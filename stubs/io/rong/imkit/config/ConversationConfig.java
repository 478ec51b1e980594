/* Stands in for RongCloud IMKit's io.rong.imkit.config.ConversationConfig: chat settings and the message item providers. */
package io.rong.imkit.config;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;

import java.util.ArrayList;
import java.util.List;

public class ConversationConfig {
    public boolean rc_is_show_warning_notification = true;
    private boolean needDeleteRemoteMessage;
    private boolean showReceiverUserTitle;
    private boolean showMoreClickAction = true;
    private int historyMessageCount = 10;
    private int remoteMessageCount = 10;
    private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();

    public ConversationConfig() {
        providers.add(new TextMessageItemProvider());
        providers.add(new ImageMessageItemProvider());
        providers.add(new HQVoiceMessageItemProvider());
    }

    public boolean isNeedDeleteRemoteMessage() {
        return needDeleteRemoteMessage;
    }

    public void setNeedDeleteRemoteMessage(boolean need) {
        needDeleteRemoteMessage = need;
    }

    public void setShowReceiverUserTitle(boolean show) {
        showReceiverUserTitle = show;
    }

    public void setShowMoreClickAction(boolean show) {
        showMoreClickAction = show;
    }

    public void setConversationHistoryMessageCount(int count) {
        historyMessageCount = count;
    }

    public void setConversationRemoteMessageCount(int count) {
        remoteMessageCount = count;
    }

    public void replaceMessageProvider(Class<?> oldClass, BaseMessageItemProvider<?> provider) {
        for (int i = 0; i < providers.size(); i++)
            if (providers.get(i).getClass() == oldClass) {
                providers.set(i, provider);
                return;
            }
        providers.add(provider);
    }

    public void addMessageProvider(BaseMessageItemProvider<?> provider) {
        providers.add(provider);
    }

    public List<BaseMessageItemProvider<?>> getMessageListProvider() {
        return providers;
    }
}
