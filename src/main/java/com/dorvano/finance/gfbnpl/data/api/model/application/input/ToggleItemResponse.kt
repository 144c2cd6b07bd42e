/*
 * Moshi-mapped JSON model for one toggle item: key, title, subtitle and two boolean flags, each
 * nullable and null when absent.
 */
package com.dorvano.finance.gfbnpl.data.api.model.application.input

import com.squareup.moshi.Json

data class ToggleItemResponse(
    @Json(name = "key") val key: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subTitle") val subTitle: String? = null,
    @Json(name = "isEnabled") val isEnabled: Boolean? = null,
    @Json(name = "isActive") val isActive: Boolean? = null,
)
