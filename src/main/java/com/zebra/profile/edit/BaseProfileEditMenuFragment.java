/*
 * Loads a menu's items off the main thread and hands them to EditMenuFragment. initialMenu wraps
 * the subclass's OnSubscribe in an Observable, runs it on the IO scheduler, and delivers on the
 * Android main thread. It passes a non-null list, together with getMenuDepth(), to
 * onMenuInitialized. The Subscription is kept so onDestroyView can cancel an unfinished load, so
 * no items arrive after the view is gone.
 */
package com.zebra.profile.edit;

import com.ixdeza.widget.wheel_menu.wheel.MenuItem;
import com.zebra.common.resource.EditMenuFragment;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public abstract class BaseProfileEditMenuFragment extends EditMenuFragment {
    public Subscription mSubscription;

    @Override
    public void initialMenu() {
        super.initialMenu();
        mSubscription = Observable.unsafeCreate(getArrayListOnSubscribe())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<MenuItem<?>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Load errors are only printed, so a failed load leaves the menu without
                        // items.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ArrayList<MenuItem<?>> menuItems) {
                        if (menuItems != null) {
                            onMenuInitialized(getMenuDepth(), menuItems);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @NonNull
    public abstract rx.Observable.OnSubscribe<ArrayList<MenuItem<?>>> getArrayListOnSubscribe();

    public abstract int getMenuDepth();
}
