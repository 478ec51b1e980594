/*
 * Request body for the open call, built from type and day.
 */
package com.zebra.profile.nobleman.bean

import androidx.annotation.Keep

@Keep
data class NoblemanOpenReqBean(
    val type: Int,
    val day: Int
)
