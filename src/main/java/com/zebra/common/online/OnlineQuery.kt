package com.zebra.common.online

import androidx.annotation.Keep

/** Body of the online-status query: the users whose status is asked. */
@Keep
data class OnlineQuery(
    var uids: List<Long> = emptyList(),
)
