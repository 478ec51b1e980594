/*
 * A kept request body for a profile ban, with status defaulting to 1 and reason to -1.
 */
package com.zebra.profile.model

import androidx.annotation.Keep

@Keep
data class ProfileBanReq(
    val uid: Long = 0,
    val status:Int = 1,
    val reason:Int = -1,
    val remark: String = "",
    val second: Int = 0,
    val operator:String = "",//操作人
)
