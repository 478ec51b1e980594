package countdown;

import android.os.CountDownTimer;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * One countdown kept by CountdownManager under a key: ticks every interval until the total has
 * passed, then finishes; an auto-dismissed one leaves the manager when it finishes.
 */
public class Countdown {

    public interface Listener {
        void onTick(long millisLeft);

        void onFinish();
    }

    final String key;
    private final long totalMillis;
    private final long intervalMillis;
    private boolean autoDismiss;
    private final List<Listener> listeners = new ArrayList<>();
    private CountDownTimer timer;
    private long endAt;

    Countdown(long totalMillis, long intervalMillis, String key) {
        this.totalMillis = totalMillis;
        this.intervalMillis = intervalMillis;
        this.key = key;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    /** Countdowns here always keep running when their screen is gone, until cancelled by key. */
    public void setRunInBackground(boolean runInBackground) {
    }

    /** The one listener, replacing those set or added before. */
    public void setListener(Listener listener) {
        listeners.clear();
        addListener(listener);
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void start() {
        endAt = SystemClock.elapsedRealtime() + totalMillis;
        timer = new CountDownTimer(totalMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (Listener listener : new ArrayList<>(listeners)) listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                endAt = 0;
                if (autoDismiss) CountdownManager.getInstance().remove(Countdown.this);
                for (Listener listener : new ArrayList<>(listeners)) listener.onFinish();
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) timer.cancel();
        endAt = 0;
    }

    /** Milliseconds left, 0 when not running. */
    public long getRemainingMillis() {
        return Math.max(0, endAt - SystemClock.elapsedRealtime());
    }
}
