/*
 * Contract for subscribing a typed result callback, returning a Subscription that may be null.
 */
package app.service

import rx.Subscription

interface ObservableSubscriber {
    fun <T> subscribe2(callback: ResultCallback<T>): Subscription?
}
