package app.conversation.list;

import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;

/**
 * The app's text message row, registered in place of the kit's own by ChatProviderRegistry.
 */
public class AppTextMessageItemProvider extends TextMessageItemProvider {
}
