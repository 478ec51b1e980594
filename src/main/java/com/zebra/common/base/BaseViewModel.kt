package com.zebra.common.base

import androidx.lifecycle.ViewModel
import rx.Subscription

/**
 * Base of the app's view models.
 */
open class BaseViewModel : ViewModel() {

    /** Ends each running subscription; nulls and finished ones are skipped. */
    fun unsubscribe(vararg subscriptions: Subscription?) {
        for (subscription in subscriptions) {
            if (subscription != null && !subscription.isUnsubscribed) {
                subscription.unsubscribe()
            }
        }
    }
}
