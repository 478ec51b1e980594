/*
 * Groups the callback and lifecycle interfaces that presenters and views share. ResultCallback
 * carries a business result or an error string, and LifecycleView adds the Lifecycle a presenter
 * can watch. The list variants fix that result to a List, with an item offset that defaults to 0.
 * Every default method either does nothing or returns a constant, so implementers override only
 * the cases they handle.
 */
package com.zebra.biz_common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import androidx.annotation.Nullable;

import java.util.List;

public interface BaseContract {
    interface ResultCallback<T> {
        default void onBusinessSuccess(T response) {
        }

        default void onBusinessFailed(String error) {
        }
    }

    interface ILifecyclePresenter extends LifecycleObserver {
        /**
         * get the current {@link Lifecycle.State state} of the observed {@link Lifecycle}.
         */
        @Nullable
        Lifecycle.State getCurrentState();

        /**
         * true when the observed lifecycle is initialized or destroyed
         */
        boolean isInactive();
    }

    interface LifecycleView<T> extends ResultCallback<T> {
        Lifecycle getLifecycle();
    }

    @Deprecated
    public interface LegacyListCallback<T> extends ResultCallback<List<T>> {
        default int getItemOffset() {
            return 0;
        }
    }

    public interface ListContract<T> extends LifecycleView<List<T>> {
        default int getItemOffset() {
            return 0;
        }
    }

    public interface PagedListSource<T> {
        public static final int DEFAULT_PAGE_SIZE = 20;

        /**
         * Returns null rather than an empty list unless overridden, so callers must check for
         * null.
         */
        default List<T> getItems() {
            return null;
        }
    }
}
