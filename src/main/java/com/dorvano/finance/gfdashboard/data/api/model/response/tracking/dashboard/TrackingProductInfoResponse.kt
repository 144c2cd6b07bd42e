/*
 * Describes how Moshi decodes the product summary nested under the tracking order's product key,
 * with image, name and title as nullable strings.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboard

import com.squareup.moshi.Json

data class TrackingProductInfoResponse(
    @Json(name = "image")
    val image: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "title")
    val title: String?
)
