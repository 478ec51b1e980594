// Stands in for RongCloud RTC's cn.rongcloud.rtc.core.ThreadUtils: run work on a handler's thread and wait for it.
package cn.rongcloud.rtc.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
    public static <V> V invokeAtFrontUninterruptibly(Handler handler, final Callable<V> callable) {
        if (handler.getLooper() == Looper.myLooper()) {
            try {
                return callable.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        final Object[] result = new Object[1];
        final Exception[] error = new Exception[1];
        final CountDownLatch latch = new CountDownLatch(1);
        handler.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                try {
                    result[0] = callable.call();
                } catch (Exception e) {
                    error[0] = e;
                }
                latch.countDown();
            }
        });
        boolean interrupted = false;
        Thread worker = handler.getLooper().getThread();
        while (true) {
            try {
                // The library's wait has no such timeout or liveness check: it blocks until the
                // latch opens, however long that takes.
                if (latch.await(100, TimeUnit.MILLISECONDS)) break;
                // A thread that died of an error runs nothing more: waiting on it would never end.
                if (!worker.isAlive()) throw new IllegalStateException(worker.getName() + " has stopped");
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) Thread.currentThread().interrupt();
        if (error[0] != null) throw new RuntimeException(error[0]);
        @SuppressWarnings("unchecked") V v = (V) result[0];
        return v;
    }

    public static void invokeAtFrontUninterruptibly(Handler handler, final Runnable runnable) {
        invokeAtFrontUninterruptibly(handler, new Callable<Void>() {
            @Override
            public Void call() {
                runnable.run();
                return null;
            }
        });
    }
}
