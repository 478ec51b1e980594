package channel

import channel.e0_2
import channel.g0_2
import channel.i_2
import channel.k_2

internal class ProducerChannelCoroutine<E>(
    parentContext: xq.g_2,
    channel: i_2<E>,
    block: mr.p_2<e0_2<E>, xq.d_2<oq.n2_2>, Any?>
) : k_2<E>(parentContext, channel, false) {
    private val job = zq.c_2.c(block, this, this)
    override fun a1() {
        ps.a_2.e(job, this)
    }
    override fun n(): g0_2<E> {
        val ch = A1().n()
        // The coroutine is started only when n() is called, after its channel has been fetched.
        start()
        return ch
    }
}
