package com.zebra.common.model

import androidx.annotation.Keep

//用户基础信息返回数据
@Keep
data class UserInfoRespBeans(
    val userInfo : UserProfile
)
