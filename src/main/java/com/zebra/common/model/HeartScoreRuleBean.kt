/*
 * Holds the rule text for the heart score: a title, a detail and a reminder.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class HeartScoreRuleBean(
    val title: String,
    val detail: String,
    val remind: String
)
