/* Stands in for RongCloud IMKit's io.rong.imkit.model.UiMessage: a message as a chat row shows it. */
package io.rong.imkit.model;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;

public class UiMessage {
    public static final int STATE_NORMAL = 0, STATE_SENDING = 1, STATE_FAILED = 2;
    private Message message;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public MessageContent getContent() {
        return message.getContent();
    }

    public int getMessageId() {
        return message.getMessageId();
    }

    public String getTargetId() {
        return message.getTargetId();
    }

    public String getUId() {
        return message.getUId();
    }

    public String getSenderUserId() {
        return message.getSenderUserId();
    }

    public Message.MessageDirection getMessageDirection() {
        return message.getMessageDirection();
    }

    public int getState() {
        Message.SentStatus s = message.getSentStatus();
        return s == Message.SentStatus.SENDING ? STATE_SENDING : s == Message.SentStatus.FAILED ? STATE_FAILED : STATE_NORMAL;
    }

    public HashMap<String, String> getExpansion() {
        return message.getExpansion();
    }

    public void setExpansion(HashMap<String, String> expansion) {
        message.setExpansion(expansion);
    }

    public UserInfo getUserInfo() {
        UserInfo u = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        return u != null ? u : new UserInfo(message.getSenderUserId(), message.getSenderUserId(), null);
    }
}
