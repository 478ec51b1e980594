/*
 * Response payload with two nickname lists per gender, selectable interest tags and one portrait
 * string, kept unrenamed through code shrinking.
 */
package com.zebra.login.complete.bean

import androidx.annotation.Keep

@Keep
data class CompleteInfoRespBean(
    val girlNicks: List<String>,
    val girlNicks2: List<String>,
    val boyNicks: List<String>,
    val boyNicks2: List<String>,
    val interestTags: List<CompleteInfoInterestTagBean>,
    val boyPortrait: String
)
