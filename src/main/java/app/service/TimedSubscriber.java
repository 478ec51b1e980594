package app.service;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.SoftReference;

import rx.Subscription;

/**
 * Subscriber for timed and activity-bound subscriptions.
 */
public interface TimedSubscriber {
    /** Subscribe with a delayed action. */
    Subscription subscribeDelayed(SoftReference<FragmentActivity> tipsFragmentActivitySoftReference, long timeInSec, SoftReference<ResultCallback<Void>> retry);

    /** Subscribe with an action. */
    Subscription subscribe(SoftReference<Activity> activity, SoftReference<ResultCallback<Void>> action);
}
