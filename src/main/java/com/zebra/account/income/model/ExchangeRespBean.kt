/*
 * Response payload: the exchange product list, plus an optional todayIncome that is null by
 * default.
 */
package com.zebra.account.income.model

import androidx.annotation.Keep

@Keep
data class ExchangeRespBean(
                            val exchangeProducts: List<ExchangeItem>,
                            val todayIncome: Double? = null)
