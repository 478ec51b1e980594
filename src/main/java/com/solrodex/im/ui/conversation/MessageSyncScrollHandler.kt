/*
 * Takes a message produced elsewhere, appends it to the loaded list and scrolls the page to the
 * end. A null message is ignored.
 */
package com.solrodex.im.ui.conversation

import io.rong.imkit.event.uievent.ScrollToEndEvent
import io.rong.imlib.model.Message

class MessageSyncScrollHandler(private val fragment: MyConversationFragment) : (Message?) -> Unit {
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
