/*
 * Groups a heart score, interaction day count, texts, one rule block and a level list that
 * defaults to empty.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class HeartScoreDetailBean(
    val interactionDay: Int,
    val heartScore: Double,
    val remind: String,
    val remark: String,
    val heartRemark:HeartScoreRuleBean ,
    val list:List<HeartScoreLevelBean> = emptyList()
)
