/*
 * Supplies the fixed 500 millisecond minimum gap between accepted clicks.
 */
package recommend

object ClickConfig {
    const val FIXED_INTERVAL = 500L
    
    fun getClickInterval(): Long {
        return FIXED_INTERVAL
    }
}
