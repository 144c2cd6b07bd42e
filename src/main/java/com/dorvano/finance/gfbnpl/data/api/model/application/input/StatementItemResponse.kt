/*
 * Nullable Moshi model for one statement-day entry: key, title, subtitle and selected flag.
 */
package com.dorvano.finance.gfbnpl.data.api.model.application.input

import com.squareup.moshi.Json

data class StatementItemResponse(
    @Json(name = "key") val key: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subtitle") val subTitle: String? = null,
    @Json(name = "isSelected") val isSelected: Boolean? = null,
)
