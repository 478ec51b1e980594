/*
 * Callback interface with one method that receives the new Int value.
 */
package app.im2

interface ValueListener {
    /**
     * 值改变回调
     */
    fun onValueChanged(value: Int)
}
