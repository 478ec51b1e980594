package com.zebra.profile.price.model

import androidx.annotation.Keep

@Keep
data class PriceSettingBean(
    val id: Int,//类型ID（查询价格列表接口返回）
    val type: Int,//类型（0.语音通话  1.视频通话  2.私信 3.礼物）
    val price: Int,//自定义价格
    val status: Int,//状态（0.原价 1.限时7折  2.限时6折  3.限时5折 4.连续4周未解锁）
    val unLockValue: Int,//已解锁次数
)
