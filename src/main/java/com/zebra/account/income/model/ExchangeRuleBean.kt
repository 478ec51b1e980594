/*
 * A title and content pair for an exchange rule, kept intact by @Keep.
 */
package com.zebra.account.income.model

import androidx.annotation.Keep

@Keep
data class ExchangeRuleBean(val title: String, val content: String)
