package app.conversation.data;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.config.DataProcessor;
import io.rong.imlib.model.Conversation;

/**
 * Keeps the private chats in the conversation list; group chats are opened from the plaza.
 */
public class ConversationDataProcessor implements DataProcessor<Conversation> {
    @Override
    public List<Conversation> filtered(List<Conversation> data) {
        List<Conversation> out = new ArrayList<>();
        for (Conversation c : data) {
            if (c.getConversationType() == Conversation.ConversationType.PRIVATE) out.add(c);
        }
        return out;
    }
}
