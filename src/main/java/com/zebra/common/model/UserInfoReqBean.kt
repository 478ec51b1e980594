package com.zebra.common.model

import androidx.annotation.Keep

//用户基础信息请求数据结构
@Keep
data class UserInfoReqBean(
    val rid : Long,
    val source : Int
)
