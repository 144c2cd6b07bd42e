/*
 * Moshi model for one dashboard entry; buy and sell share the GFFXBuyItem type, and any absent
 * JSON key leaves its field null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class GFFXList(
    @Json(name = "deepLink") val deepLink: Deeplink? = null,
    @Json(name = "buy") val buy: GFFXBuyItem? = null,
    @Json(name = "hasError") val hasError: Boolean? = null,
    @Json(name = "sell") val sell: GFFXBuyItem? = null,
    @Json(name = "titleItem") val titleItem: GFFXTitleItem? = null,
    @Json(name = "infoToolTip") val infoTooltip: GFFXInfoTooltipItem? = null,
    @Json(name = "productId") val productId: String? = null
)
