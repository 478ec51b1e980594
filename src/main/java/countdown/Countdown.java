package countdown;

import android.os.CountDownTimer;
import android.os.SystemClock;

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
    private Listener listener;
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

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start() {
        endAt = SystemClock.elapsedRealtime() + totalMillis;
        timer = new CountDownTimer(totalMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                endAt = 0;
                if (autoDismiss) CountdownManager.getInstance().remove(Countdown.this);
                if (listener != null) listener.onFinish();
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
