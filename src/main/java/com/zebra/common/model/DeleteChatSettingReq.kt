/*
 * Request body naming the chat setting to delete by id.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class DeleteChatSettingReq(val id: Int)
