package app.concurrent

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * Executes the given [action] while holding the read lock of this lock, returning the result of the [action].
 */
public inline fun <T> ReentrantReadWriteLock.withReadLock(action: () -> T): T {
    val readLock = readLock()
    readLock.lock()
    return try {
        action()
    } finally {
        // Released in finally, so the lock is freed even if the action throws.
        readLock.unlock()
    }
}


/**
 * Executes the given [action] while holding this lock, returning the result of the [action].
 */
public inline fun <T> java.util.concurrent.locks.Lock.withLock(action: () -> T): T {
    lock()
    try {
        return action()
    } finally {
        unlock()
    }
}


/**
 * Executes the given [action] while holding the write lock of this lock, returning the result of the [action].
 */
public inline fun <T> ReentrantReadWriteLock.withWriteLock(action: () -> T): T {
    val readLock = readLock()
    // A read hold cannot be upgraded, and taking the write lock while holding it would block
    // forever. So this thread's read holds are dropped first. Example: two holds are released,
    // then two are restored. If this thread already holds the write lock, none are dropped.
    val readCount = if (writeHoldCount == 0) readHoldCount else 0
    for (i in 0 until readCount) readLock.unlock()

    val writeLock = writeLock()
    writeLock.lock()
    try {
        return action()
    } finally {
        // Read holds come back before the write lock is released, so no other writer can get in
        // between.
        for (i in 0 until readCount) readLock.lock()
        writeLock.unlock()
    }
}
