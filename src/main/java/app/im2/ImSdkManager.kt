package app.im2

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.core.content.FileProvider

import app.service.RoomUserManager

import app.AppContext

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils

import io.rong.common.rlog.RLog
import io.rong.imkit.IMCenter
import io.rong.imkit.R
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.feature.resend.ResendManager
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.SendMediaManager
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.RouteUtils
import io.rong.imkit.utils.ToastUtils
import io.rong.imlib.ChannelClient
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.common.NetUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.MediaMessageContent
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

import java.io.File

import logging.Logger

import router.Router

object ImSdkManager {

    /**
     * Passing null detaches whatever listener setMessageExpansionListener installed.
     */
    fun clearMessageExpansionListener() {
        RongIMClient.getInstance().setMessageExpansionListener(null)
    }

    /**
     * One observer fans the same unread total out to every provider from ConversationManager, in
     * list order.
     */
    private val unReadMessageObserver =
        UnReadMessageManager.IUnReadMessageObserver { left ->
            Logger.info("ImSdkManager", "unReadMessageObserver count = $left")
            for (provider in ConversationManager.providers) {
                provider.onResult(left)
            }
        }

    /**
     * A fresh empty Bundle is used so no extras carry over between calls.
     */
    fun openPrivateChat(ctx: Context?, targetId: String) {
        openPrivateChatWithBundle(ctx, targetId, Bundle())
    }

    fun openPrivateChatWithBundle(ctx: Context?, targetId: String, bundle: Bundle) {
        if (targetId.isEmpty()) return
        if (ctx == null) return
        // This is reset on every private open; otherwise a flag left by openGroupChat would still
        // be true.
        RouteUtils.isGroup = false
        RouteUtils.routeToConversationActivity(
            ctx, Conversation.ConversationType.PRIVATE, targetId.toString(),
            false,
            bundle
        )
    }


    /**
     * Empty targetId or null ctx is ignored silently. The RouteUtils fields are global and are
     * overwritten on every open, so they hold values for the most recent chat only.
     */
    fun openGroupChat(ctx: Context?, targetId: String, bundle: Bundle) {
        if (targetId.isEmpty()) return
        if (ctx == null) return
        RouteUtils.isGroup = true
        RouteUtils.enterGroupMills = TimeUtils.getNowMills()
        val manager = Router.getService(RoomUserManager::class.java)
        // If the RoomUserManager service or current user is missing, this is false and the
        // 50-message limit applies.
        val isFwr = manager?.getCurrentUser()?.isManager == true

        // Managers see the full group history, everyone else the latest 50 messages
        RouteUtils.maxGroupHistoryMsgCount = if (isFwr) -1 else 50

        RouteUtils.routeToConversationActivity(
            ctx, Conversation.ConversationType.GROUP, targetId.toString(),
            false,
            bundle
        )
    }

    /**
     * This replaces any expansion listener set before, since the SDK holds one. Removal events are
     * dropped; only updates reach listener.
     */
    fun setMessageExpansionListener2(listener: (Map<String, String>?, Message?) -> Unit) {
        RongIMClient.getInstance().setMessageExpansionListener(object : RongIMClient.MessageExpansionListener {
            override fun onMessageExpansionUpdate(updated: Map<String, String>?, message: Message?) {
                listener(updated, message)
            }

            override fun onMessageExpansionRemove(removedKeys: List<String?>?, message: Message?) {
            }
        })
    }

    fun setSoundInForeground(enabled: Boolean) {
        RongConfigCenter.featureConfig().soundInForeground = enabled
    }

    fun setVibrateInForeground(enabled: Boolean) {
        RongConfigCenter.featureConfig().vibrateInForeground = enabled
    }

    /**
     * The result is true only when the SDK reports exactly true. Errors and a null success both
     * come out as false.
     */
    fun setConversationTop(
        targetId: Long,
        top: Boolean,
        onResult: (Boolean?) -> Unit
    ) {
        Logger.info(
            "ImSdkManager",
            "topConversation -> uid: " + targetId + ", top: " + top
        )
        IMCenter.getInstance().setConversationToTop(
            ConversationIdentifier(
                Conversation.ConversationType.PRIVATE, targetId.toString()
            ), top, true, true,
            TopConversationCallback(targetId, onResult)
        )
    }

    /**
     * The channel id comes from a PRIVATE identifier built with no explicit channel, the same form
     * setConversationTop uses.
     */
    fun isConversationTop(
        targetId: Long,
        onResult: (Boolean?) -> Unit
    ) {
        ChannelClient.getInstance().getConversation(
            Conversation.ConversationType.PRIVATE,
            targetId.toString(),
            ConversationIdentifier(
                Conversation.ConversationType.PRIVATE, targetId.toString()
            ).channelId,
            ConversationTopQuery(onResult)
        )
    }

    /**
     * This is fire and forget: there is no result callback. Each conversation's history is cleaned
     * up to now, and only then is the conversation removed.
     */
    fun clearAllConversationHistory() {
        Logger.info("ImSdkManager", "clearAllConversationHistory ->")
        RongIMClient.getInstance().getConversationList(ConversationListCleaner())
    }

    fun clearAllConversationUnreadCount() {
        RongIMClient.getInstance().getConversationList(UnreadCountClearer())
    }

    fun clearMessageHistory(
        targetId: Long,
        onResult: (Boolean?) -> Unit
    ) {
        Logger.info(
            "ImSdkManager",
            "clearMessageHistory -> uid: $targetId"
        )
        val instance = IMCenter.getInstance()
        instance.clearMessages(
            Conversation.ConversationType.PRIVATE,
            targetId.toString(),
            ClearMessagesCallback(targetId, onResult)
        )
    }

    /**
     * Any playback or transfer tied to the message is stopped first, so nothing keeps running for
     * a deleted message. Then the message goes through the remote-aware delete.
     */
    fun deleteMessageAndCancelMedia(m: UiMessage) {
        val rm = m.message
        // A VoiceMessage is matched by its uri and an HQVoiceMessage by its localPath against the
        // player's current uri. Playback stops only when that exact file is playing.
        if (rm.content is VoiceMessage) {
            val path = (rm.content as VoiceMessage).uri
            val playingUri = AudioPlayManager.getInstance().playingUri
            if (playingUri != null && playingUri == path) {
                AudioPlayManager.getInstance().stopPlay()
            }
        } else if (rm.content is HQVoiceMessage) {
            val currentPlayPath = AudioPlayManager.getInstance().playingUri
            if (currentPlayPath == (rm.content as HQVoiceMessage).localPath) {
                AudioPlayManager.getInstance().stopPlay()
            }
        }
        // For an outgoing message the upload is cancelled; for an incoming one the download is.
        // The download cancel passes no callback, so its result is ignored.
        if (rm.content is MediaMessageContent) {
            if (rm.messageDirection == Message.MessageDirection.SEND) {
                RongIMClient.getInstance()
                    .cancelSendMediaMessage(rm, CancelSendMediaCallback(rm))
            } else {
                RongIMClient.getInstance().cancelDownloadMediaMessage(rm, null)
            }
        }
        // The application context is used because no caller context is passed in. It is also the
        // context for the failure toast.
        deleteMessageRemotely(AppContext.getApplication(), m)
    }

    /**
     * Local deletion happens only after the server confirms the remote delete. Three paths skip
     * the server call: remote deletion disabled in config, an outgoing message with no server uid,
     * and no network. With no network, only a toast is shown and the message stays.
     */
    private fun deleteMessageRemotely(
        ctx: Context,
        message: UiMessage
    ) {
        // 删除联网的消息
        if (!RongConfigCenter.conversationConfig().isNeedDeleteRemoteMessage) {
            deleteMessage(message)
            return
        }
        // Outgoing messages that failed or are still sending and have no server uid only exist locally
        if (Message.MessageDirection.SEND == message.messageDirection
            && (message.state == 1 || message.state == 2)
            && TextUtils.isEmpty(message.uId)
        ) {
            // These messages have no uid to send to deleteRemoteMessages, so they are only removed
            // locally.
            deleteMessage(message)
            return
        }
        val errMsg = ctx.getString(R.string.rc_dialog_item_message_delete_failed_msg)
        // With no network nothing is deleted, so the local and remote copies stay in step. The
        // user sees the same failure text as when the remote call fails.
        if (!NetUtils.isNetWorkAvailable(ctx)) {
            ToastUtils.show(ctx, errMsg, Toast.LENGTH_SHORT)
            return
        }
        // The local copy is removed in DeleteRemoteMessageCallback.onSuccess, not here, so a
        // failed remote delete never leaves the two sides different.
        IMCenter.getInstance().deleteRemoteMessages(
            ConversationIdentifier.obtain(message.message),
            arrayOf(
                message.message
            ), DeleteRemoteMessageCallback(message, ctx, errMsg)
        )
    }

    /**
     * History up to now is cleaned first, and the conversation is removed only after that
     * succeeds. onResult gets the removal's result, or false when either step fails.
     */
    fun deleteConversation(targetId: Long, onResult: (Boolean?) -> Unit) {
        Logger.info(
            "ImSdkManager",
            "deleteConversation -> startDelete targetId = " + targetId
        )
        RongCoreClient.getInstance().cleanHistoryMessages(
            Conversation.ConversationType.PRIVATE,
            targetId.toString(),
            TimeUtils.getNowMills(),
            true,
            DeleteConversationCallback(targetId, onResult)
        )
    }

    /**
     * This only builds a Message object in memory with status SENT and the current time; nothing
     * is sent or stored here. targetId is passed as the first argument of Message.obtain.
     */
    fun buildTextMessage(targetId: Long, text: String, localAppPreMsgId: String): Message {
        val conversationType = Conversation.ConversationType.PRIVATE
        val senderUserId = targetId.toString()
        val sentStatus = Message.SentStatus.SENT
        val content = TextMessage.obtain(text)
        val now = System.currentTimeMillis()
        // The id is pasted into the JSON text as-is. It must not hold quotes or backslashes, or
        // extra stops being valid JSON. The same id is also put in expansion under the same key.
        content.extra = "{\"localAppPreMsgId\":\"$localAppPreMsgId\"}"
        val message = Message.obtain(senderUserId, conversationType, content)
        message.sentTime = now
        message.sentStatus = sentStatus
        // messageId is the current time in whole seconds, narrowed to Int. For example,
        // 1_700_000_123_456 ms / 1000 gives 1_700_000_123, which is below Int.MAX_VALUE
        // (2_147_483_647). Two messages built in the same second get the same messageId.
        message.messageId = TimeUtils.getNowMills().div(1000).toInt()
        message.expansion = hashMapOf("localAppPreMsgId" to localAppPreMsgId)
        return message
    }

    fun buildImageMessage(targetId: Long, imagePath: String, localAppPreMsgId: String): Message {
        val conversationType = Conversation.ConversationType.PRIVATE
        val senderUserId = targetId.toString()
        val sentStatus = Message.SentStatus.SENT
        // The authority must equal the provider authority declared in the manifest. getUriForFile
        // throws IllegalArgumentException when imagePath is outside the provider's configured
        // paths.
        val localUri = FileProvider.getUriForFile(
            Utils.getApp(),
            Utils.getApp().packageName + ".fileprovider",
            File(imagePath)
        )
        val imgMsg = ImageMessage.obtain()
        imgMsg.thumUri = localUri
        imgMsg.extra = "{\"localAppPreMsgId\":\"$localAppPreMsgId\"}"
        val now = System.currentTimeMillis()
        val message = Message.obtain(senderUserId, conversationType, imgMsg)
        message.sentTime = now
        message.sentStatus = sentStatus
        message.messageId = TimeUtils.getNowMills().div(1000).toInt()
        message.expansion = hashMapOf("localAppPreMsgId" to localAppPreMsgId)
        return message
    }

    fun buildVoiceMessage(
        targetId: Long,
        path: String,
        duration: Long,
        localAppPreMsgId: String
    ): Message {
        val conversationType = Conversation.ConversationType.PRIVATE
        val senderUserId = targetId.toString()
        val sentStatus = Message.SentStatus.SENT
        // duration is narrowed to Int. Values above Int.MAX_VALUE wrap around instead of being
        // clamped.
        val content =
            HQVoiceMessage.obtain(UriUtils.file2Uri(File(path)), duration.toInt())
        val now = System.currentTimeMillis()
        content.extra = "{\"localAppPreMsgId\":\"$localAppPreMsgId\"}"
        val message = Message.obtain(senderUserId, conversationType, content)
        message.sentTime = now
        message.sentStatus = sentStatus
        message.messageId = (TimeUtils.getNowMills() / 1000).toInt()
        message.expansion = hashMapOf("localAppPreMsgId" to localAppPreMsgId)
        return message
    }

    /**
     * The message is stored locally as an outgoing message with status FAILED and the current
     * time. onResult gets the stored message, or null on error.
     */
    fun insertErrorTextMessage(
        targetId: Long,
        text: String,
        onResult: (Message?) -> Unit
    ) {
        Logger.info(
            "ImSdkManager",
            "insertErrorTextMsg -> targetId = $targetId, text = $text"
        )
        val targetType = Conversation.ConversationType.PRIVATE
        val targetUserId = targetId.toString()
        val receivedStatus = Message.SentStatus.FAILED
        val content = TextMessage.obtain(text)
        val receivedTime = System.currentTimeMillis()
        val instance = ChannelClient.getInstance()
        instance.insertOutgoingMessage(
            targetType, targetUserId, "",
            true, receivedStatus, content, receivedTime,
            InsertErrorTextCallback(targetId, text, onResult)
        )
    }

    fun insertErrorAudioMessage(
        targetId: Long,
        filePath: String,
        duration: Long,
        onResult: (Message?) -> Unit
    ) {
        Logger.info(
            "ImSdkManager",
            "insertErrorAudioMsg -> targetId = $targetId, path = $filePath, duration = $duration"
        )
        val targetType = Conversation.ConversationType.PRIVATE
        val targetUserId = targetId.toString()
        val receivedStatus = Message.SentStatus.FAILED
        val content = HQVoiceMessage.obtain(UriUtils.file2Uri(File(filePath)), duration.toInt())
        val receivedTime = System.currentTimeMillis()
        ChannelClient.getInstance().insertOutgoingMessage(
            targetType, targetUserId, "", true, receivedStatus, content,
            receivedTime,
            InsertErrorAudioCallback(targetId, filePath, duration, onResult)
        )
    }

    fun insertErrorImageMessage(
        targetId: Long,
        filePath: String,
        onResult: (Message?) -> Unit
    ) {
        Logger.info(
            "ImSdkManager",
            "insertErrorImgMsg -> targetId = $targetId, path = $filePath"
        )
        val targetType = Conversation.ConversationType.PRIVATE
        val targetUserId = targetId.toString()
        val receivedStatus = Message.SentStatus.FAILED
        val content = ImageMessage.obtain(UriUtils.file2Uri(File(filePath)))
        val receivedTime = System.currentTimeMillis()
        ChannelClient.getInstance().insertOutgoingMessage(
            targetType, targetUserId, "", true, receivedStatus, content,
            receivedTime,
            InsertErrorImageCallback(targetId, filePath, onResult)
        )
    }

    /**
     * The same local outgoing insert as the error variants, but with status SENT and the
     * pre-message id in extra. The default onResult discards the result.
     */
    fun insertPreTextMessage(
        targetId: Long,
        text: String,
        preAppMsgId: String,
        onResult: (Message?) -> Unit = {}
    ) {
        Logger.info(
            "ImSdkManager",
            "insertPreTextMsg -> targetId = $targetId, text = $text"
        )
        val targetType = Conversation.ConversationType.PRIVATE
        val targetUserId = targetId.toString()
        val receivedStatus = Message.SentStatus.SENT
        val content = TextMessage.obtain(text)
        val receivedTime = System.currentTimeMillis()
        content.extra = "{\"localAppPreMsgId\":\"$preAppMsgId\"}"
        ChannelClient.getInstance().insertOutgoingMessage(
            targetType, targetUserId, "", true, receivedStatus, content,
            receivedTime,
            InsertPreTextCallback(targetId, text, onResult)
        )
    }

    fun insertPreAudioMessage(
        targetId: Long,
        path: String,
        duration: Long,
        preAppMsgId: String,
        onResult: (Message?) -> Unit = {}
    ) {
        Logger.info(
            "ImSdkManager",
            "insertPreAudioMsg -> targetId = $targetId, path = $path, duration = $duration"
        )
        val targetType = Conversation.ConversationType.PRIVATE
        val targetUserId = targetId.toString()
        val receivedStatus = Message.SentStatus.SENT
        val content = HQVoiceMessage.obtain(UriUtils.file2Uri(File(path)), duration.toInt())
        val receivedTime = System.currentTimeMillis()
        // The key here is appPreMsgId. insertPreTextMessage and the build methods use
        // localAppPreMsgId, so readers of extra must check both keys.
        content.extra = "{\"appPreMsgId\":\"$preAppMsgId\"}"
        ChannelClient.getInstance().insertOutgoingMessage(
            targetType, targetUserId, "", true, receivedStatus, content,
            receivedTime,
            InsertPreAudioCallback(targetId, path, duration, onResult)
        )
    }

    fun insertPreImageMessage(
        targetId: Long,
        path: String,
        preAppMsgId: String,
        onResult: (Message?) -> Unit = {}
    ) {
        Logger.info(
            "ImSdkManager",
            "insertPreImgMsg -> targetId = $targetId, path = $path"
        )
        val targetType = Conversation.ConversationType.PRIVATE
        val targetUserId = targetId.toString()
        val receivedStatus = Message.SentStatus.SENT
        val content = ImageMessage.obtain(UriUtils.file2Uri(File(path)))
        val receivedTime = System.currentTimeMillis()
        // Same appPreMsgId key as insertPreAudioMessage.
        content.extra = "{\"appPreMsgId\":\"$preAppMsgId\"}"
        ChannelClient.getInstance().insertOutgoingMessage(
            targetType, targetUserId, "", true, receivedStatus, content,
            receivedTime,
            InsertPreImageCallback(targetId, path, onResult)
        )
    }

    /**
     * Log lines use the insertErrorTextMsg label, the same as insertErrorTextMessage, here and in
     * InsertInfoTextCallback.
     */
    fun insertInfoTextMessage(
        targetId: Long,
        text: String,
        onResult: (Message?) -> Unit = {}
    ) {
        Logger.info(
            "ImSdkManager",
            "insertErrorTextMsg -> targetId = $targetId, text = $text"
        )
        val targetType = Conversation.ConversationType.PRIVATE
        val targetUserId = targetId.toString()
        val receivedStatus = Message.SentStatus.SENT
        val content = InformationNotificationMessage.obtain(text)
        val receivedTime = System.currentTimeMillis()
        ChannelClient.getInstance().insertOutgoingMessage(
            targetType, targetUserId, "", true, receivedStatus, content,
            receivedTime,
            InsertInfoTextCallback(targetId, text, onResult)
        )
    }

    /**
     * The observer is removed first, so calling this again does not register it twice. Only
     * PRIVATE conversations count toward the unread total.
     */
    fun registerUnreadObserver() {
        UnReadMessageManager.getInstance().removeObserver(unReadMessageObserver)
        val types = arrayOf(
            Conversation.ConversationType.PRIVATE
        )
        UnReadMessageManager.getInstance()
            .addForeverObserver(types, unReadMessageObserver)
    }

    fun unregisterUnreadObserver() {
        UnReadMessageManager.getInstance().removeObserver(unReadMessageObserver)
    }

    /**
     * onResult may be null here, and then the result is only logged. The Pre callbacks take a
     * non-null onResult instead.
     */
    class InsertErrorTextCallback(
        private val targetId: Long?,
        private val text: String?,
        private val onResult: ((Message?) -> Unit)?
    ) : IRongCoreCallback.ResultCallback<Message>() {
        override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
            Logger.info(
                "ImSdkManager",
                "insertErrorTextMsg -> targetId = $targetId, text = $text -> onError " +
                        errorCode.code +
                        ", " +
                        errorCode.message
            )
            if (onResult != null) {
                onResult.invoke(null)
            }
        }

        override fun onSuccess(message: Message?) {
            Logger.info(
                "ImSdkManager",
                "insertErrorTextMsg -> targetId = " + targetId + ", text = " + text + " -> onSuccess"
            )
            if (onResult != null) {
                onResult.invoke(message)
            }
        }
    }

    class InsertErrorAudioCallback(
        private val targetId: Long,
        private val path: String?,
        private val duration: Long?,
        private val onResult: ((Message?) -> Unit)?
    ) : IRongCoreCallback.ResultCallback<Message>() {
        override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
            Logger.info(
                "ImSdkManager", ("insertErrorAudioMsg -> targetId = " + targetId +
                        ", path = " + path + ", duration = " + duration + " -> onError " +
                        errorCode.code + ", " + errorCode.message
                        )
            )
            if (onResult != null) {
                onResult.invoke(null)
            }
        }

        override fun onSuccess(message: Message?) {
            Logger.info(
                "ImSdkManager", ("insertErrorAudioMsg -> targetId = " + targetId +
                        ", path = " + path + ", duration = " + duration + " -> onSuccess")
            )
            if (onResult != null) {
                onResult.invoke(message)
            }
        }
    }

    class InsertErrorImageCallback(
        private val targetId: Long?,
        private val path: String?,
        private val onResult: ((Message?) -> Unit)?
    ) : IRongCoreCallback.ResultCallback<Message>() {
        override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
            Logger.info(
                "ImSdkManager",
                "insertErrorImgMsg -> targetId = " + targetId + ", path = " + path + " -> onError " +
                        errorCode.code +
                        ", " +
                        errorCode.message
            )
            if (onResult != null) {
                onResult.invoke(null)
            }
        }

        override fun onSuccess(message: Message?) {
            Logger.info(
                "ImSdkManager",
                "insertErrorImgMsg -> targetId = " + targetId + ", path = " + path + " -> onSuccess"
            )
            if (onResult != null) {
                onResult.invoke(message)
            }
        }
    }

    /**
     * On error, null is passed to onResult, so callers must treat null as "not inserted".
     */
    class InsertPreTextCallback(
        private val targetId: Long,
        private val text: String,
        private val onResult: (Message?) -> Unit
    ) : IRongCoreCallback.ResultCallback<Message>() {
        override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
            Logger.info(
                "ImSdkManager",
                "insertPreTextMsg -> targetId = " + targetId + ", text = " + text + " -> onError " +
                        errorCode.code +
                        ", " +
                        errorCode.message
            )
            onResult(null)
        }

        override fun onSuccess(message: Message?) {
            Logger.info(
                "ImSdkManager",
                "insertPreTextMsg -> targetId = " + targetId + ", text = " + text + " -> onSuccess"
            )
            onResult(message)
        }
    }

    class InsertPreAudioCallback(
        private val targetId: Long,
        private val path: String,
        private val duration: Long,
        private val onResult: (Message?) -> Unit
    ) : IRongCoreCallback.ResultCallback<Message>() {
        override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
            Logger.info(
                "ImSdkManager", ("insertPreAudioMsg -> targetId = " + targetId +
                        ", path = " + path + ", duration = " + duration + " -> onError " +
                        errorCode.code + ", " + errorCode.message
                        )
            )
            onResult(null)
        }

        override fun onSuccess(message: Message?) {
            Logger.info(
                "ImSdkManager", ("insertPreAudioMsg -> targetId = " + targetId +
                        ", path = " + path + ", duration = " + duration + " -> onSuccess")
            )
            onResult(message)
        }
    }

    class InsertPreImageCallback(
        private val targetId: Long,
        private val path: String,
        private val onResult: (Message?) -> Unit
    ) : IRongCoreCallback.ResultCallback<Message>() {
        override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
            Logger.info(
                "ImSdkManager",
                "insertPreImgMsg -> targetId = " + targetId + ", path = " + path + " -> onError " +
                        errorCode.code +
                        ", " +
                        errorCode.message
            )
            onResult(null)
        }

        override fun onSuccess(message: Message?) {
            Logger.info(
                "ImSdkManager",
                "insertPreImgMsg -> targetId = " + targetId + ", path = " + path + " -> onSuccess"
            )
            onResult(message)
        }
    }

    /**
     * This deletes locally only on success. On error it logs under the
     * MessageItemLongClickActionManager tag, shows errMsg and keeps the local message.
     */
    class DeleteRemoteMessageCallback(
        private val message: UiMessage,
        private val ctx: Context,
        private val errMsg: String
    ) : RongIMClient.OperationCallback() {
        override fun onSuccess() {
            deleteMessage(message)
        }

        override fun onError(
            errorCode: RongIMClient.ErrorCode
        ) {
            RLog.e(
                "MessageItemLongClickActionManager", "deleteRemoteMessage fail, will not deleteLocalMessage ：" + errorCode
            )
            ToastUtils.show(ctx, errMsg, Toast.LENGTH_SHORT)
        }
    }

    /**
     * SendMediaManager drops its queue entry only after the SDK confirms the cancel. If the cancel
     * fails, the entry is left as it is.
     */
    class CancelSendMediaCallback(
        private val cancelSending: Message
    ) : RongIMClient.OperationCallback() {
        override fun onSuccess() {
            SendMediaManager.getInstance().cancelSendingMedia(
                cancelSending.conversationType,
                cancelSending.targetId,
                cancelSending.messageId
            )
        }

        override fun onError(
            errorCode: RongIMClient.ErrorCode
        ) {
        }
    }

    /**
     * The pending-resend entry is cleared only when the SDK reports success true; errors leave it
     * in place.
     */
    class DeleteMessageCallback(
        private val message: UiMessage
    ) : RongIMClient.ResultCallback<Boolean>() {
        private fun removeResendMessageIfSent(success: Boolean) {
            if (success) {
                val messageId = message.message.messageId
                val instance = ResendManager.getInstance()
                instance.removeResendMessage(messageId)
            }
        }

        override fun onSuccess(success: Boolean) {
            removeResendMessageIfSent(success)
        }

        override fun onError(e: RongIMClient.ErrorCode) {
        }
    }

    private fun deleteMessage(m: UiMessage) {
        val instance = IMCenter.getInstance()
        instance.deleteMessages(
            m.message.conversationType,
            m.message.targetId,
            intArrayOf(
                m.message.messageId
            ), DeleteMessageCallback(m)
        )
    }

    /**
     * An error and a missing conversation both report false, so the caller cannot tell "not on
     * top" from a failed lookup.
     */
    class ConversationTopQuery(
        private val onResult: (Boolean?) -> Unit) : IRongCoreCallback.ResultCallback<Conversation>() {
        override fun onError(code: IRongCoreEnum.CoreErrorCode?) {
            onResult(false)
        }

        override fun onSuccess(conv: Conversation?) {
            if (conv != null) {
                onResult(conv.isTop)
            } else {
                onResult(false)
            }
        }
    }

    class TopConversationCallback(
        private val userId: Long,
        private val onResult: (Boolean?) -> Unit
    ) : RongIMClient.ResultCallback<Boolean?>() {
        override fun onError(errorCode: RongIMClient.ErrorCode?) {
            Logger.info(
                "ImSdkManager",
                "topConversation -> uid: " + userId + ", onError: " + errorCode?.value + ", " +
                        errorCode?.message
            )
            onResult(false)
        }

        override fun onSuccess(success: Boolean?) {
            Logger.info(
                "ImSdkManager", ("topConversation -> uid: " + userId + ", onSuccess: " + success
                        )
            )
            // success == true turns null into false, so onResult never gets null.
            onResult(success == true)
        }
    }

    class ClearMessagesCallback(
        private val userId: Long,
        private val onResult: (Boolean?) -> Unit
    ) : RongIMClient.ResultCallback<Boolean?>() {
        override fun onError(errorCode: RongIMClient.ErrorCode?) {
            Logger.info(
                "ImSdkManager", ("clearMessageHistory -> uid: " + userId + ", onError: " +
                        errorCode?.value + ", " + errorCode?.message)
            )
            onResult(false)
        }

        override fun onSuccess(success: Boolean?) {
            Logger.info(
                "ImSdkManager", ("clearMessageHistory -> uid: " + userId + ", onSuccess: " + success
                        )
            )
            // Null success becomes false here as in TopConversationCallback.
            onResult(success == true)
        }
    }

    class InsertInfoTextCallback(
        private val userId: Long?,
        private val text: String?,
        private val onResult: ((Message?) -> Unit)?
    ) : IRongCoreCallback.ResultCallback<Message>() {
        override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
            Logger.info(
                "ImSdkManager",
                "insertErrorTextMsg -> targetId = " + userId + ", text = " + text + " -> onError " +
                        errorCode.code +
                        ", " +
                        errorCode.message
            )
            if (onResult != null) {
                onResult.invoke(null)
            }
        }

        override fun onSuccess(message: Message?) {
            Logger.info(
                "ImSdkManager",
                "insertErrorTextMsg -> targetId = " + userId + ", text = " + text + " -> onSuccess"
            )
            if (onResult != null) {
                onResult.invoke(message)
            }
        }
    }

    class ClearUnreadStatusCallback(
        private val conversation: Conversation
    ) : RongIMClient.ResultCallback<Boolean?>() {
        override fun onError(errorCode: RongIMClient.ErrorCode?) {
            Logger.info(
                "ImSdkManager",
                "clearAllConversationUnreadCount -> clearMessagesUnreadStatus targetId = " +
                        conversation.targetId + ", type = " + conversation.conversationType + " -> onError, " +
                        errorCode?.message + ", " + errorCode?.code
            )
        }

        override fun onSuccess(success: Boolean?) {
            Logger.info(
                "ImSdkManager",
                "clearAllConversationUnreadCount -> clearMessagesUnreadStatus targetId = " +
                        conversation.targetId + ", type = " + conversation.conversationType + " -> onSuccess"
            )
        }
    }

    /**
     * Errors here are logged under the clearAllConversationHistory label, although this class
     * serves clearAllConversationUnreadCount.
     */
    class UnreadCountClearer() : RongIMClient.ResultCallback<List<Conversation>?>() {
        override fun onError(errorCode: RongIMClient.ErrorCode?) {
            Logger.info(
                "ImSdkManager",
                "clearAllConversationHistory -> getConversationList -> onError, " +
                        errorCode?.message + ", " + errorCode?.code
            )
        }

        override fun onSuccess(conversations: List<Conversation>?) {
            if (conversations == null) return
            Logger.info(
                "ImSdkManager",
                "clearAllConversationUnreadCount -> getConversationList -> onSuccess size = " +
                        conversations.size
            )
            // Each conversation is cleared on its own. A failure on one is only logged and does
            // not stop the rest.
            for (c in conversations) {
                Logger.info(
                    "ImSdkManager",
                    "clearAllConversationUnreadCount -> startClear targetId = " + c.targetId + ", type = " +
                            c.conversationType
                )
                val instance = IMCenter.getInstance()
                val type = c.conversationType
                val tid = c.targetId
                val callback = ClearUnreadStatusCallback(c)
                instance.clearMessagesUnreadStatus(type, tid, callback)
            }
        }
    }

    /**
     * This runs once per fetched conversation. The steps for one conversation do not wait for the
     * others, so they finish in any order.
     */
    class ConversationListCleaner() : RongIMClient.ResultCallback<List<Conversation>?>() {
        class CleanHistoryCallback(
            private val conversation: Conversation
        ) : IRongCoreCallback.OperationCallback() {
            override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
                Logger.info(
                    "ImSdkManager",
                    "clearAllConversationHistory -> cleanHistoryMessages targetId = " +
                            conversation.targetId + ", type = " + conversation.conversationType + " -> onError, " +
                            errorCode?.message + ", " + errorCode?.code
                )
            }

            override fun onSuccess() {
                Logger.info(
                    "ImSdkManager",
                    "clearAllConversationHistory -> cleanHistoryMessages targetId = " +
                            conversation.targetId + ", type = " + conversation.conversationType + " -> onSuccess"
                )
                // Removal is chained after a successful clean. If the clean fails, the
                // conversation stays in the list with its remaining history.
                val instance = IMCenter.getInstance()
                val type = conversation.conversationType
                val tid = conversation.targetId
                val callback = RemoveConversationCallback(conversation)
                instance.removeConversation(type, tid, callback)
            }

            class RemoveConversationCallback(
                private val conversation: Conversation
            ) : RongIMClient.ResultCallback<Boolean?>() {
                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    Logger.info(
                        "ImSdkManager",
                        "clearAllConversationHistory -> removeConversation targetId = " +
                                conversation.targetId + ", type = " + conversation.conversationType + " -> onError, " +
                                errorCode?.message + ", " + errorCode?.code
                    )
                }

                override fun onSuccess(success: Boolean?) {
                    Logger.info(
                        "ImSdkManager",
                        "clearAllConversationHistory -> removeConversation targetId = " +
                                conversation.targetId + ", type = " + conversation.conversationType + " -> onSuccess"
                    )
                }
            }

        }

        override fun onError(errorCode: RongIMClient.ErrorCode?) {
            Logger.info(
                "ImSdkManager",
                "clearAllConversationHistory -> getConversationList -> onError, " +
                        errorCode?.message + ", " + errorCode?.code
            )
        }

        override fun onSuccess(conversations: List<Conversation>?) {
            // A null list is treated like an empty one: nothing is cleaned and nothing is logged.
            if (conversations == null) return
            Logger.info(
                "ImSdkManager",
                "clearAllConversationHistory -> getConversationList -> onSuccess size = " +
                        conversations.size
            )
            for (c in conversations) {
                Logger.info(
                    "ImSdkManager",
                    "clearAllConversationHistory -> startClean targetId = " + c.targetId + ", type = " +
                            c.conversationType
                )
                RongCoreClient.getInstance().cleanHistoryMessages(
                    c.conversationType,
                    c.targetId,
                    TimeUtils.getNowMills(),
                    true,
                    CleanHistoryCallback(c)
                )
            }
        }
    }

    class DeleteConversationCallback(
        private val targetId: Long,
        private val onResult: (Boolean?) -> Unit
    ) : IRongCoreCallback.OperationCallback() {
        override fun onSuccess() {
            Logger.info(
                "ImSdkManager",
                "deleteConversation -> cleanHistoryMessages targetId = " + targetId + " -> onSuccess"
            )
            // Reached only when the clean succeeds; on clean failure the conversation entry is
            // left in place.
            val instance = IMCenter.getInstance()
            instance.removeConversation(
                Conversation.ConversationType.PRIVATE, targetId.toString(),
                RemoveConversationResultCallback(targetId, onResult)
            )
        }

        class RemoveConversationResultCallback(
            private val targetId: Long,
            private val onResult: (Boolean?) -> Unit
        ) : RongIMClient.ResultCallback<Boolean?>() {
            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                Logger.info(
                    "ImSdkManager",
                    "deleteConversation -> removeConversation targetId = " +
                            targetId + " -> onError, " + errorCode?.message + ", " + errorCode?.code
                )
                onResult(false)
            }

            override fun onSuccess(success: Boolean?) {
                Logger.info(
                    "ImSdkManager",
                    "deleteConversation -> removeConversation targetId = " + targetId + " -> onSuccess"
                )
                onResult(success)
            }
        }

        override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
            Logger.info(
                "ImSdkManager",
                "deleteConversation -> cleanHistoryMessages targetId = " +
                        targetId + " -> onError, " + errorCode?.message + ", " + errorCode?.code
            )
            onResult(false)
        }
    }

}
