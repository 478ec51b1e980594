/*
 * Fetches the recharge product list for a given location and hands it to the view. The request
 * runs on the io scheduler and results come back on the main thread. Only a non-null success that
 * arrives while the lifecycle is active reaches view.onBusinessSuccess, and onDestroyed cancels
 * the pending request.
 */
package com.zebra.account.recharge;

import com.zebra.account.recharge.api.RechargeService;
import com.zebra.account.recharge.model.Products;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ResponseCallback;

import scheduler.RxSchedulers;

import rx.android.schedulers.AndroidSchedulers;

import router.ServiceFactory;

import rx.Subscription;

public class ProductPresenter extends BaseLifecyclePresenter {

    public final RechargeView.View view;
    /**
     * Sent as the location query parameter of getProductsList; it is public and mutable, so it can
     * change between loads.
     */
    public int location;
    public Subscription productsSubscription;

    public ProductPresenter(RechargeView.View view, int location) {
        super(view.getLifecycle());
        this.view = view;
        this.location = location;
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        unsubscribeAll(productsSubscription);
    }

    public void loadProducts() {
        // Drops any earlier load so that an older response cannot overwrite a newer one.
        unsubscribeAll(productsSubscription);
        productsSubscription = ServiceFactory.create(RechargeService.class)
                .getProductsList(location)
                .subscribeOn(RxSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Products>() {

                    @Override
                    public void onResponseSucceed(Products data) {
                        super.onResponseSucceed(data);
                        if (isInactive() || data == null) {
                            return;
                        }
                        view.onBusinessSuccess(data);
                    }

                    // Failures go only to the base callback; the view gets no call.
                    @Override
                    public void onResponseFailed(int code, String message) {
                        super.onResponseFailed(code, message);
                    }
                });
    }
}
