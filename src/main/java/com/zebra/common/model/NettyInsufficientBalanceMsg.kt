/*
 * Mutable message with a single callNextConsume count, defaulting to zero.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class NettyInsufficientBalanceMsg(
    var callNextConsume: Int = 0,
)
