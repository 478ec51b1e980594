package app.conversation.list;

import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;

/**
 * The app's private conversation row, registered in place of the kit's own by ChatProviderRegistry.
 */
public class PrivateConversationProvider2 extends PrivateConversationProvider {
}
