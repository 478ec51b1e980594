/*
 * Runs two network flows for invitation codes: loading the current invitation data and submitting
 * a code. Each call cancels its own earlier subscription, runs the request on the io scheduler,
 * switches to the main thread, and posts a SUCCESS or FAILED Resource to its own LiveData. The
 * post is skipped if the ViewModel has already been cleared, and onCleared cancels both
 * subscriptions.
 */
package com.zebra.account.invitation;

import androidx.lifecycle.MutableLiveData;

import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.base.BaseViewModel;
import com.zebra.biz_common.vm.Resource;

import app.network.ErrorMessages;

import rx.android.schedulers.AndroidSchedulers;

import scheduler.RxSchedulers;

import router.ServiceFactory;

import rx.Subscription;

public class InvitationVM extends BaseViewModel {

    /**
     * Receives loadInvitation results, while commitLiveData below receives submitInvitationCode
     * results; both carry InvitationData.
     */
    public final MutableLiveData<Resource<InvitationData>> invitationLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<InvitationData>> commitLiveData = new MutableLiveData<>();

    /**
     * Kept so that a repeated call or onCleared can cancel the request in flight.
     */
    public Subscription invitationSubscription;
    public Subscription commitSubscription;

    /**
     * 提交邀请码
     */
    public void submitInvitationCode(String code) {
        final CommitReq req = new CommitReq();
        req.code = code;

        // Cancels any pending submit first, so only the latest code's response reaches
        // commitLiveData; if A is submitted and then B quickly after, only B's outcome is posted.
        unsubscribe(commitSubscription);
        commitSubscription = ServiceFactory.create(InvitationApi.class)
                .commitInvitationCode(req)
                .subscribeOn(RxSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<InvitationData>() {

                    @Override
                    public void onResponseSucceed(InvitationData data) {
                        super.onResponseSucceed(data);
                        // The response can arrive after the ViewModel is cleared; returning here
                        // keeps a late response from posting once onCleared has run.
                        if (isCleared()) {
                            return;
                        }
                        postSuccess(commitLiveData, Resource.Status.SUCCESS, data);
                    }

                    @Override
                    public void onResponseFailed(int code, String message) {
                        super.onResponseFailed(code, message);
                        if (isCleared()) {
                            return;
                        }
                        // Replaces the server text with what ErrorMessages returns for this code
                        // and text, then posts it together with the code.
                        message = ErrorMessages.INSTANCE.getMessage(code, message);
                        postFailure(commitLiveData, Resource.Status.FAILED, code, message);
                    }
                });
    }

    /**
     * 加载邀请码信息
     */
    public void loadInvitation() {
        // Same cancel-then-resubscribe pattern as submitInvitationCode, with results going to
        // invitationLiveData.
        unsubscribe(invitationSubscription);
        invitationSubscription = ServiceFactory.create(InvitationApi.class)
                .getInvitation()
                .subscribeOn(RxSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<InvitationData>() {

                    @Override
                    public void onResponseSucceed(InvitationData data) {
                        super.onResponseSucceed(data);
                        if (isCleared()) {
                            return;
                        }
                        postSuccess(invitationLiveData, Resource.Status.SUCCESS, data);
                    }

                    @Override
                    public void onResponseFailed(int code, String message) {
                        super.onResponseFailed(code, message);
                        if (isCleared()) {
                            return;
                        }
                        message = ErrorMessages.INSTANCE.getMessage(code, message);
                        postFailure(invitationLiveData, Resource.Status.FAILED, code, message);
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        unsubscribe(invitationSubscription, commitSubscription);
    }
}
