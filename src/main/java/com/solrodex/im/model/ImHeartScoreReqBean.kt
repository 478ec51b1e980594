/*
 * Wraps a MutableList of Long rids; val fixes the reference, but callers can still change the list
 * contents.
 */
package com.solrodex.im.model

import androidx.annotation.Keep

@Keep
data class ImHeartScoreReqBean(
    val rids: MutableList<Long>
)
