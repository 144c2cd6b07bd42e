/*
 * Describes one product item of the init payload, with a nested detail object and a deeplink.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * All four fields default to null, so a sparse item still decodes.
 */
data class MainDashboardInitProductItemResponse(
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "detail") val detail: MainDashboardProductDetailResponse? = null,
    @Json(name = "productType") val productType: String? = null,
    @Json(name = "showExtended") val showExtended: Boolean? = null
)
