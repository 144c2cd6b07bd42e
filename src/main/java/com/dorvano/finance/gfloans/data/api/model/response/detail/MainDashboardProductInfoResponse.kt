/*
 * Moshi model for one product info row; image, titleKey and value are each nullable and default to
 * null.
 */
package com.dorvano.finance.gfloans.data.api.model.response.detail

import com.squareup.moshi.Json

data class MainDashboardProductInfoResponse(
    @Json(name = "image") val image: String? = null,
    @Json(name = "titleKey") val titleKey: String? = null,
    @Json(name = "value") val value: String? = null
)
