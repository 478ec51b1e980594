/*
 * Response of startCall, holding only the Long streamId it returns.
 */
package com.pelvelin.call.bean

import androidx.annotation.Keep

@Keep
data class StartCallRespBean(val streamId: Long)
