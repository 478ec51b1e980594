/*
 * Activity-scoped view model that loads exchange data and performs exchanges, publishing results
 * into LiveData fields that the fragments observe. Each request runs on an IO thread, delivers on
 * the main thread, and keeps its Subscription in a field so that onCleared can cancel all of them.
 * Every success handler, and the exchange failure handler, returns early once the model has been
 * cleared. The gold list response also updates todayIncome. Exchange results arrive wrapped in a
 * Resource with a SUCCESS or FAILED status.
 */
package com.zebra.account.income;

import androidx.lifecycle.MutableLiveData;

import com.zebra.account.income.model.ExchangeGoldReq;
import com.zebra.account.income.model.ExchangeItem;
import com.zebra.account.income.model.ExchangeRespBean;
import com.zebra.account.income.model.ExchangeRuleBean;
import com.zebra.biz_common.response.BaseResponseCallback;
import com.zebra.biz_common.response.ApiListResponse;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.biz_common.response.ApiResponse;
import com.zebra.common.base.BaseViewModel;
import com.zebra.biz_common.vm.Resource;

import java.util.List;

import app.network.ErrorMessages;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import router.ServiceFactory;

import rx.Observable;
import rx.Subscription;

public class ExchangeVM extends BaseViewModel {
    public Subscription cnySubscription;
    public Subscription goldSubscription;
    public Subscription exchangeSubscription;
    /**
     * Holds the rule request started by fetchRule.
     */
    public Subscription pendingSubscription;

    public final MutableLiveData<List<ExchangeItem>> cnyItems = new MutableLiveData<>();
    public final MutableLiveData<List<ExchangeItem>> goldItems = new MutableLiveData<>();
    public final MutableLiveData<Resource<Void>> exchangeResult = new MutableLiveData<>();
    public final MutableLiveData<ExchangeRuleBean> ruleData = new MutableLiveData<>();
    public final MutableLiveData<Double> todayIncome = new MutableLiveData<>();

    /**
     * Each of these stale checks only reports whether the model has been cleared; a cleared model
     * drops late responses instead of setting LiveData.
     */
    public static boolean isGoldListStale(ExchangeVM vm) {
        return vm.isCleared();
    }

    public static boolean isCnyListStale(ExchangeVM vm) {
        return vm.isCleared();
    }

    public static boolean isExchangeSucceedStale(ExchangeVM vm) {
        return vm.isCleared();
    }

    public static boolean isExchangeFailedStale(ExchangeVM vm) {
        return vm.isCleared();
    }

    public static boolean isRuleStale(ExchangeVM vm) {
        return vm.isCleared();
    }

    public void fetchCnyList() {
        Observable<ApiListResponse<ExchangeItem>> response = ServiceFactory.create(ExchangeApi.class).exchangeCNYList();
        cnySubscription = subscribeCnyList(response, cnyItems);
    }

    /**
     * Loading gold also reloads the cash list, so one call refreshes both lists.
     */
    public void fetchGoldList() {
        fetchCnyList();
        Observable<ApiResponse<ExchangeRespBean>> response = ServiceFactory.create(ExchangeApi.class).exchangeGoldList();
        goldSubscription = subscribeGoldList(response, goldItems);
    }

    public void fetchRule() {
        Observable<ApiResponse<ExchangeRuleBean>> response = ServiceFactory.create(ExchangeApi.class).exchangeRule();
        pendingSubscription = response.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseCallback<ExchangeRuleBean>() {
            @Override
            public void onResponseSucceed(ExchangeRuleBean response) {
                super.onResponseSucceed(response);
                if (isRuleStale(ExchangeVM.this)) return;
                ruleData.setValue(response);
            }

            @Override
            public void onResponseFailed(int code, String message) {
                super.onResponseFailed(code, message);
                message = ErrorMessages.INSTANCE.toMessage(code, message);
            }
        });
    }

    public void exchange(ExchangeItem item) {
        ExchangeGoldReq req = new ExchangeGoldReq();
        req.productId = item.productId;

        // Cancels any exchange still in flight, so only the most recent request can post to
        // exchangeResult.
        unsubscribe(exchangeSubscription);
        Observable<ApiResponse<Void>> response = ServiceFactory.create(ExchangeApi.class).exchangeGold(req);
        exchangeSubscription = response.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseCallback<Void>() {
            @Override
            public void onResponseSucceed(Void response) {
                super.onResponseSucceed(response);
                if (isExchangeSucceedStale(ExchangeVM.this)) return;
                Resource<Void> resource = new Resource<>();
                resource.status = Resource.Status.SUCCESS;
                exchangeResult.setValue(resource);
            }

            @Override
            public void onResponseFailed(int code, String message) {
                super.onResponseFailed(code, message);
                if (isExchangeFailedStale(ExchangeVM.this)) return;
                // The FAILED Resource carries the mapped display text, which observers read from
                // its message field.
                message = ErrorMessages.INSTANCE.toMessage(code, message);
                Resource<Void> resource = new Resource<>();
                resource.status = Resource.Status.FAILED;
                resource.message = message;
                exchangeResult.setValue(resource);
            }
        });
    }

    /**
     * Takes the request and the target LiveData as parameters. A null response or a cleared model
     * leaves the target unchanged; otherwise the response's list is posted as returned.
     */
    public final Subscription subscribeCnyList(Observable<ApiListResponse<ExchangeItem>> response, MutableLiveData<List<ExchangeItem>> result) {
        return response.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseResponseCallback<ExchangeItem>() {
                    @Override
                    public void onResponseSucceed(ApiListResponse<ExchangeItem> response) {
                        super.onResponseSucceed(response);
                        if (response == null || isCnyListStale(ExchangeVM.this)) return;
                        List<ExchangeItem> tItems = response.getList();
                        result.setValue(tItems);
                    }
                }
        );
    }

    /**
     * Unlike the cash list, the gold payload is a bean whose product list and today income are
     * unpacked separately.
     */
    public final Subscription subscribeGoldList(Observable<ApiResponse<ExchangeRespBean>> response, MutableLiveData<List<ExchangeItem>> result) {
        return response.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ResponseCallback<ExchangeRespBean>() {
                    @Override
                    public void onResponseSucceed(ExchangeRespBean response) {
                        super.onResponseSucceed(response);
                        if (response == null || isGoldListStale(ExchangeVM.this)) return;
                        List<ExchangeItem> tItems = response.getExchangeProducts();
                        // A missing today income is published as 0.0 rather than null.
                        todayIncome.setValue(response.getTodayIncome() == null ? 0 : response.getTodayIncome().doubleValue());
                        result.setValue(tItems);
                    }
                }
        );
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels the four stored subscriptions so no pending response reaches this model's
        // LiveData after clearing.
        unsubscribe(cnySubscription, goldSubscription, exchangeSubscription, pendingSubscription);
    }
}
