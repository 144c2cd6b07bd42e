/*
 * Holds an available balance parsed by Moshi, with a raw number, a formatted string and two
 * currency symbol fields.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response

import com.squareup.moshi.Json

/**
 * The JSON key balanceLocalizeKey is mapped to the shorter property name localizeKey.
 */
data class BalanceResponse(
    @Json(name = "availableBalance") val availableBalance: Double? = null,
    @Json(name = "formattedAvailableBalance") val formattedAvailableBalance: String? = null,
    @Json(name = "currencySymbol") val currencySymbol: String? = null,
    @Json(name = "rightCurrencySymbol") val rightCurrencySymbol: String? = null,
    @Json(name = "balanceLocalizeKey") val localizeKey: String? = null
)
