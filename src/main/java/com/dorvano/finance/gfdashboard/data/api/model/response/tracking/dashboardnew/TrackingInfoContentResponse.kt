/*
 * Moshi model for a tracking info row, holding a title, a left icon URL and an estimated-wait
 * key-value pair, all defaulting to null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboardnew

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

/**
 * The leftIconUrl property reads the JSON key leftIcon, so renaming the property is harmless but
 * the annotation name must match the payload.
 */
data class TrackingInfoContentResponse(
    @Json(name = "estimatedWaitTime")
    val estimatedWaitTime: KeyValuePair? = null,
    @Json(name = "leftIcon")
    val leftIconUrl: String? = null,
    @Json(name = "title")
    val title: String? = null
)
