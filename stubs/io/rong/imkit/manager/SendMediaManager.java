/* Stands in for RongCloud IMKit's io.rong.imkit.manager.SendMediaManager: media in this store is never queued for upload. */
package io.rong.imkit.manager;

import io.rong.imlib.model.Conversation;

public class SendMediaManager {
    private static final SendMediaManager INSTANCE = new SendMediaManager();

    public static SendMediaManager getInstance() {
        return INSTANCE;
    }

    public void cancelSendingMedia(Conversation.ConversationType type, String targetId, int messageId) {
    }
}
