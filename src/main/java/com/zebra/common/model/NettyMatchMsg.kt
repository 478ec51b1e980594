/*
 * Mutable message with stream, rid and call type values, all zero by default.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class NettyMatchMsg(
    var streamId: Long = 0,
    var rid: Long = 0,
    var callType: Int = 0
)
