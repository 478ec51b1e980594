/*
 * Holds the bind form's state for BindBankActivity: the displayed name, the bind result, and two
 * image-upload results, each exposed as LiveData. bindBank2 builds a BindWithdrawInfoReq and sends
 * it through WithdrawApi with RxJava, doing the work on an io scheduler and delivering on the
 * Android main thread. The response is posted to bindResultLiveData unless the model has been
 * cleared. Starting a new bind cancels the previous one, and onCleared cancels whatever is still
 * running.
 */
package com.zebra.account.withdraw;

import android.net.Uri;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.zebra.account.withdraw.model.BindWithdrawInfoReq;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.base.BaseViewModel;
import com.zebra.biz_common.vm.Resource;

import router.ServiceFactory;

import app.network.ErrorMessages;

import rx.Subscription;
import rx.internal.util.SubscriptionList;

import rx.android.schedulers.AndroidSchedulers;

import scheduler.RxSchedulers;

public class BindBankVM extends BaseViewModel {

    /**
     * The bind request in flight, kept so a new bind or onCleared can unsubscribe it.
     */
    public Subscription bindSubscription;
    public SubscriptionList subscriptions;
    public final MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<Void>> bindResultLiveData = new MutableLiveData<>();

    /**
     * Carry Pair values whose first item tells front from back and whose second is a string the
     * activity loads as an image.
     */
    public final MutableLiveData<Resource<Pair<Boolean, String>>> alipayUploadLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<Pair<Boolean, String>>> bankUploadLiveData = new MutableLiveData<>();

    public void bindBank2(int type, String account, String phone) {

        BindWithdrawInfoReq req = new BindWithdrawInfoReq();
        req.type = type;
        req.account = account;
        req.phone = phone;

        // Cancels an unfinished earlier bind, so a repeated click does not post two results.
        unsubscribe(bindSubscription);
        bindSubscription = ServiceFactory.create(WithdrawApi.class).bindBank(req)
                .subscribeOn(RxSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);

                        // No result is posted once the view model has been cleared.
                        if (isCleared()) {
                            return;
                        }

                        postResult(bindResultLiveData, Resource.Status.SUCCESS, data);
                    }

                    @Override
                    public void onResponseFailed(int err, String errorText) {
                        super.onResponseFailed(err, errorText);
                        if (isCleared()) {
                            return;
                        }
                        // Turns the error code and server text into the message attached to the
                        // FAILED resource.
                        final String msg = ErrorMessages.INSTANCE.getMessage(err, errorText);
                        postError(bindResultLiveData, Resource.Status.FAILED, err, msg);
                    }
                });
    }

    public void reset() {
    }

    public void uploadImage(boolean isFront, Uri uri) {
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Ends any pending bind, and the subscription list, when the owning screen is finished.
        unsubscribe(bindSubscription);
        unsubscribe(subscriptions);
    }
}
