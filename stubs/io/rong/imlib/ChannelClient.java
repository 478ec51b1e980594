/* Stands in for RongCloud IMLib's io.rong.imlib.ChannelClient: conversation look-up and local inserts over ImStore. */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class ChannelClient {
    private static final ChannelClient INSTANCE = new ChannelClient();

    public static ChannelClient getInstance() {
        return INSTANCE;
    }

    /**
     * channelId is ignored in this stub, so every channel of a target shares one conversation,
     * unlike the SDK, which keeps conversations per channel.
     */
    public void getConversation(Conversation.ConversationType type, String targetId, String channelId,
                                IRongCoreCallback.ResultCallback<Conversation> callback) {
        callback.onSuccess(ImStore.get().conversation(type, targetId));
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, String channelId, boolean disableNotification,
                                      Message.SentStatus sentStatus, MessageContent content, long sentTime,
                                      IRongCoreCallback.ResultCallback<Message> callback) {
        if (ImStore.get().currentUserId() == null) {
            if (callback != null) callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        Message m = ImStore.get().insertOutgoing(type, targetId, sentStatus, content, sentTime);
        if (callback != null) callback.onSuccess(m);
    }
}
