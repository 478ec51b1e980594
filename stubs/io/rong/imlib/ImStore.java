/*
 * Part of the stand-in for the RongCloud IM SDK (IMLib), which can't be had: the in-process message
 * store behind RongIMClient, RongCoreClient and ChannelClient. Every user that connects in this process
 * has a mailbox; a message sent from one user is stored in the sender's box (SEND) and in the receiver's
 * box (RECEIVE, unread), so conversations, unread counts and histories are computed from what was sent.
 * Observers (IMKit's view models and unread manager) hear of every change on the main thread.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImStore {
    private static final ImStore INSTANCE = new ImStore();

    public static ImStore get() {
        return INSTANCE;
    }

    private String currentUserId;
    private final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private final Map<String, List<Message>> boxes = new LinkedHashMap<>();
    private final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private final List<Runnable> observers = new CopyOnWriteArrayList<>();
    private int nextId = 1;
    RongIMClient.MessageExpansionListener expansionListener;

    private ImStore() {
    }

    /** The IM token the API server hands out is "im-UID-SESSION"; any other token is taken as the user id itself. */
    public static String userIdOf(String token) {
        // No server checks the token here, unlike the SDK: any string yields a user id, e.g.
        // "im-42-abc" gives "42", and "im-42" (no second dash, end is -1) also gives "42".
        if (token != null && token.startsWith("im-")) {
            int end = token.indexOf('-', 3);
            return end > 3 ? token.substring(3, end) : token.substring(3);
        }
        return token;
    }

    public synchronized String connect(String token) {
        currentUserId = userIdOf(token);
        box(currentUserId);
        changed();
        return currentUserId;
    }

    public synchronized void disconnect() {
        currentUserId = null;
        changed();
    }

    public synchronized String currentUserId() {
        return currentUserId;
    }

    public synchronized void registerType(Class<? extends MessageContent> c) {
        types.put(MessageContent.objectNameOf(c), c);
    }

    /** Content of a registered type decoded from its bytes, as the SDK decodes what its server sends. */
    public synchronized MessageContent decode(String objectName, byte[] data) {
        try {
            return types.get(objectName).getConstructor(byte[].class).newInstance(data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void addObserver(Runnable r) {
        observers.add(r);
    }

    public void removeObserver(Runnable r) {
        observers.remove(r);
    }

    private List<Message> box(String owner) {
        List<Message> b = boxes.get(owner);
        if (b == null) {
            b = new ArrayList<>();
            boxes.put(owner, b);
        }
        return b;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getValue() + ":" + targetId;
    }

    private Conversation entry(String owner, Conversation.ConversationType type, String targetId) {
        Map<String, Conversation> m = conversations.get(owner);
        if (m == null) {
            m = new LinkedHashMap<>();
            conversations.put(owner, m);
        }
        Conversation c = m.get(key(type, targetId));
        if (c == null) {
            c = new Conversation(type, targetId);
            m.put(key(type, targetId), c);
        }
        return c;
    }

    private Message store(String owner, Message m) {
        m.setMessageId(nextId++);
        box(owner).add(m);
        entry(owner, m.getConversationType(), m.getTargetId());
        return m;
    }

    /** Stores a message the current user wrote locally (no one else receives it). */
    public synchronized Message insertOutgoing(Conversation.ConversationType type, String targetId, Message.SentStatus status,
                                               MessageContent content, long sentTime) {
        Message m = Message.obtain(targetId, type, content);
        m.setSenderUserId(currentUserId);
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSentStatus(status);
        m.setSentTime(sentTime);
        m.getReceivedStatus().setRead();
        store(currentUserId, m);
        changed();
        return m;
    }

    /**
     * Sends content from one user: the sender's box keeps it as sent, the receiver's (private) or every
     * other known user's (group) box gets it unread. Returns the sender's copy.
     */
    public synchronized Message deliver(String fromUserId, Conversation.ConversationType type, String targetId,
                                        MessageContent content, long sentTime, Map<String, String> expansion) {
        String uid = "UID" + System.nanoTime();
        Message mine = Message.obtain(targetId, type, content);
        mine.setSenderUserId(fromUserId);
        mine.setMessageDirection(Message.MessageDirection.SEND);
        mine.setSentStatus(Message.SentStatus.SENT);
        mine.setSentTime(sentTime);
        mine.setUId(uid);
        if (expansion != null) mine.setExpansion(new HashMap<>(expansion));
        mine.getReceivedStatus().setRead();
        store(fromUserId, mine);
        List<String> receivers = new ArrayList<>();
        // For groups the receivers are every other user with a box in this process, not the
        // group's members as the SDK's server would pick them.
        if (type == Conversation.ConversationType.PRIVATE) receivers.add(targetId);
        else for (String owner : boxes.keySet()) if (!owner.equals(fromUserId)) receivers.add(owner);
        for (String to : receivers) {
            Message in = Message.obtain(type == Conversation.ConversationType.PRIVATE ? fromUserId : targetId, type, content);
            in.setSenderUserId(fromUserId);
            in.setMessageDirection(Message.MessageDirection.RECEIVE);
            in.setSentStatus(Message.SentStatus.RECEIVED);
            in.setSentTime(sentTime);
            in.setReceivedTime(System.currentTimeMillis());
            in.setUId(uid);
            if (expansion != null) in.setExpansion(new HashMap<>(expansion));
            store(to, in);
        }
        changed();
        return mine;
    }

    /** The current user's conversations: pinned first, then the latest message first. */
    public synchronized List<Conversation> conversations() {
        List<Conversation> out = new ArrayList<>();
        Map<String, Conversation> m = currentUserId == null ? null : conversations.get(currentUserId);
        if (m == null) return out;
        for (Conversation c : m.values()) {
            fill(c);
            out.add(c);
        }
        out.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        return out;
    }

    public synchronized Conversation conversation(Conversation.ConversationType type, String targetId) {
        Map<String, Conversation> m = currentUserId == null ? null : conversations.get(currentUserId);
        Conversation c = m == null ? null : m.get(key(type, targetId));
        if (c != null) fill(c);
        return c;
    }

    private void fill(Conversation c) {
        Message latest = null;
        int unread = 0;
        for (Message m : messages(c.getConversationType(), c.getTargetId())) {
            latest = m;
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()) unread++;
        }
        c.setLatestMessage(latest);
        c.setUnreadMessageCount(unread);
    }

    /** The current user's messages in one conversation, oldest first. */
    public synchronized List<Message> messages(Conversation.ConversationType type, String targetId) {
        List<Message> out = new ArrayList<>();
        if (currentUserId == null) return out;
        for (Message m : box(currentUserId))
            if (m.getConversationType() == type && m.getTargetId().equals(targetId)) out.add(m);
        return out;
    }

    public synchronized Message find(int messageId) {
        if (currentUserId == null) return null;
        for (Message m : box(currentUserId)) if (m.getMessageId() == messageId) return m;
        return null;
    }

    public synchronized void cleanHistory(Conversation.ConversationType type, String targetId, long before) {
        if (currentUserId == null) return;
        Iterator<Message> it = box(currentUserId).iterator();
        while (it.hasNext()) {
            Message m = it.next();
            if (m.getConversationType() == type && m.getTargetId().equals(targetId) && m.getSentTime() <= before) it.remove();
        }
        changed();
    }

    public synchronized boolean removeConversation(Conversation.ConversationType type, String targetId) {
        Map<String, Conversation> m = currentUserId == null ? null : conversations.get(currentUserId);
        boolean removed = m != null && m.remove(key(type, targetId)) != null;
        changed();
        return removed;
    }

    public synchronized void setTop(Conversation.ConversationType type, String targetId, boolean top) {
        if (currentUserId == null) return;
        entry(currentUserId, type, targetId).setTop(top);
        changed();
    }

    public synchronized void clearUnread(Conversation.ConversationType type, String targetId) {
        for (Message m : messages(type, targetId)) m.getReceivedStatus().setRead();
        changed();
    }

    public synchronized boolean delete(int[] messageIds) {
        if (currentUserId == null) return false;
        boolean any = false;
        for (int id : messageIds) {
            Iterator<Message> it = box(currentUserId).iterator();
            while (it.hasNext()) if (it.next().getMessageId() == id) {
                it.remove();
                any = true;
            }
        }
        changed();
        return any;
    }

    public synchronized int unreadCount(Conversation.ConversationType[] types) {
        int n = 0;
        for (Conversation c : conversations())
            for (Conversation.ConversationType t : types) if (c.getConversationType() == t) n += c.getUnreadMessageCount();
        return n;
    }

    /** Sets expansion keys on every copy of a message (same uid) and tells the expansion listener. */
    public void updateExpansion(String uid, Map<String, String> values) {
        Message mine = null;
        synchronized (this) {
            for (Map.Entry<String, List<Message>> e : boxes.entrySet())
                for (Message m : e.getValue())
                    if (uid.equals(m.getUId())) {
                        HashMap<String, String> x = m.getExpansion() == null ? new HashMap<>() : m.getExpansion();
                        x.putAll(values);
                        m.setExpansion(x);
                        if (e.getKey().equals(currentUserId)) mine = m;
                    }
        }
        RongIMClient.MessageExpansionListener l = expansionListener;
        Message found = mine;
        if (l != null && found != null) onMain(() -> l.onMessageExpansionUpdate(found.getExpansion(), found));
        changed();
    }

    private void changed() {
        for (Runnable r : observers) onMain(r);
    }

    static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
