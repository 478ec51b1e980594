/*
 * Keeps, in one shared instance, a list of status listeners per user id. Each arriving OnlineRep
 * goes to the listeners of its uid, in the order they were added. Adding and removing hold the
 * instance lock. Dispatch takes the lock only to copy one user's list and calls the listeners
 * outside it, so a listener may add or remove listeners from inside its callback.
 */
package app.online;

import com.zebra.common.online.OnlineRep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the listeners of each user's online status and hands them the statuses that arrive from
 * the server or the long connection. Status 1 is online, as in {@link OnlineRep#isOnline()}.
 */
public class OnlineStatusManager {

    private static final OnlineStatusManager INSTANCE = new OnlineStatusManager();

    /**
     * Only uids with at least one listener stay as keys, because removeListener drops a list once
     * it is empty.
     */
    private final Map<Long, List<OnlineStatusListener>> listeners = new HashMap<>();

    public static OnlineStatusManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(long uid, OnlineStatusListener listener) {
        List<OnlineStatusListener> list = listeners.get(uid);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(uid, list);
        }
        // A listener already in the list by equals is not added twice, so one removeListener call
        // undoes any number of adds.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public synchronized void removeListener(long uid, OnlineStatusListener listener) {
        List<OnlineStatusListener> list = listeners.get(uid);
        if (list != null) {
            list.remove(listener);
            if (list.isEmpty()) {
                listeners.remove(uid);
            }
        }
    }

    public void dispatchStatuses(List<OnlineRep> statuses) {
        if (statuses == null) {
            return;
        }
        for (OnlineRep rep : statuses) {
            List<OnlineStatusListener> list;
            synchronized (this) {
                List<OnlineStatusListener> current = listeners.get(rep.getUid());
                list = current == null ? null : new ArrayList<>(current);
            }
            if (list != null) {
                for (OnlineStatusListener listener : list) {
                    listener.onStatusChanged(rep.getUid(), rep.getStatus());
                }
            }
        }
    }

    /**
     * Only status 1 counts as online; every other value, including 0 and negatives, does not.
     */
    public boolean isOnline(int status) {
        return status == 1;
    }

    public boolean isOnlineStatus(int status) {
        return isOnline(status);
    }

    public boolean isBusyStatus(int status) {
        return isOnline(status);
    }
}
