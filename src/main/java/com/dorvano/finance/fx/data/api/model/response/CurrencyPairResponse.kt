/*
 * Describes one currency pair as the API returns it: the two currencies, the trade direction,
 * per-trade quantity limits and tax settings. Every field is nullable and defaults to null, so a
 * missing JSON key leaves that field null.
 */
package com.dorvano.finance.fx.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * Several JSON keys differ from the property names, such as pairAvailableForTrade read into
 * isExchangeable and taxExemptionEligibility read into isTaxExempted.
 */
@StabilityInferred(parameters = 1)
data class CurrencyPairResponse(
    @Json(name = "currencyPairCode") val code: String? = null,
    @Json(name = "currencyTo") val currencyTo: CurrencyResponse? = null,
    @Json(name = "currencyFrom") val currencyFrom: CurrencyResponse? = null,
    @Json(name = "transactionalDirection") val direction: String? = null,
    @Json(name = "pairAvailableForTrade") val isExchangeable: Boolean? = null,
    @Json(name = "quantityLowestPerTrade") val lowestQuantity: Double? = null,
    @Json(name = "quantityHighestPerTrade") val highestQuantity: Double? = null,
    @Json(name = "taxExemptionEligibility") val isTaxExempted: Boolean? = null,
    @Json(name = "taxPercentage") val taxPercentage: Double? = null,
    @Json(name = "taxableCurrencyCode") val taxableCurrencyCode: String? = null,
    @Json(name = "taxableCurrencySymbol") val taxableCurrencySymbol: String? = null,
    @Json(name = "taxableCurrencyShortName") val taxableCurrencyShortName: String? = null,
    @Json(name = "showTotalAmountWithTax") val showTotalAmountWithTax: Boolean? = null,
)
