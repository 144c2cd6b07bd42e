/*
 * Moshi model of a card's available limit, combining a raw numeric balance with a currency symbol
 * and two preformatted balance strings.
 */
package com.dorvano.finance.gfcards.data.api.model.qrPayment.init

import com.squareup.moshi.Json

/**
 * Every field is nullable, so callers must handle a missing balance or formatting.
 */
data class AvailableLimit(
    @Json(name = "availableBalance") val availableBalance: Double?,
    @Json(name = "currencySymbol") val currencySymbol: String?,
    @Json(name = "formattedAvailableBalance") val formattedAvailableBalance: String?,
    @Json(name = "formattedAvailableBalanceWithOverdraft") val formattedAvailableBalanceWithOverdraft: String?
)
