/*
 * Payload returned inside ApiResponse by sollatixUser; its numeric fields default to 0 and toast
 * defaults to null.
 */
package com.zebra.common.sollatix

import androidx.annotation.Keep

@Keep
data class SollatixResultBean(
    val sex: Int = 0,
    val isPay: Int = 0,//是否付费对象
    val imPrice: Int = 0,//打招呼聊币
    val extension: Int = 0,//扩展
    val toast: String? = null //提示文字
)
