/*
 * Response body for an upload, whose url may be null.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class UploadRespBean(
    val url: String?
)
