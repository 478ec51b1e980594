/*
 * A kept request body holding two ids, uid and rid, which both default to 0.
 */
package com.zebra.profile.model

import androidx.annotation.Keep

@Keep
data class ProfileBlackReq(
    val uid: Long = 0,
    val rid: Long = 0
)
