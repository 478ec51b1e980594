package com.zebra.account.notice.model

/** One system notice: text or image, with an optional button route. */
data class SystemNoticeItemBean(
    val id: Long = 0,
    val ctime: Long = 0,
    val content: String = "",
    val image: String? = null,
    val mroute: String? = null,
    val extra: String? = null,
    val btnTitle: String? = null,
)
