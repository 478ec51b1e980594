/*
 * Wraps a single Long, rid; @Keep shields it from code shrinking.
 */
package com.zebra.profile.price.model

import androidx.annotation.Keep

@Keep
data class PriceSettingReqBean (
    val rid: Long
)
