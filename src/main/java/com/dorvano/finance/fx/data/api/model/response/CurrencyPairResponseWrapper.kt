/*
 * Wraps a currency pair together with a showDrawer flag from the API, and both of them are
 * optional.
 */
package com.dorvano.finance.fx.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class CurrencyPairResponseWrapper(
    @Json(name = "currencyPair") val pair: CurrencyPairResponse? = null,
    @Json(name = "showDrawer") val showDrawer: Boolean? = null,
)
