/*
 * Request body with content, type, remark and voice length defaults.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class AddChatSettingReq(
    val content: String = "",
    val type: String = "",
    val remark: String = "",
    val voiceLength: Long = 0L
)
