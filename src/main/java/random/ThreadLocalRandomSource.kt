/*
 * Supplies random numbers by delegating every call to the current thread's ThreadLocalRandom, so
 * each thread draws from its own generator without shared locking.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import rng.URandomSource

/**
 * [URandomSource] implementation which uses [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : URandomSource() {
    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    /**
     * The range is half-open, with from inclusive and until exclusive; ThreadLocalRandom throws
     * IllegalArgumentException unless from is less than until.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override val impl: Random
        get() = ThreadLocalRandom.current()
}
