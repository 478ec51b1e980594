/*
 * Wraps an integer flag that isFull reads as a boolean.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class NettySquareMaxMsg(
    var isMax: Int = 0,
) {
    /**
     * Only exactly 1 counts as full, so 0, 2 or -1 all return false.
     */
    fun isFull(): Boolean {
        return isMax == 1
    }
}
