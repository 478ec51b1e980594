/*
 * Contract for subscribing to a countdown that reports its ticks through a callback.
 */
package app.service

import rx.Subscription

interface CountdownTimer {

    fun subscribeCountdown(
        totalSecond: Long,
        onTick: (second: Long, shouldPause: Boolean) -> Unit,
    ): Subscription?

}
