package app.service

/**
 * Releases held resources.
 */
interface Releasable {
    /**
     * Releases resources held by the implementing object.
     */
    fun release()
}
