/*
 * Moshi decodes a generic info item into this class, which holds the button, calendar and
 * animation classes as optional nested objects. A missing or null nested object leaves that
 * property null.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.response.info

import com.squareup.moshi.Json

/**
 * Every property is nullable and has no default, so readers must handle null for each one,
 * including closeable.
 */
data class GenericInfoModelResponse(
    @Json(name = "title") val title: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "backgroundColor") val backgroundColor: String?,
    @Json(name = "titleColor") val titleColor: String?,
    @Json(name = "textColor") val textColor: String?,
    @Json(name = "closeable") val closeable: Boolean?,
    @Json(name = "buttonModel") val buttonModel: GenericInfoButtonModelResponse?,
    @Json(name = "productCode") val productCode: String?,
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "calendarModel") val calendarModel: GenericInfoCalendarModelResponse?,
    @Json(name = "warningColor") val warningColor: String?,
    @Json(name = "animationModel") val animationModel: GenericInfoAnimationModelResponse?
)
