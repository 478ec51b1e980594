/*
 * Match result holder; type defaults to -1, streamId to 0.
 */
package com.zebra.common.match

import androidx.annotation.Keep

@Keep
data class MatchBean(
    val streamId: Long = 0L,
    val type: Long = -1,
    val matchChancesLeft: String? = null,
)
