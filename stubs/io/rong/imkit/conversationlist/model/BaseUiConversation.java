/* Stands in for RongCloud IMKit's io.rong.imkit.conversationlist.model.BaseUiConversation: a conversation list row's data. */
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class BaseUiConversation {
    public Conversation mCore;

    public BaseUiConversation(Conversation core) {
        mCore = core;
    }

    public Conversation currentConversation(String channelId) {
        return mCore;
    }
}
