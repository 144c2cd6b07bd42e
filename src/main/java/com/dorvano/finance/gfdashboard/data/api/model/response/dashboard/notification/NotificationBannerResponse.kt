/*
 * Moshi model of a notification banner: an optional header and an optional list of generic info
 * entries.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.notification

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

/**
 * Neither property has a default, so Kotlin callers must pass both, though null is allowed.
 */
data class NotificationBannerResponse(
    @Json(name = "header")
    val header: String?,
    @Json(name = "list")
    val list: List<GenericInfoModelResponse>?,
)
