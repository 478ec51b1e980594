/*
 * Immutable pair of a Long rid and an Int wordId, with value-based equality.
 */
package com.solrodex.im.model

import androidx.annotation.Keep

@Keep
data class SendImByServerReq(
    val rid: Long,
    val wordId: Int
)
