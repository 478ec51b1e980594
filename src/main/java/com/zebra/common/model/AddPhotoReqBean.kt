/*
 * Request body pairing a photo url with an integer type.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class AddPhotoReqBean(val url: String, val type: Int)
