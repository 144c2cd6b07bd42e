/*
 * Moshi model for one dashboard product detail: image, title key, value and info strings, all
 * defaulting to null.
 */
package com.dorvano.finance.gfbnpl.data.api.model.detail

import com.squareup.moshi.Json

data class MainDashboardProductInfoResponse(
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "titleKey")
    val titleKey: String? = null,
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "info")
    val info: String? = null

)
