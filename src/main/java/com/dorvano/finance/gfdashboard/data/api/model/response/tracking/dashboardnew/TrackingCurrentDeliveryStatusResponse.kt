/*
 * Moshi model for one delivery-status step on the tracking screen; each field defaults to null, so
 * a key missing from the JSON leaves that field null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboardnew

import com.squareup.moshi.Json

data class TrackingCurrentDeliveryStatusResponse(
    @Json(name = "color")
    val color: String? = null,
    @Json(name = "currentStep")
    val currentStep: Boolean? = null,
    @Json(name = "iconUrl")
    val iconUrl: String? = null,
    @Json(name = "isActive")
    val isActive: Boolean? = null,
    @Json(name = "title")
    val title: String? = null
)
