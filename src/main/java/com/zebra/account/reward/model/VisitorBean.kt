package com.zebra.account.reward.model

/** A user who visited the profile, as api/user/visit/list returns it. */
data class VisitorBean(
    var uid: Long = 0,
    var nick: String? = null,
    var portrait: String? = null,
    var online: Int = 0,
    var visitNum: Int = 0,
    var visitTime: Long = 0,
    var blur: Int = 0,
) {
    fun isBlur(): Boolean = blur == 1
}
