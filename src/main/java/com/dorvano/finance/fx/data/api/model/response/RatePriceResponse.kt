/*
 * Carries one price read from JSON by Moshi; every property is nullable and null by default.
 */
package com.dorvano.finance.fx.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class RatePriceResponse(
    @Json(name = "formatted") val formatted: String? = null,
    @Json(name = "formattedInteger") val formattedInteger: String? = null,
    @Json(name = "formattedDecimal") val formattedDecimal: String? = null,
    @Json(name = "deepLink") val deeplink: Deeplink? = null,
    @Json(name = "priceTrendDirection") val direction: String? = null
)
