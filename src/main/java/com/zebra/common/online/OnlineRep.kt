/*
 * Holds one user's online status, where only status 1 counts as online.
 */
package com.zebra.common.online

import androidx.annotation.Keep

@Keep
data class OnlineRep(
    var uid: Long = 0,
    var status: Int = 0,
) {
    fun isOnline(): Boolean {
        return status == 1
    }
}
