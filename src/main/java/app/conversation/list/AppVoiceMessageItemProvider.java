package app.conversation.list;

import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;

/**
 * The app's voice message row, registered in place of the kit's own by ChatProviderRegistry.
 */
public class AppVoiceMessageItemProvider extends HQVoiceMessageItemProvider {
}
