/*
 * RxJava 1 subscriber that routes each ApiListResponse to onResponseSucceed or onResponseFailed.
 * Subclasses override these two hooks; the base versions do nothing or only log.
 */
package com.zebra.biz_common.response;

import logging.Logger;
import rx.Subscriber;

/**
 * Subscriber of an ApiListResponse: a success hands on the whole response, a failure its code and
 * message (-1 for a failed request).
 */
public class BaseResponseCallback<T> extends Subscriber<ApiListResponse<T>> {

    private static final String TAG = "BaseResponseCallback";

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Logger.error(TAG, "request error: " + e);
        onResponseFailed(-1, e.getMessage() == null ? "" : e.getMessage());
    }

    @Override
    public void onNext(ApiListResponse<T> response) {
        // A null response and an error both report code -1. A null message becomes an empty
        // string, so overrides receive non-null text.
        if (response == null) {
            onResponseFailed(-1, "");
        } else if (response.isSuccess()) {
            // The whole response is passed on rather than its data, because the list sits in its
            // own list field.
            onResponseSucceed(response);
        } else {
            onResponseFailed(response.code, response.message == null ? "" : response.message);
        }
    }

    public void onResponseSucceed(ApiListResponse<T> response) {
    }

    public void onResponseFailed(int code, String msg) {
        Logger.log(TAG, "response failed: code=" + code + ", msg=" + msg);
    }
}
