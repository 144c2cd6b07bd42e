/*
 * Pairs a Deeplink with a GFAmountModelResponse and an integer direction, all optional and read
 * from JSON keys.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Every property defaults to null.
 */
data class GFFXBuyItem(
    @Json(name = "deepLink") val deepLink: Deeplink? = null,
    @Json(name = "amount") val amount: GFAmountModelResponse? = null,
    @Json(name = "direction") val direction: Int? = null
)
