/*
 * Moshi model of a notification action: a page id plus a map of arbitrary parameters.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.notification

import com.squareup.moshi.Json

/**
 * Parameter values are typed Any, so callers cast them.
 */
data class NotificationActionData(
        @Json(name = "pageId")
        val pageId: String? = null,
        @Json(name = "parameters")
        val parameters: HashMap<String, Any>? = null
)
