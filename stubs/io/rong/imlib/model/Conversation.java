/* Stands in for RongCloud IMLib's io.rong.imlib.model.Conversation: one chat as the conversation list shows it. */
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        NONE(0), PRIVATE(1), DISCUSSION(2), GROUP(3), CHATROOM(4), CUSTOMER_SERVICE(5), SYSTEM(6);

        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * RongCloud also defines codes from 7 up, such as public service types, which are absent
         * here, so those and any other unknown code come back as PRIVATE.
         */
        public static ConversationType setValue(int value) {
            for (ConversationType t : values()) if (t.value == value) return t;
            return PRIVATE;
        }
    }

    private ConversationType conversationType;
    private String targetId;
    private String channelId = "";
    private boolean top;
    private int unreadMessageCount;
    private Message latestMessage;

    public Conversation(ConversationType type, String targetId) {
        this.conversationType = type;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getChannelId() {
        return channelId;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public Message getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(Message latestMessage) {
        this.latestMessage = latestMessage;
    }

    public long getSentTime() {
        return latestMessage == null ? 0 : latestMessage.getSentTime();
    }

    public MessageContent getLatestMessageContent() {
        return latestMessage == null ? null : latestMessage.getContent();
    }
}
