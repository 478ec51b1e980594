/*
 * Request body for startCall, carrying a Long rid and an integer callType.
 */
package com.pelvelin.call.bean

import androidx.annotation.Keep

@Keep
data class StartCallReqBean(val rid: Long, val callType: Int)
