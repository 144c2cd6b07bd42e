/*
 * Top-level Moshi response wrapping a list of HubSection groups; hubData declares no default
 * value, unlike updateInfo.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.productandservicefee

import com.squareup.moshi.Json

data class ProductAndServiceFeeResponse(
    @Json(name = "hubData") val hubData: List<HubSection>?,
    @Json(name = "updateInfo") val updateInfo: String? = null
)
