/* Stands in for RongCloud IMKit's io.rong.imkit.manager.UnReadMessageManager: tells observers the unread total of chosen conversation types on every store change. */
package io.rong.imkit.manager;

import io.rong.imlib.ImStore;
import io.rong.imlib.model.Conversation;

import java.util.LinkedHashMap;
import java.util.Map;

public class UnReadMessageManager {
    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final Map<IUnReadMessageObserver, Runnable> observers = new LinkedHashMap<>();

    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    public void addForeverObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        Runnable r = () -> observer.onCountChanged(ImStore.get().unreadCount(types));
        observers.put(observer, r);
        ImStore.get().addObserver(r);
        r.run();
    }

    public void removeObserver(IUnReadMessageObserver observer) {
        Runnable r = observers.remove(observer);
        if (r != null) ImStore.get().removeObserver(r);
    }
}
