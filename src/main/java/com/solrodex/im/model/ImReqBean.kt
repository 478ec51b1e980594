/*
 * Single-field data holder for a Long rid, with generated equals, hashCode and copy.
 */
package com.solrodex.im.model

import androidx.annotation.Keep

@Keep
data class ImReqBean(
    val rid: Long
)
