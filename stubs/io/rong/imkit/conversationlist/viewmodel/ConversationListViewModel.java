/* Stands in for RongCloud IMKit's ConversationListViewModel: the current user's conversations, reloaded on every store change. */
package io.rong.imkit.conversationlist.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.ImStore;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListViewModel extends ViewModel {
    private final MutableLiveData<List<BaseUiConversation>> list = new MutableLiveData<>();
    private final Runnable reload = this::reload;

    public ConversationListViewModel() {
        ImStore.get().addObserver(reload);
        reload();
    }

    public MutableLiveData<List<BaseUiConversation>> getConversationListLiveData() {
        return list;
    }

    public void reload() {
        List<Conversation> data = ImStore.get().conversations();
        DataProcessor<Conversation> p = RongConfigCenter.conversationListConfig().dataProcessor;
        if (p != null) data = p.filtered(data);
        List<BaseUiConversation> out = new ArrayList<>();
        for (Conversation c : data) out.add(new BaseUiConversation(c));
        list.setValue(out);
    }

    @Override
    protected void onCleared() {
        ImStore.get().removeObserver(reload);
    }
}
