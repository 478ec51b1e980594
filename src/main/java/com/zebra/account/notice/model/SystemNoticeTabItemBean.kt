package com.zebra.account.notice.model

/** A tab shown above the system notices, routing like a notice button. */
data class SystemNoticeTabItemBean(
    val title: String = "",
    val mroute: String? = null,
    val extra: String? = null,
)
