/* Stands in for RongCloud IMKit's io.rong.imkit.IMCenter: conversation and message operations over the in-process store. */
package io.rong.imkit;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imlib.ImStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    public static ConversationClickListener conversationClickListener;

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static KitFragmentFactory getKitFragmentFactory() {
        return new KitFragmentFactory();
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public void setConversationToTop(ConversationIdentifier id, boolean top, boolean needCreate, boolean needUpdateTime,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        ImStore.get().setTop(id.getType(), id.getTargetId(), top);
        if (callback != null) callback.onSuccess(true);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        ImStore.get().cleanHistory(type, targetId, Long.MAX_VALUE);
        if (callback != null) callback.onSuccess(true);
    }

    public void deleteRemoteMessages(ConversationIdentifier id, Message[] messages, RongIMClient.OperationCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, int[] messageIds,
                               RongIMClient.ResultCallback<Boolean> callback) {
        boolean done = ImStore.get().delete(messageIds);
        if (callback != null) callback.onSuccess(done);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        boolean done = ImStore.get().removeConversation(type, targetId);
        if (callback != null) callback.onSuccess(done);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          RongIMClient.ResultCallback<Boolean> callback) {
        ImStore.get().clearUnread(type, targetId);
        if (callback != null) callback.onSuccess(true);
    }
}
