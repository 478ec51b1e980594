/*
 * Behaves the same as MessageSyncScrollHandler: a non-null message is appended to the loaded list,
 * and then the page scrolls to the end.
 */
package com.solrodex.im.ui.conversation

import io.rong.imkit.event.uievent.ScrollToEndEvent
import io.rong.imlib.model.Message

class MessageSyncScrollHandlerAlt(private val fragment: MyConversationFragment) : (Message?) -> Unit {
    override fun invoke(postMessage: Message?) {
        postMessage?.let {
            fragment.mMessageViewModel.onLoadMoreMessage(
                listOf(
                    postMessage
                )
            )
            fragment.mMessageViewModel.executePostPageEvent(ScrollToEndEvent())
        }
    }

}
