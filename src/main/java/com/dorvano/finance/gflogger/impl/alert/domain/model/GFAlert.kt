/*
 * Holds one alert record that Moshi reads from and writes to JSON through a generated adapter,
 * each property bound to the key of the same name.
 */
package com.dorvano.finance.gflogger.impl.alert.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * count falls back to 0 when missing. hashCode, stackTrace and instanceSpecificInfo are non-null
 * with no default, so the adapter rejects JSON that lacks them.
 */
@JsonClass(generateAdapter = true)
data class GFAlert(
    @Json(name = "hashCode") val hashCode: Int,
    @Json(name = "errorCode") val errorCode: Int?,
    @Json(name = "provider") val provider: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "debugMessage") val debugMessage: String?,
    @Json(name = "priority") val priority: Int?,
    @Json(name = "count") val count: Int = 0,
    @Json(name = "stackTrace") val stackTrace: String,
    @Json(name = "instanceSpecificInfo") val instanceSpecificInfo: MutableList<GFAlertInstanceSpecificInfo>
)
