package app.concurrent


/**
 * Gets the value of this thread-local variable for the current thread if it is not `null`, or sets it to the
 * result of the [default] function and returns that value.
 */
public inline fun <T> ThreadLocal<T>.getOrSetThreadLocal(default: () -> T): T {
    val value = get()
    // A stored null counts as unset, so default runs again on the next call.
    if (value != null) return value
    val answer = default()
    set(answer)
    return answer
}



public fun createThread(
    start: Boolean = true,
    daemon: Boolean = false,
    contextClassLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
): Thread {
    // The thread runs block once and then ends.
    val thread = object : Thread() {
        override fun run() {
            block()
        }
    }
    // Daemon status is set before start(), because it cannot change once the thread runs.
    if (daemon)
        thread.isDaemon = true
    // Only positive values apply; the default of -1 keeps the inherited priority.
    if (priority > 0)
        thread.priority = priority
    if (name != null)
        thread.name = name
    if (contextClassLoader != null)
        thread.contextClassLoader = contextClassLoader
    if (start)
        thread.start()
    return thread
}
