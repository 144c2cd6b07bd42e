/*
 * Holds the currency list returned by the API, keeping the requested currency apart from the full
 * list.
 */
package com.dorvano.finance.fx.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 0)
data class CurrenciesResponse(
    @Json(name = "requestedCurrency") val requested: CurrencyResponse? = null,
    @Json(name = "currencyList") val list: List<CurrencyResponse>? = null,
)
