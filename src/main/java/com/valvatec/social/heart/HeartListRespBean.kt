/*
 * Response with button text, users and a free flag; only 1 counts as free.
 */
package com.valvatec.social.heart

import androidx.annotation.Keep
import com.valvatec.social.heart.HeartUser

@Keep
data class HeartListRespBean(
    val buttonMsg: String,
    val userList: List<HeartUser>,
    val isFree: Int,
) {
    fun isFreeTime() = isFree == 1
}
