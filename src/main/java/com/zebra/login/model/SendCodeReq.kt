/*
 * Immutable pairing of a phone number with its country code.
 */
package com.zebra.login.model

import androidx.annotation.Keep

@Keep
data class SendCodeReq(
    val phone: String,
    val countryCode: String
)
