/*
 * Moshi model for a notification's title and body text, both optional and null by default.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.notification

import com.squareup.moshi.Json

data class ProfileNotificationMessage(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "body")
    val body: String? = null
)
