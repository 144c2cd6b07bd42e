/*
 * Parses one toggle item's key, title, subtitle and enabled flag from the same-named JSON keys.
 */
package com.dorvano.finance.gfkmh.data.api.model.application.input

import com.squareup.moshi.Json

/**
 * Absent keys stay null.
 */
data class ToggleItemResponse(
    @Json(name = "key")
    val key: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "subTitle")
    val subTitle: String? = null,

    @Json(name = "isEnabled")
    val isEnabled: Boolean? = null
)
