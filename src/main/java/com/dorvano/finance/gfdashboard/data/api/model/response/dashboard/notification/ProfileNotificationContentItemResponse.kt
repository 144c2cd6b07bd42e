/*
 * Moshi model of a single notification entry, where every property is nullable with a null
 * default, so a key missing from the JSON leaves that property null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.notification

import com.squareup.moshi.Json

/**
 * Because read is a nullable Boolean, an absent key gives null, which differs from false;
 * createDateTime stays an unparsed string.
 */
data class ProfileNotificationContentItemResponse(
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "category")
        val category: String? = null,
        @Json(name = "action")
        val action: NotificationActionItem? = null,
        @Json(name = "read")
        val read: Boolean? = null,
        @Json(name = "message")
        val message: ProfileNotificationMessage? = null,
        @Json(name = "createDateTime")
        val createDateTime: String? = null,
        @Json(name = "icon")
        val icon: String? = null,
        @Json(name = "tag")
        val tag: String? = null
)
