/*
 * Immutable pair of a Long rid and a Long photoWallId, kept intact by @Keep.
 */
package com.solrodex.im.model

import androidx.annotation.Keep

@Keep
data class SendImgMsgReq(
    val rid: Long,
    val photoWallId: Long
)
