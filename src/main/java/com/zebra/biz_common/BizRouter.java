package com.zebra.biz_common;

import android.content.Intent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands an object to the screen an Intent starts without parcelling it: the object stays in memory
 * under a key, and the Intent carries the key.
 */
public class BizRouter {

    private static final String EXTRA_KEY = "biz_router_key";

    private static final BizRouter INSTANCE = new BizRouter();

    private final Map<Long, Object> objects = new ConcurrentHashMap<>();
    private final AtomicLong nextKey = new AtomicLong();

    public static BizRouter getInstance() {
        return INSTANCE;
    }

    public static BizRouter instance() {
        return INSTANCE;
    }

    /** Stores the object and puts its key in the intent. A null object is not stored. */
    public void attach(Object object, Intent intent) {
        if (object == null || intent == null) {
            return;
        }
        long key = nextKey.incrementAndGet();
        objects.put(key, object);
        intent.putExtra(EXTRA_KEY, key);
    }

    /** The names the callers put with: each is attach. */
    public void attachDetail(Object object, Intent intent) { attach(object, intent); }
    public void prepare(Object object, Intent intent) { attach(object, intent); }
    public void putData(Object object, Intent intent) { attach(object, intent); }
    public void putExtraPhotos(Object object, Intent intent) { attach(object, intent); }
    public void putList(Object object, Intent intent) { attach(object, intent); }
    public void putMediaList(Object object, Intent intent) { attach(object, intent); }

    /** The object the intent's key names, or null; remove drops it from memory once read. */
    public Object getExtra(Intent intent, boolean remove) {
        if (intent == null || !intent.hasExtra(EXTRA_KEY)) {
            return null;
        }
        long key = intent.getLongExtra(EXTRA_KEY, 0L);
        return remove ? objects.remove(key) : objects.get(key);
    }

    /** The names the callers read with: each is getExtra, keeping the object. */
    public Object fromIntent(Intent intent) { return getExtra(intent, false); }
    public Object parseUserInfo(Intent intent) { return getExtra(intent, false); }
    public Object getMediaList(Intent intent) { return getExtra(intent, false); }
}
