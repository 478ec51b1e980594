/*
 * Handles a failed audio send in the conversation screen: it removes the pending placeholder from
 * the message list, inserts a local error audio message, and then reacts to certain result codes.
 * The two refs are only read when onFailed runs, so whatever the caller has stored in them by then
 * is what gets matched.
 */
package com.solrodex.im.ui.conversation

import com.solrodex.im.ImPresenter
import router.Router
import io.rong.imkit.event.uievent.ScrollToEndEvent
import io.rong.imlib.model.Message
import kotlin.jvm.internal.Ref
import app.service.GiftPanelCallback
import app.im2.ImSdkManager

class AudioSendFailureCallback(private val messageRef: Ref.ObjectRef<Message>,
                               private val fragment: MyConversationFragment,
                               private val localMsgId: String?,
                               private val time: Long?,
                               private val preMsgIdRef: Ref.ObjectRef<String>) : ImPresenter.ResultCallback {
    override fun onSuccess() {
    }

    override fun onFailed(i: Int, msg: String?) {
        if (messageRef.element != null) {
            // The placeholder is the first UI message whose localAppPreMsgId expansion entry
            // equals preMsgIdRef. It is removed synchronously, before the asynchronous error
            // insert, so it is already gone when the error entry is appended.
            val uiMessage =
                fragment.mMessageViewModel.uiMessages.find { it.expansion.isNotEmpty()
                        && (it.expansion["localAppPreMsgId"] == preMsgIdRef.element) }
            if (uiMessage != null) {
                fragment.mMessageViewModel.uiMessages.remove(uiMessage)
                fragment.mMessageViewModel.refreshAllMessage()
            }
        }
        if (!fragment.mMyConversationViewModel.isInvalid()) {
            // When the conversation is valid, localMsgId and time must be non-null, or the !!
            // operators throw. The inserted message is appended and the page scrolls to the end,
            // while a null result is ignored.
            ImSdkManager.insertErrorAudioMessage(
                fragment.mMyConversationViewModel.conversationId,
                localMsgId!!,
                time!!
            ) { message ->
                message?.let { postMessage ->
                    fragment.mMessageViewModel.onLoadMoreMessage(listOf(postMessage))
                    fragment.mMessageViewModel.executePostPageEvent(ScrollToEndEvent())
                }
            }
        }
        // Codes 40001 and 40002 call onEmpty on the gift panel service, and 30008 inserts a local
        // info text notice into the conversation. Any other code adds nothing beyond the steps
        // above.
        when(i) {
            40001, 40002 -> Router.getService(GiftPanelCallback::class.java).onEmpty()
            30008 -> ImSdkManager.insertInfoTextMessage(
                fragment.mMyConversationViewModel.conversationId,
                "您发送的内容可能存在违规嫌疑，请遵守平台绿色文明公约，勿发违规内容！"
            ) { message ->
                message?.let { postMessage ->
                    fragment.mMessageViewModel.onLoadMoreMessage(listOf(postMessage))
                    fragment.mMessageViewModel.executePostPageEvent(ScrollToEndEvent())
                }
            }
        }
    }
}
