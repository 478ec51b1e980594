/*
 * Request body carrying a streamId, with status defaulting to empty.
 */
package com.pelvelin.call.bean

import androidx.annotation.Keep

@Keep
data class CallReqBean(val streamId: Long, val status: String = "")
