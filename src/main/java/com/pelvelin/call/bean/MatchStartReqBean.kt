/*
 * Request body for startMatch holding only an integer callType.
 */
package com.pelvelin.call.bean

import androidx.annotation.Keep

@Keep
data class MatchStartReqBean(val callType: Int)
