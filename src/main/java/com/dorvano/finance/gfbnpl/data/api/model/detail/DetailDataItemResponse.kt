/*
 * Moshi maps one JSON data item of a detail tab onto this model, with its rows and buttons nested
 * as lists of other response models.
 */
package com.dorvano.finance.gfbnpl.data.api.model.detail

import com.dorvano.finance.gfbnpl.data.api.model.common.ButtonResponse
import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so callers must handle absent values.
 */
data class DetailDataItemResponse(
    @Json(name = "title") val title: String? = null,
    @Json(name = "interestInfo") val interestInfo: String? = null,
    @Json(name = "key") val key: String? = null,
    @Json(name = "isSelected") val isSelected: Boolean? = null,
    @Json(name = "rowList") val rowList: List<DetailRowItemResponse>? = null,
    @Json(name = "buttonList") val buttonList: List<ButtonResponse>? = null
)
