/*
 * Couples a producer block with a BroadcastChannel as a coroutine; n() fetches the receive channel
 * first and only then calls start(), so starting is tied to that request.
 */
package channel

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.BroadcastChannel
import channel.k_2

internal class ProducerChannelCoroutine<E>(
    parentContext: kotlin.coroutines.CoroutineContext,
    channel: BroadcastChannel<E>,
    block: Function2<ProducerScope<E>, kotlin.coroutines.Continuation<Unit>, Any?>
) : k_2<E>(parentContext, channel, false) {
    private val job = zq.c_2.c(block, this, this)
    override fun a1() {
        ps.a_2.e(job, this)
    }
    override fun n(): ReceiveChannel<E> {
        val ch = A1().n()
        start()
        return ch
    }
}
