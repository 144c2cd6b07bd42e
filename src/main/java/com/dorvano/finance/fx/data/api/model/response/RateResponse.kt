/*
 * Describes one rate read from JSON, nesting a currency pair, a tooltip and two prices, all
 * nullable.
 */
package com.dorvano.finance.fx.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Property names differ from the JSON keys: purchasePrice becomes buy and salePrice becomes sell.
 */
data class RateResponse(
    @Json(name = "currencyPair") val pair: RatePairResponse? = null,
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "purchasePrice") val buy: RatePriceResponse? = null,
    @Json(name = "salePrice") val sell: RatePriceResponse? = null,
    @Json(name = "deepLink") val deeplink: Deeplink? = null,
    @Json(name = "infoToolTip") val infoTooltip: RateTooltipResponse? = null
)
