/*
 * Stands in for RongCloud IMKit's MessageViewModel: the rows of one chat, read from the in-process store
 * and reloaded on every change, plus the local rows the page adds itself (onLoadMoreMessage) until the
 * store holds a message with the same "localAppPreMsgId". Opening the chat marks it read.
 */
package io.rong.imkit.conversation.messgelist.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.rong.imkit.event.uievent.PageEvent;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.ImStore;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MessageViewModel extends ViewModel {
    private static final String PRE_ID = "localAppPreMsgId";
    private ConversationIdentifier identifier;
    private final List<UiMessage> uiMessages = new ArrayList<>();
    private final List<Message> localMessages = new ArrayList<>();
    private final MutableLiveData<List<UiMessage>> uiMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<PageEvent> pageEventLiveData = new MutableLiveData<>();
    private final Runnable reload = this::refreshAllMessage;

    public void bindConversation(ConversationIdentifier identifier) {
        this.identifier = identifier;
        ImStore.get().removeObserver(reload);
        ImStore.get().addObserver(reload);
        refreshAllMessage();
    }

    public MutableLiveData<List<UiMessage>> getUiMessageLiveData() {
        return uiMessageLiveData;
    }

    public MutableLiveData<PageEvent> getPageEventLiveData() {
        return pageEventLiveData;
    }

    public List<UiMessage> getUiMessages() {
        return uiMessages;
    }

    public void onLoadMoreMessage(List<Message> messages) {
        localMessages.addAll(messages);
        for (Message m : messages) uiMessages.add(new UiMessage(m));
        uiMessageLiveData.setValue(uiMessages);
    }

    public void executePostPageEvent(PageEvent event) {
        pageEventLiveData.setValue(event);
    }

    public UiMessage findUIMessage(int messageId) {
        for (UiMessage m : uiMessages) if (m.getMessageId() == messageId) return m;
        return null;
    }

    public void refreshSingleMessage(UiMessage message) {
        uiMessageLiveData.setValue(uiMessages);
    }

    public void refreshAllMessage() {
        if (identifier == null) return;
        // The whole conversation is read at once on each store change. IMKit's view model loads
        // history in pages instead.
        List<Message> stored = ImStore.get().messages(identifier.getType(), identifier.getTargetId());
        Set<String> preIds = new HashSet<>();
        boolean unread = false;
        for (Message m : stored) {
            if (m.getExpansion() != null && m.getExpansion().get(PRE_ID) != null) preIds.add(m.getExpansion().get(PRE_ID));
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()) unread = true;
        }
        List<UiMessage> kept = new ArrayList<>(uiMessages);
        uiMessages.clear();
        for (Message m : stored) uiMessages.add(new UiMessage(m));
        for (Message m : new ArrayList<>(localMessages)) {
            boolean shown = false;
            for (UiMessage u : kept) if (u.getMessage() == m) shown = true;
            if (!shown || (m.getExpansion() != null && preIds.contains(m.getExpansion().get(PRE_ID)))) localMessages.remove(m);
            else uiMessages.add(new UiMessage(m));
        }
        uiMessages.sort((a, b) -> Long.compare(a.getMessage().getSentTime(), b.getMessage().getSentTime()));
        uiMessageLiveData.setValue(uiMessages);
        if (unread) ImStore.get().clearUnread(identifier.getType(), identifier.getTargetId());
    }

    @Override
    protected void onCleared() {
        ImStore.get().removeObserver(reload);
    }
}
