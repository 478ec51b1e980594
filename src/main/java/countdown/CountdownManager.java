package countdown;

import java.util.HashMap;
import java.util.Map;

/**
 * Countdowns by key, outliving the screen that started them: a screen opened again reads the
 * time left under the same key.
 */
public class CountdownManager {

    private static final CountdownManager INSTANCE = new CountdownManager();

    private final Map<String, Countdown> countdowns = new HashMap<>();

    public static CountdownManager getInstance() {
        return INSTANCE;
    }

    /** A new countdown under key, replacing (and cancelling) any earlier one. */
    public synchronized Countdown create(long totalMillis, long intervalMillis, String key) {
        cancel(key);
        Countdown countdown = new Countdown(totalMillis, intervalMillis, key);
        countdowns.put(key, countdown);
        return countdown;
    }

    public Countdown createCountdown(long totalMillis, long intervalMillis, String key) {
        return create(totalMillis, intervalMillis, key);
    }

    public synchronized long getRemainingMillis(String key) {
        Countdown countdown = countdowns.get(key);
        return countdown == null ? 0 : countdown.getRemainingMillis();
    }

    public long getRemaining(String key) {
        return getRemainingMillis(key);
    }

    public synchronized void cancel(String key) {
        Countdown countdown = countdowns.remove(key);
        if (countdown != null) countdown.cancel();
    }

    /** Starts the countdown under key, if there is one. */
    public synchronized void start(String key) {
        Countdown countdown = countdowns.get(key);
        if (countdown != null) countdown.start();
    }

    /** Adds a listener to the countdown under key, if there is one. */
    public synchronized void addCallback(String key, Countdown.Listener listener) {
        Countdown countdown = countdowns.get(key);
        if (countdown != null) countdown.addListener(listener);
    }

    public synchronized void removeCallback(String key, Countdown.Listener listener) {
        Countdown countdown = countdowns.get(key);
        if (countdown != null) countdown.removeListener(listener);
    }

    synchronized void remove(Countdown countdown) {
        if (countdowns.get(countdown.key) == countdown) countdowns.remove(countdown.key);
    }
}
