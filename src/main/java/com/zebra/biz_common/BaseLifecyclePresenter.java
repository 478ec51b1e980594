/*
 * Ties a presenter to an Android Lifecycle: the constructor registers it as an observer, and the
 * ON_DESTROY callback unregisters it and then calls onDestroyed. Registration must happen on the
 * main thread. When the presenter is built on another thread, it logs the calling stack and posts
 * the registration to the main looper, keeping that Handler for the later removal. A null
 * lifecycle skips both steps; getCurrentState then returns null and isInactive returns false.
 */
package com.zebra.biz_common;

import logging.Logger;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.annotation.Nullable;

import rx.Subscription;

public abstract class BaseLifecyclePresenter implements BaseContract.ILifecyclePresenter {
    public final Lifecycle lifecycle;
    @Nullable
    public Handler handler;

    @SuppressLint("RestrictedApi")
    public BaseLifecyclePresenter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        if (lifecycle != null) {
            if (ArchTaskExecutor.getInstance().isMainThread()) {
                lifecycle.addObserver(this);
            } else {
                Logger.create("CheckThread")
                        .putString("sub-flow", this.toString())
                        .putThrowable("stack", new RuntimeException())
                        .send();
                // The handler is assigned only on this branch, so onDestroyInternal can post the
                // removal off the main thread only when construction also happened off it.
                handler = new Handler(Looper.getMainLooper());
                //try to perform registration at the front of queue
                if (!handler.postAtFrontOfQueue(this::addLifecycleObserver)) {
                    //perform registration finally
                    handler.post(this::addLifecycleObserverLater);
                }
            }
        }
    }

    private void addLifecycleObserver() {
        lifecycle.addObserver(this);
    }

    private void addLifecycleObserverLater() {
        lifecycle.addObserver(this);
    }

    private void removeLifecycleObserver() {
        lifecycle.removeObserver(this);
    }

    @Override
    public @Nullable Lifecycle.State getCurrentState() {
        if (lifecycle != null) {
            return lifecycle.getCurrentState();
        }
        return null;
    }

    @Override
    public boolean isInactive() {
        final Lifecycle.State currentState = getCurrentState();
        // No lifecycle means no state, which counts as active, so presenters built with a null
        // lifecycle never report themselves inactive.
        if (currentState == null) {
            return false;
        }
        return currentState == Lifecycle.State.INITIALIZED || currentState == Lifecycle.State.DESTROYED;
    }

    public void unsubscribeAll(Subscription... subscriptions) {
        if (subscriptions == null) {
            return;
        }
        for (int i = 0; i < subscriptions.length; i++) {
            final Subscription subscription = subscriptions[i];
            // Null entries and subscriptions that are already unsubscribed are skipped, so the
            // same array can be passed again without unsubscribing anything twice.
            if (subscription == null || subscription.isUnsubscribed()) {
                continue;
            }
            subscription.unsubscribe();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @SuppressLint("RestrictedApi")
    public void onDestroyInternal() {
        if (lifecycle != null) {
            if (ArchTaskExecutor.getInstance().isMainThread()) {
                lifecycle.removeObserver(this);
            } else {
                if (handler != null) {
                    //just try to remove the lifecycle when activity destroy
                    handler.postAtFrontOfQueue(this::removeLifecycleObserver);
                }
            }
        }
        // onDestroyed runs whether the observer was removed directly or the removal was only
        // posted to the main looper.
        onDestroyed();
    }

    /**
     * notify that [this] now in destroyed state and could be released from running Threads.
     */
    public void onDestroyed() {

    }
}
