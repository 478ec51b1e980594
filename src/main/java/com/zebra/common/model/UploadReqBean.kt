/*
 * Request body pairing base64-encoded content with a numeric type code.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class UploadReqBean(
    val base64: String,
    val type: Int
)
