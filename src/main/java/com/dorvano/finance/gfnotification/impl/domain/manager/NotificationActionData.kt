/*
 * Moshi-mapped notification action holding an id, an integer type and optional nested
 * DeeplinkActionData.
 */
package com.dorvano.finance.gfnotification.impl.domain.manager

import com.squareup.moshi.Json

internal data class NotificationActionData(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "type")
    val type: Int = 0,
    @Json(name = "data")
    val data: DeeplinkActionData? = null
)
