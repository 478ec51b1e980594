/*
 * Each method emits a single 0 through RxJava and delivers it to the given subscriber on a chosen
 * scheduler, so the subscriber's onNext runs the caller's work there, followed by onCompleted. The
 * returned Subscription can be unsubscribed to drop work not yet delivered.
 */
package util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import subscribers.SubscriberAdapter;

/**
 * Runs a subscriber's onNext once, on the main thread or on a background thread.
 */
public class ThreadUtils2 {

    public static Subscription runOnUiThread(SubscriberAdapter<Integer> subscriber) {
        return Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static Subscription runOnUiThreadDelayed(SubscriberAdapter<Integer> subscriber, long delayMillis) {
        // delay runs its timer on RxJava's computation scheduler by default, and observeOn then
        // moves the emission to the main thread.
        return Observable.just(0).delay(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static Subscription subscribe(SubscriberAdapter<Integer> subscriber) {
        return runOnUiThread(subscriber);
    }

    public static Subscription execute(SubscriberAdapter<Integer> subscriber) {
        // Unlike the other methods, this delivers on the io scheduler, off the main thread.
        return Observable.just(0).observeOn(Schedulers.io()).subscribe(subscriber);
    }
}
