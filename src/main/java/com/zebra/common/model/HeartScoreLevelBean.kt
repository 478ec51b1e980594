/*
 * Describes one level with a label, an explanation and three boolean flags.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class HeartScoreLevelBean(
    val level: String,
    val explain: String,
    val unlock: Boolean,
    val now: Boolean,
    val next: Boolean
)
