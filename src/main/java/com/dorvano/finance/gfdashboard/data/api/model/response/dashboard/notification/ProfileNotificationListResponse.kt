/*
 * Notification list response whose items arrive as a list of lists of entries.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.notification

import com.squareup.moshi.Json

/**
 * The nested grouping is kept as is and nothing here flattens it.
 */
data class ProfileNotificationListResponse(
        @Json(name = "items")
        val items: List<List<ProfileNotificationContentItemResponse>>? = null
)
