package com.zebra.home;

import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.BaseResponseCallback;
import com.zebra.biz_common.response.ApiListResponse;
import com.zebra.common.model.BannerData;
import com.zebra.home.api.HomeService;

import qw.SchedulerProvider;

import router.ServiceFactory;

import ui.UiSchedulers;

import rx.Subscription;

public class BannerPresenter extends BaseLifecyclePresenter {

    public Subscription subscription;
    public final HomeCallbacks.LifecycleProvider host;

    public BannerPresenter(HomeCallbacks.LifecycleProvider host) {
        super(host.getLifecycle());
        this.host = host;
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        // Cancel the pending request so no callback runs after the host lifecycle has ended.
        unsubscribeAll(subscription);
    }

    public void loadBanner() {
        // Cancel any earlier request first so only the latest banner response reaches a callback.
        unsubscribeAll(subscription);
        // The request runs on the io scheduler, and the callback is delivered on the main thread.
        subscription = ServiceFactory.create(HomeService.class).getBanner()
                .subscribeOn(SchedulerProvider.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new BaseResponseCallback<BannerData>() {
                    @Override
                    public void onResponseSucceed(ApiListResponse<BannerData> response) {
                        super.onResponseSucceed(response);
                        BannerPresenter.this.isInactive();
                    }
                });
    }
}
