/*
 * Holds a single unread count that defaults to 0.
 */
package com.zebra.account

import androidx.annotation.Keep

@Keep
data class UnreadCount(
    val unread: Int = 0
)
