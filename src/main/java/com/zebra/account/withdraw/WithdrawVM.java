/*
 * Holds the withdrawal screen's state and network calls. requestWithdrawConfig fetches a product's
 * configs and routes each entry into alipayInfo or bankInfo by its payment code. submitWithdraw
 * posts a preorder and publishes the outcome as a Resource in withdrawResult, which the activity
 * observes. Both calls subscribe on the io scheduler, deliver on the main thread and pass their
 * previous subscription to unsubscribe before replacing it; onCleared does the same for both.
 */
package com.zebra.account.withdraw;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zebra.account.withdraw.model.WithdrawInfo;
import com.zebra.account.withdraw.model.WithdrawReq;
import com.zebra.biz_common.response.ApiListResponse;
import com.zebra.biz_common.response.BaseResponseCallback;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.base.BaseViewModel;
import com.zebra.biz_common.vm.Resource;

import app.network.ErrorMessages;

import router.ServiceFactory;

import bus.EventBusHelper;

import event.Events.WithdrawSuccessEvent;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithdrawVM extends BaseViewModel {
    public static final int ALIPAY_TYPE = 1;
    public static final int BANK_TYPE = 2;
    public Subscription configSubscription;
    public Subscription withdrawSubscription;

    public final MutableLiveData<WithdrawInfo> alipayInfo = new MutableLiveData<>();
    public final MutableLiveData<WithdrawInfo> bankInfo = new MutableLiveData<>();
    public final MutableLiveData<Resource<Void>> withdrawResult = new MutableLiveData<>();

    /**
     * An account counts as present when its account string is non-empty. This is tested separately
     * from WithdrawInfo.hasBind(), which the activity uses elsewhere.
     */
    public boolean hasAlipayAccount() {
        return alipayInfo.getValue() != null && !TextUtils.isEmpty(alipayInfo.getValue().account);
    }

    public boolean hasBankAccount() {
        return bankInfo.getValue() != null && !TextUtils.isEmpty(bankInfo.getValue().account);
    }

    public void requestWithdrawConfig(String productId) {
        unsubscribe(configSubscription);
        configSubscription = ServiceFactory.create(WithdrawApi.class).getWithdrawConfig(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseCallback<WithdrawInfo>() {

                    @Override
                    public void onResponseSucceed(ApiListResponse<WithdrawInfo> data) {
                        super.onResponseSucceed(data);

                        // A null response or list, or a detached view, leaves both LiveData
                        // untouched, so the activity's rows keep their current state.
                        if (null == data
                                || null == data.getList()
                                || isViewDetached()) {

                            return;
                        }

                        // Entries with any other payment code are skipped. If two entries share a
                        // code, the later one wins because each setValue replaces the last.
                        for (WithdrawInfo info : data.getList()) {
                            if (info.payment == ALIPAY_TYPE) {
                                alipayInfo.setValue(info);
                            } else if (info.payment == BANK_TYPE) {
                                bankInfo.setValue(info);
                            }
                        }

                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);

                        ErrorMessages.INSTANCE.getErrorMessage(code, msg);

                    }
                });
    }

    public void submitWithdraw(int atmType, String productId) {
        WithdrawReq req = new WithdrawReq();
        req.atmType = atmType;
        req.productId = productId;
        // Any type other than BANK_TYPE is sent on the alipay channel.
        req.channel = atmType == BANK_TYPE ? "bls" : "alipay";
        unsubscribe(withdrawSubscription);
        withdrawSubscription = ServiceFactory.create(WithdrawApi.class).withdrawCNY(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {

                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);

                        // When isViewDetached() is true, no result is published and no event is
                        // posted.
                        if (isViewDetached()) {
                            return;
                        }

                        Resource<Void> resource = new Resource<>();
                        resource.status = Resource.Status.SUCCESS;
                        withdrawResult.setValue(resource);

                        // Besides the LiveData result, a WithdrawSuccessEvent is also posted on
                        // the event bus.
                        EventBusHelper.post(new WithdrawSuccessEvent());
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);

                        if (isViewDetached()) {
                            return;
                        }

                        // The failure carries the server code and message so the activity can map
                        // them to display text.
                        Resource<Void> resource = new Resource<>();
                        resource.status = Resource.Status.FAILED;
                        resource.message = msg;
                        resource.code = code;
                        withdrawResult.setValue(resource);
                    }
                });
    }


    @Override
    public void onCleared() {
        super.onCleared();
        unsubscribe(configSubscription, withdrawSubscription);
    }
}
