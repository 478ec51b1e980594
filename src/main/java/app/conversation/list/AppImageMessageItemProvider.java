package app.conversation.list;

import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;

/**
 * The app's image message row, registered in place of the kit's own by ChatProviderRegistry.
 */
public class AppImageMessageItemProvider extends ImageMessageItemProvider {
}
