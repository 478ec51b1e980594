/*
 * Request body listing the selected user ids sent by the greeting dialog.
 */
package com.valvatec.social.heart

import androidx.annotation.Keep

@Keep
data class StartHeartReqBean(
    val rids: List<Long>
)
