/*
 * Moshi model for a third-party order: a bottom sheet, generic info items, a description and a
 * product image URL.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboardnew

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so an empty JSON object parses to an instance whose fields are all
 * null.
 */
data class TrackingThirdPartyOrderResponse(
    @Json(name = "bottomSheet") val bottomSheet: TrackingBottomSheetResponse? = null,
    @Json(name = "infoModels") val infoModels: List<GenericInfoModelResponse>? = null,
    @Json(name = "orderDescription") val orderDescription: String? = null,
    @Json(name = "productImageUrl") val productImageUrl: String? = null,
)
