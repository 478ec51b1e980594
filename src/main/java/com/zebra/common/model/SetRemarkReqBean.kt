/*
 * Pairs a rid with a remarkNick string, and both are required.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class SetRemarkReqBean(
    val rid:Long,
    val remarkNick: String
)
