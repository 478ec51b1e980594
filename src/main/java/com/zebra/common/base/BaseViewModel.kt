/*
 * Base view model that wraps results in Resource objects for LiveData and records when it has been
 * cleared. The set methods assign the value directly, so they belong on the main thread; the post
 * methods go through postValue and may be called from any thread. Success results carry code 0 and
 * no message, and failures carry no data.
 */
package com.zebra.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zebra.biz_common.vm.Resource
import rx.Subscription

/**
 * Base of the app's view models.
 */
open class BaseViewModel : ViewModel() {

    /** True once onCleared has run: results that arrive later are dropped. */
    @Volatile
    var isCleared = false
        private set

    override fun onCleared() {
        super.onCleared()
        // The flag is volatile, so a background callback sees it right after clearing;
        // isViewDetached returns the same value.
        isCleared = true
    }

    fun isViewDetached(): Boolean = isCleared

    fun <T> setResult(liveData: MutableLiveData<Resource<T>>, status: Resource.Status, data: T?) {
        liveData.value = resource(status, data, 0, null)
    }

    fun <T> setError(liveData: MutableLiveData<Resource<T>>, status: Resource.Status, code: Int, message: String?) {
        liveData.value = resource(status, null, code, message)
    }

    fun <T> postSuccess(liveData: MutableLiveData<Resource<T>>, status: Resource.Status, data: T?) {
        // postValue delivers later on the main thread, and when several posts come before
        // delivery, only the last one is kept.
        liveData.postValue(resource(status, data, 0, null))
    }

    fun <T> postResult(liveData: MutableLiveData<Resource<T>>, status: Resource.Status, data: T?) {
        postSuccess(liveData, status, data)
    }

    fun <T> postFailure(liveData: MutableLiveData<Resource<T>>, status: Resource.Status, code: Int, message: String?) {
        liveData.postValue(resource(status, null, code, message))
    }

    fun <T> postError(liveData: MutableLiveData<Resource<T>>, status: Resource.Status, code: Int, message: String?) {
        postFailure(liveData, status, code, message)
    }

    /**
     * status is stored as the caller passes it; the method name does not fix it.
     */
    private fun <T> resource(status: Resource.Status, data: T?, code: Int, message: String?): Resource<T> {
        val resource = Resource<T>()
        resource.status = status
        resource.data = data
        resource.code = code
        resource.message = message
        return resource
    }

    /** Ends each running subscription; nulls and finished ones are skipped. */
    fun unsubscribe(vararg subscriptions: Subscription?) {
        for (subscription in subscriptions) {
            // Subscriptions that have already ended are left alone, so the same one can be passed
            // on every call.
            if (subscription != null && !subscription.isUnsubscribed) {
                subscription.unsubscribe()
            }
        }
    }
}
