/* Stands in for RongCloud IMKit's io.rong.imkit.config.ConversationListConfig: list providers, paging and filter. */
package io.rong.imkit.config;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.conversationlist.provider.ProviderManager;
import io.rong.imlib.model.Conversation;

public class ConversationListConfig {
    public int delayRefreshTime;
    public int countPerPage = 100;
    public DataProcessor<Conversation> dataProcessor;
    private final ProviderManager<BaseUiConversation> providerManager = new ProviderManager<>();

    public ConversationListConfig() {
        providerManager.addProvider(new PrivateConversationProvider());
    }

    public ProviderManager<BaseUiConversation> getProviderManager() {
        return providerManager;
    }
}
