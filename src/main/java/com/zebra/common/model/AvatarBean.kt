/*
 * Avatar data; frameIsLottie is true only when photoFrame is non-null and contains ".json".
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class AvatarBean(
    val portrait: String?,// 头像
    val photoFrame: String?,//头像框
) {

    fun frameIsLottie(): Boolean {
        if (photoFrame == null) {
            return false
        }
        return photoFrame.contains(".json")
    }
}
