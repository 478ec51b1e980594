/*
 * Loads menu items in the background for a fragment. After the base initialMenu has run, the
 * OnSubscribe supplied by the subclass runs on the io scheduler, and each list it emits is passed
 * to onMenuInitialized on the main thread at the depth the subclass reports. The subscription is
 * kept so the load can be cancelled when the view is destroyed.
 */
package com.zebra.login.info_complete;

import com.ixdeza.widget.wheel_menu.wheel.MenuItem;
import com.zebra.common.resource.EditMenuFragment;

import androidx.annotation.NonNull;

import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public abstract class BaseProfileEditMenuFragment extends EditMenuFragment {

    public Subscription mSubscription;

    @Override
    public void initialMenu() {
        super.initialMenu();
        // unsafeCreate adds no extra safety wrapping, so the subclass's OnSubscribe must follow
        // the Observable contract itself.
        mSubscription = Observable.unsafeCreate(getArrayListOnSubscribe())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<MenuItem<?>>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ArrayList<MenuItem<?>> arrayList) {
                        // A null emission is skipped. Errors are only printed, so the menu then
                        // stays as the base initialMenu left it.
                        if(arrayList != null){
                            onMenuInitialized(getMenuDepth(), arrayList);
                        }
                    }
                });
    }

    @NonNull
    public abstract Observable.OnSubscribe<ArrayList<MenuItem<?>>> getArrayListOnSubscribe();

    public abstract int getMenuDepth();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops a load that is still running from calling onMenuInitialized after
        // the view is gone.
        if (mSubscription != null && mSubscription.isUnsubscribed() == false) {
            mSubscription.unsubscribe();
        }
    }

}
