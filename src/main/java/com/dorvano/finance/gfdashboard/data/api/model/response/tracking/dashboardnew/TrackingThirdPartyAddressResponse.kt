/*
 * Moshi model for a third-party address block with a title, a description and an optional
 * right-hand button.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboardnew

import com.squareup.moshi.Json

/**
 * Each field defaults to null, so any absent key stays null.
 */
data class TrackingThirdPartyAddressResponse(
    @Json(name = "addressDescription") val addressDescription: String? = null,
    @Json(name = "addressTitle") val addressTitle: String? = null,
    @Json(name = "rightButtonModel") val rightButtonModel: TrackingThirdPartyButtonResponse? = null,
)
