/*
 * Wraps a notification's action as a single nullable string field.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.notification

import com.squareup.moshi.Json

data class NotificationActionItem(
        @Json(name = "data")
        val data: String? = null
)
