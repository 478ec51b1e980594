/*
 * Immutable holder pairing a Long sid with a String msgId, kept from code shrinking by @Keep.
 */
package com.solrodex.im.model

import androidx.annotation.Keep

@Keep
data class ImDeleteMessageReqBean(
    val sid: Long,
    val msgId: String
)
