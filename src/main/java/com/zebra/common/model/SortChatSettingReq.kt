package com.zebra.common.model

import androidx.annotation.Keep

/**
 * 消息设置请求参数
 * @param from 开始位置
 * @param to 结束位置
 */
@Keep
data class SortChatSettingReq(val type: Int = 0, val from: Int = 0, val to: Int = 0)
