package com.zebra.account.reward.model

/** A page of visitors. */
data class VisitorRespBean(
    var list: List<VisitorBean> = emptyList(),
    var total: Int = 0,
    var unreadNum: Int = 0,
)
