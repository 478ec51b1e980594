/*
 * Holds one view's release listeners in insertion order, duplicates allowed; release calls them
 * newest first and keeps the list.
 */
package pooling

internal class PoolingContainerListenerHolder {

    private val listeners = ArrayList<PoolingContainerListener>()

    internal fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    internal fun releaseListeners() {
        // Most recently added listeners are released first
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }

    internal fun removeListener(listener: PoolingContainerListener) {
        // ArrayList.remove drops only the first equal entry, so a listener added twice remains
        // once.
        listeners.remove(listener)
    }

}
