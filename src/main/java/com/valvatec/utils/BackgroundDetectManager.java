/*
 * Tracks whether the app is in the foreground or background, and notices when the main activity
 * goes away. Activity lifecycle callbacks keep a count of started activities. Process-level events
 * from ProcessLifecycleOwner set the paused and stopped flags and notify listeners. Nothing is
 * tracked until register is called. Listeners in the set and the single weakly held legacy
 * listener get the same notifications, with the set notified first.
 */
package com.valvatec.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 背景切换监听
 */
public class BackgroundDetectManager implements android.app.Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public interface StateListener {
        void onForeground();

        void onBackground();

        default void onMainActivityDestroyed() {
        }
    }

    public static final String TAG = "ActivityLifecycle";

    private BackgroundDetectManager() {

    }

    public static BackgroundDetectManager instance;

    /**
     * Creates the instance lazily on the first call; every later call returns that same object.
     */
    public static BackgroundDetectManager getInstance() {
        if (instance == null) {
            instance = new BackgroundDetectManager();
        }
        return instance;
    }

    //开始的活动数量
    public int startedActivityCount;
    //应用是否停止
    public boolean appStopped;
    /**
     * Set on process ON_PAUSE and cleared on ON_RESUME. appStopped, declared above, is set on
     * ON_STOP and is cleared only on ON_RESUME.
     */
    public boolean appPaused;

    public boolean registered;

    /**
     * Activity callbacks are attached only for a non-null application. The process observer is
     * added either way, so foreground and background events still arrive when null is passed.
     */
    public void register(Application application) {
        if (application != null) {
            registered = true;
            application.registerActivityLifecycleCallbacks(this);
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Detaches only the activity callbacks. The process observer added in register stays, so
     * listeners keep getting foreground and background events.
     */
    public void unregister(Application application) {
        if (application != null) {
            registered = false;
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    public boolean isRegistered() {
        return registered;
    }

    public boolean isAppStopped() {
        return appStopped;
    }

    public boolean isAppPaused() {
        return appPaused;
    }

    /**
     * Adding the same listener twice keeps one entry. Iteration runs over a snapshot, so a
     * listener may remove itself inside a callback.
     */
    public final CopyOnWriteArraySet<StateListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Holds one legacy listener weakly, and setListener replaces it. Once the referent has been
     * collected, it is skipped.
     */
    @Deprecated
    public WeakReference<StateListener> listenerRef;

    public void addListener(StateListener listener) {
        listeners.add(listener);
    }

    @Deprecated
    public void setListener(StateListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * Every activity callback passes through here. It only touches the activity's class inside a
     * catch-all and writes no log.
     */
    public final void logActivityEvent(Activity activity, String eventName) {
        try {
            activity.getClass();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void removeListener(StateListener listener) {
        listeners.remove(listener);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        logActivityEvent(activity, "onActivityCreated");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        logActivityEvent(activity, "onActivityDestroyed");
        // Compares the destroyed activity with one fixed class name; a null component name counts
        // as no match.
        final boolean isMainActivity = activity.getComponentName() != null &&
                TextUtils.equals("chat.meme.inke.activity.MainActivity", activity.getComponentName().getClassName());
        // Fires only when no activity is started. For example, the main activity's last stop takes
        // the count from 1 to 0, so its destroy notifies. If another activity is still started,
        // the count is 1 and nothing is sent.
        if (startedActivityCount <= 0 && isMainActivity) {
            for (StateListener listener : listeners) {
                listener.onMainActivityDestroyed();
            }

            if (listenerRef != null) {
                final StateListener l_ = listenerRef.get();
                if (l_ != null) {
                    l_.onMainActivityDestroyed();
                }
            }
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        logActivityEvent(activity, "onActivityPaused");
    }

    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        logActivityEvent(activity, "onActivityPreCreated");
    }

    @Override
    public void onActivityPreDestroyed(@NonNull Activity activity) {
        logActivityEvent(activity, "onActivityPreDestroyed");
    }

    @Override
    public void onActivityPrePaused(@NonNull Activity activity) {
        logActivityEvent(activity, "onActivityPrePaused");
    }

    @Override
    public void onActivityPreResumed(@NonNull Activity activity) {
        logActivityEvent(activity, "onActivityPreResumed");
    }

    @Override
    public void onActivityPreSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        logActivityEvent(activity, "onActivityPreSaveInstanceState");
    }

    @Override
    public void onActivityPreStarted(@NonNull Activity activity) {
        logActivityEvent(activity, "onActivityPreStarted");
    }

    @Override
    public void onActivityPreStopped(@NonNull Activity activity) {
        logActivityEvent(activity, "onActivityPreStopped");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        logActivityEvent(activity, "onActivityResumed");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        logActivityEvent(activity, "onActivitySaveInstanceState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        logActivityEvent(activity, "onActivityStarted");
        ++startedActivityCount;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        logActivityEvent(activity, "onActivityStopped");
        // Decrements first, then clamps. A stop with no matching start, such as for an activity
        // started before register, would reach -1 and is reset to 0.
        if (--startedActivityCount < 0) {
            startedActivityCount = 0;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onAppCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onAppPause() {
        appPaused = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppResume() {
        // Both flags are cleared before listeners run, so a listener that queries them sees the
        // new state.
        appStopped = false;
        appPaused = false;
        for (StateListener listener : listeners) {
            listener.onForeground();
        }

        if (listenerRef != null) {
            final StateListener l_ = listenerRef.get();
            if (l_ != null) {
                l_.onForeground();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppStop() {
        // Set before notifying, so isAppStopped already returns true inside onBackground.
        appStopped = true;
        Log.i(TAG, "onAppStop: ");
        for (StateListener listener : listeners) {
            listener.onBackground();
        }

        if (listenerRef != null) {
            final StateListener l_ = listenerRef.get();
            if (l_ != null) {
                l_.onBackground();
            }
        }
    }

}
