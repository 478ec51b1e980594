/* Stands in for RongCloud IMKit's provider manager: picks the row provider of a conversation list item. */
package io.rong.imkit.conversationlist.provider;

import java.util.ArrayList;
import java.util.List;

public class ProviderManager<T> {
    private final List<PrivateConversationProvider> providers = new ArrayList<>();

    public void addProvider(PrivateConversationProvider provider) {
        providers.add(provider);
    }

    public void replaceProvider(Class<?> oldClass, PrivateConversationProvider provider) {
        for (int i = 0; i < providers.size(); i++)
            if (providers.get(i).getClass() == oldClass) {
                providers.set(i, provider);
                return;
            }
        providers.add(provider);
    }

    public List<PrivateConversationProvider> getProviders() {
        return providers;
    }
}
