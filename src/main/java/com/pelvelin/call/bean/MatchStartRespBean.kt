/*
 * Response of startMatch: a list of portrait strings, kept by @Keep.
 */
package com.pelvelin.call.bean

import androidx.annotation.Keep

@Keep
data class MatchStartRespBean(val portraits: List<String>)
