/*
 * Device state captured for one occurrence of an alert, including a Long timestamp and available
 * RAM as a string.
 */
package com.dorvano.finance.gflogger.impl.alert.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four fields are non-null with no defaults, so JSON missing any of them fails to parse.
 */
@JsonClass(generateAdapter = true)
data class GFAlertInstanceSpecificInfo(
    @Json(name = "timestamp") val timestamp: Long,
    @Json(name = "isRegistered") val isRegistered: Boolean,
    @Json(name = "availableRam") val availableRam: String,
    @Json(name = "isInBackground") val isInBackground: Boolean,
)
