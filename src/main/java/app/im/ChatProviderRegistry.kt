/*
 * Installs the app's customisations into RongCloud's IM kit in one pass. It swaps the kit's
 * private-conversation provider and its text, voice and image message providers for app classes,
 * and sets a conversation-list data processor. It then registers three custom message content
 * types with the client and adds an item provider for each of them. Everything goes through the
 * shared RongConfigCenter configuration and the static RongIMClient registry, so the effects are
 * global rather than tied to one screen.
 */
package app.im

import app.conversation.data.ConversationDataProcessor
import app.conversation.list.AppImageMessageItemProvider
import app.conversation.list.AppTextMessageItemProvider
import app.conversation.list.AppVoiceMessageItemProvider
import app.conversation.list.CallMessageItemProvider
import app.conversation.list.GiftMessageItemProvider
import app.conversation.list.HeartEnoughMessageItemProvider
import app.conversation.list.PrivateConversationProvider2
import com.solrodex.im.ui.conversation.message.CallMessage
import com.solrodex.im.ui.conversation.message.GiftMessage
import com.solrodex.im.ui.conversation.message.HeartEnoughMessage
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.MessageContent

object ChatProviderRegistry {
    fun registerProviders() {
        // The provider is replaced by the class of the kit's own provider, so the app provider
        // takes its place rather than sitting beside it.
        RongConfigCenter.conversationListConfig()
            .providerManager
            .replaceProvider(PrivateConversationProvider::class.java, PrivateConversationProvider2())

        RongConfigCenter.conversationConfig()
            .replaceMessageProvider(TextMessageItemProvider::class.java, AppTextMessageItemProvider())
        RongConfigCenter.conversationConfig()
            .replaceMessageProvider(HQVoiceMessageItemProvider::class.java, AppVoiceMessageItemProvider())
        RongConfigCenter.conversationConfig()
            .replaceMessageProvider(ImageMessageItemProvider::class.java, AppImageMessageItemProvider())

        // The data processor is a single field, so this assignment replaces any processor set
        // earlier.
        RongConfigCenter.conversationListConfig().dataProcessor = ConversationDataProcessor()

        // The three custom content classes are registered in one batch before their item providers
        // are added below.
        val list = ArrayList<Class<out MessageContent>>()
        list.add(HeartEnoughMessage::class.java)
        list.add(CallMessage::class.java)
        list.add(GiftMessage::class.java)
        RongIMClient.registerMessageType(list)

        // Unlike the replacements above, these providers are added alongside the kit's own, one
        // for each custom type just registered.
        RongConfigCenter.conversationConfig().addMessageProvider(HeartEnoughMessageItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(CallMessageItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(GiftMessageItemProvider())
    }
}
