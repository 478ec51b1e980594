package cn.rongcloud.callplus.utils;

/**
 * Makes call ids unique across users: the milliseconds since 2020-01-01 in the high bits, a worker
 * number taken from the seed (the user id) and a per-millisecond counter. nextId() returns -1 when
 * the clock went backwards.
 */
public class Sequence {
    private static final long EPOCH = 1577836800000L;
    private static final long WORKER_BITS = 10L;
    private static final long SEQUENCE_BITS = 12L;
    private static final long SEQUENCE_MASK = (1L << SEQUENCE_BITS) - 1;
    private static long sLastTimestamp = -1L;
    private static long sSequence = 0L;
    private final long mWorkerId;

    public Sequence(Object lock, String seed) {
        mWorkerId = (seed == null ? 0 : seed.hashCode() & 0x7fffffff) % (1L << WORKER_BITS);
    }

    public long nextId() {
        synchronized (Sequence.class) {
            long timestamp = System.currentTimeMillis();
            if (timestamp < sLastTimestamp) return -1;
            if (timestamp == sLastTimestamp) {
                sSequence = (sSequence + 1) & SEQUENCE_MASK;
                if (sSequence == 0) {
                    while (timestamp <= sLastTimestamp) timestamp = System.currentTimeMillis();
                }
            } else {
                sSequence = 0;
            }
            sLastTimestamp = timestamp;
            return ((timestamp - EPOCH) << (WORKER_BITS + SEQUENCE_BITS)) | (mWorkerId << SEQUENCE_BITS) | sSequence;
        }
    }
}
