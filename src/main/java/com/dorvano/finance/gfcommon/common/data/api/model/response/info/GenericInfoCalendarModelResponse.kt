/*
 * Moshi decodes month and day strings, with their text and background colours, into this class;
 * every field is nullable, so absent keys stay null.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.response.info

import com.squareup.moshi.Json

data class GenericInfoCalendarModelResponse(
    @Json(name = "month") val month: String?,
    @Json(name = "monthTextColor") val monthTextColor: String?,
    @Json(name = "backgroundColor") val backgroundColor: String?,
    @Json(name = "day") val day: String?,
    @Json(name = "dayTextColor") val dayTextColor: String?
)
