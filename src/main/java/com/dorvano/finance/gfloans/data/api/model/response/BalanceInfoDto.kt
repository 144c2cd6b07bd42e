/*
 * Carries an available balance from JSON as a number, a display string, a currency symbol and a
 * localize key.
 */
package com.dorvano.finance.gfloans.data.api.model.response

import com.squareup.moshi.Json

/**
 * Every property defaults to null.
 */
data class BalanceInfoDto(
    @Json(name = "availableBalance")
    val availableBalance: Double? = null,
    @Json(name = "formattedAvailableBalance")
    val formattedAvailableBalance: String? = null,
    @Json(name = "currencySymbol")
    val currencySymbol: String? = null,
    @Json(name = "balanceLocalizeKey")
    val balanceLocalizeKey: String? = null
)
