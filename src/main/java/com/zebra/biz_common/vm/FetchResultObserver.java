package com.zebra.biz_common.vm;

import androidx.lifecycle.Observer;

/**
 * Observes a Resource LiveData and hands each result on: onSuccess with the data, or the failure
 * callbacks with the code and message. Subclasses override the ones they need.
 */
public class FetchResultObserver<T> implements Observer<Resource<T>> {

    @Override
    public void onChanged(Resource<T> resource) {
        if (resource == null) {
            return;
        }
        if (resource.status == Resource.Status.SUCCESS) {
            onSuccess(resource.data);
        } else if (resource.status == Resource.Status.FAILED) {
            onError(resource.code, resource.message);
            onFailure(resource.code, resource.message);
            onFailed(resource.code, resource.message);
        }
    }

    public void onSuccess(T data) {
    }

    public void onError(int code, String message) {
    }

    public void onFailure(int code, String message) {
    }

    public void onFailed(int code, String message) {
    }
}
