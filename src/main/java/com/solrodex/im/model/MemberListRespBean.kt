/*
 * Wraps a List of UserInfo under squareUserList; @Keep keeps class and field names through
 * shrinking.
 */
package com.solrodex.im.model

import androidx.annotation.Keep
import com.zebra.common.model.UserInfo

@Keep
data class MemberListRespBean(
    val squareUserList: List<UserInfo>,
)
