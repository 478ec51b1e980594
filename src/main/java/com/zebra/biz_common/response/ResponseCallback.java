package com.zebra.biz_common.response;

import logging.Logger;
import rx.Subscriber;

/**
 * Subscriber of an ApiResponse: success codes reach onResponseSucceed with the data, failed codes
 * and errors reach onResponseFailed with the code (-1 for a failed request) and message.
 */
public class ResponseCallback<T> extends Subscriber<ApiResponse<T>> {

    private final String tag;

    public ResponseCallback() {
        this("ResponseCallback");
    }

    public ResponseCallback(String tag) {
        this.tag = tag;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Logger.error(tag, "request error: " + e);
        onResponseFailed(-1, e.getMessage() == null ? "" : e.getMessage());
    }

    @Override
    public void onNext(ApiResponse<T> response) {
        if (response == null) {
            onResponseFailed(-1, "");
        } else if (response.isSuccess()) {
            onResponseSucceed(response.data);
        } else {
            onResponseFailed(response.code, response.message == null ? "" : response.message);
        }
    }

    public void onResponseSucceed(T data) {
    }

    public void onResponseFailed(int code, String msg) {
        Logger.log(tag, "response failed: code=" + code + ", msg=" + msg);
    }
}
